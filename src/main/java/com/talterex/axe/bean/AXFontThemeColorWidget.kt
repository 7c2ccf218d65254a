/*
 * Pairs a background color string with a text color and a mutable selection flag.
 */
package com.talterex.axe.bean

data class AXFontThemeColorWidget(val color: String, val textColor: String, var isSelect: Boolean = false)
