/*
 * Pairs a tag string with a mutable selection flag that starts false.
 */
package com.talterex.axe.bean

data class AXGuideSelectTagBean(val tag: String, var isSelect: Boolean = false)
