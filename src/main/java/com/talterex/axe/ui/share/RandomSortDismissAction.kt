/*
 * An action that only passes its invocation on to the onDismiss callback.
 */
package com.talterex.axe.ui.share

class RandomSortDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
