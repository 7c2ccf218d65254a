/*
 * Holds a named button's selection and SVIP flags, both false by default.
 */
package com.talterex.axe.bean

data class AXButtonElementWidget(
    val name: String,
    var isSelect: Boolean = false,
    var isSVIP: Boolean = false
)
