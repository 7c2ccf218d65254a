package com.talterex.axe.user

import android.content.Context

fun Context.px2pt(px: Int): Int {
    val sc = resources.displayMetrics.scaledDensity
    // Truncates toward zero, so 45 px and 46 px at a scaledDensity of 3.0 both give 15.
    return (px / sc).toInt()
}
