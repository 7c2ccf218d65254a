/*
 * Holds one list entry: icon resource, title, remark text and click action.
 */
package com.talterex.axe.main

data class AXMineFragmentItem(
    var icon: Int,
    var title: String,
    var remark: String,
    var onClick: () -> Unit
)
