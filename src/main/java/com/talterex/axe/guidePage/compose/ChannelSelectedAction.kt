/*
 * Stores the chosen channel in slot 3 of the dialog's page selection data.
 */
package com.talterex.axe.guidePage.compose

internal class ChannelSelectedAction(
    private val dialog: AXGuidePageComposeDialog
) : (String) -> Unit {
    override fun invoke(selectedChannel: String) {
        dialog.pageSelectData[3] = selectedChannel
    }
}
