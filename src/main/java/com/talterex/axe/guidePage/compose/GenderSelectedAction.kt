/*
 * Stores the chosen gender in slot 0 of the dialog's page selection data.
 */
package com.talterex.axe.guidePage.compose

internal class GenderSelectedAction(
    private val dialog: AXGuidePageComposeDialog
) : (String) -> Unit {
    override fun invoke(selectedGender: String) {
        dialog.pageSelectData[0] = selectedGender
    }
}
