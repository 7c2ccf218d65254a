/*
 * Single entry pairing a non-null cover string with a scheme string.
 */
package com.talterex.axe.bean

data class HotActivityList(
    val cover:String,
    val scheme:String
)
