/*
 * Dismisses the given preview dialog when invoked as a no-argument callback.
 */
package com.talterex.axe.main.found

internal class AXTodaySendWhatImagePreviewDialogDismiss(private val dialog: AXTodaySendWhatImagePreviewDialog) :
    Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }

}
