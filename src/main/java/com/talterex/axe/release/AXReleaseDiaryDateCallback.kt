/*
 * Stores the picked date string on the activity, then refreshes the date label through
 * setUpDateText.
 */
package com.talterex.axe.release

internal class AXReleaseDiaryDateCallback(private val activity: AXReleaseDiaryActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.date = it
        activity.setUpDateText()
    }
}
