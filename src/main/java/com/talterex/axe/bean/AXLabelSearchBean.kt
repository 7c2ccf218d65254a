/*
 * Pairs a label name with a changeable selected flag, which starts false.
 */
package com.talterex.axe.bean

class AXLabelSearchBean(
    val name:String,
    var isSelect:Boolean = false
)
