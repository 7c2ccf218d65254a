/*
 * Final values the date-event page renders, built by AXDateEventConfig.
 */
package com.talterex.axe.h5

data class AXDateEventDisplay(
    val title: String,
    val desc: String,
    val logo: String,
    val qr: String,
    val showQr: Boolean
)
