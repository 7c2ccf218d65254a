/*
 * Stores the chosen birthday in slot 1 of the dialog's page selection data.
 */
package com.talterex.axe.guidePage.compose

internal class BirthdaySelectedAction(
    private val dialog: AXGuidePageComposeDialog
) : (String) -> Unit {
    override fun invoke(selectedBirthday: String) {
        dialog.pageSelectData[1] = selectedBirthday
    }
}
