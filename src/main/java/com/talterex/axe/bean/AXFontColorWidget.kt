/*
 * Holds a color string with a mutable selection flag, compared by value.
 */
package com.talterex.axe.bean

data class AXFontColorWidget(val color: String, var isSelect: Boolean = false)
