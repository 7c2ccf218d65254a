/*
 * One option: a drawable resource id and the text shown beside it.
 */
package com.talterex.axe.common.dialog

data class AXOptionModel(
    var iconResId: Int,
    var title: String
)
