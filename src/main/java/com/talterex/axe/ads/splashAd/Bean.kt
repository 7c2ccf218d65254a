/*
 * Parses a date-time string into epoch milliseconds using a SimpleDateFormat pattern, in the
 * default locale and time zone.
 */
package com.talterex.axe.ads.splashAd

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun String.timeToTimestampLong(pattern: String): Long {
    val sdf = SimpleDateFormat(pattern)
    try {
        val date: Date = sdf.parse(this)
        return date.time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // Unparseable text returns 0L.
    return 0L
}
