/*
 * Stores the chosen activities string on the activity and updates its button: an empty string
 * restores the default label and positive style.
 */
package com.talterex.axe.release

internal class AXReleaseDiaryActivitiesCallback(private val activity: AXReleaseDiaryActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.activities = it
        if (it.isEmpty()) {
            activity.binding.btnActivities.text = "活动"
            activity.binding.btnActivities.setPositive(true)
        } else {
            // A comma-joined choice such as "a,b" is shown as "a/b".
            activity.binding.btnActivities.text = it.replace(",", "/")
            activity.binding.btnActivities.setPositive(false)
        }
    }
}
