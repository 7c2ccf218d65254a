/*
 * An action that confirms and then closes. onConfirm always runs before onDismiss.
 */
package com.talterex.axe.ui.share

class RandomSortConfirmAction(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        onDismiss()
    }
}
