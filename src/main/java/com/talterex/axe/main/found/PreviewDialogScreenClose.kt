/*
 * Wraps a close callback as a no-argument function that forwards each call to it.
 */
package com.talterex.axe.main.found

private class PreviewDialogScreenClose(
    private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClose()
}
