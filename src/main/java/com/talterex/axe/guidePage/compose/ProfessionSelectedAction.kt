/*
 * Stores the chosen profession in slot 2 of the dialog's page selection data.
 */
package com.talterex.axe.guidePage.compose

internal class ProfessionSelectedAction(
    private val dialog: AXGuidePageComposeDialog
) : (String) -> Unit {
    override fun invoke(selectedProfession: String) {
        dialog.pageSelectData[2] = selectedProfession
    }
}
