/*
 * Saves the chosen city on the activity and sets the city button: an empty string shows the
 * default label in positive style, otherwise the city name.
 */
package com.talterex.axe.release

internal class AXReleaseDiaryCityCallback(private val activity: AXReleaseDiaryActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.city = it
        if (it.isEmpty()) {
            activity.binding.btnCity.text = "城市"
            activity.binding.btnCity.setPositive(true)
        } else {
            activity.binding.btnCity.text = it
            activity.binding.btnCity.setPositive(false)
        }
    }
}
