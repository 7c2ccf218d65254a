/*
 * Selectable reason entry; isSelect is mutable and starts unselected.
 */
package com.talterex.axe.bean

data class AXReasonBean(
    var id: Int,
    var title: String,
    var isSelect: Boolean = false,
)
