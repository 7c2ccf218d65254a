/*
 * Holds a title, an image Int defaulting to -1, and a mutable isSelect flag starting false.
 */
package com.talterex.axe.bean

data class AXMotivationFellBean(
    val title:String,
    val image:Int = -1,
    var isSelect:Boolean = false
)
