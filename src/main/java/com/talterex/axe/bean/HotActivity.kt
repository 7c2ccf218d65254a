/*
 * Titled, mutable list of HotActivityList entries plus an extra string.
 */
package com.talterex.axe.bean

data class HotActivity(
    val extra:String,
    val list:MutableList<HotActivityList>,
    val title:String
)
