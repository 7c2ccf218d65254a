/*
 * Holds a titled entry with optional color, index and mutable selection flag.
 */
package com.talterex.axe.bean

data class AXClassificationLeftBean(
    val title: String,
    val color: String? = null,
    val index: Int = 0,
    var isSelect: Boolean = false
)
