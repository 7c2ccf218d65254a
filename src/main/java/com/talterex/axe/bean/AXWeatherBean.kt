package com.talterex.axe.bean

/**
 * Simple weather model containing a weather description.
 */
data class AXWeatherBean(
    /**
     * The weather description.
     */
    val weather: String
)
