/*
 * Holds a day's date, weekday and calendar text with a selection flag.
 */
package com.talterex.axe.bean

data class AXSolartermConfig(
    var date: String = "",
    var weekday: String = "",
    var calendar: String = "",
    var isSelected: Boolean = false,
)
