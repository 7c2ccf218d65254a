/*
 * Closes the dialog by calling its dismiss method when invoked.
 */
package com.talterex.axe.guidePage.compose

internal class DismissDialogAction(
    private val dialog: AXGuidePageComposeDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
