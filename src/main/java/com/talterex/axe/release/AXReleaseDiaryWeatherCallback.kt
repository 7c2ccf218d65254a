/*
 * Records the chosen weather on the activity and sets the weather button: an empty string restores
 * the default label in positive style, otherwise the weather text is shown.
 */
package com.talterex.axe.release

internal class AXReleaseDiaryWeatherCallback(private val activity: AXReleaseDiaryActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.weather = it
        if (it.isEmpty()) {
            activity.binding.btnWeather.text = "天气"
            activity.binding.btnWeather.setPositive(true)
        } else {
            activity.binding.btnWeather.text = it
            activity.binding.btnWeather.setPositive(false)
        }

    }
}
