/*
 * Gson-mapped record for one mixed-list section, holding a title, a type, its SalesContentItem
 * entries, a layout and a divider flag.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class AXMixListItemV2(
    @SerializedName("itemTitle")
    val itemTitle: String,
    @SerializedName("itemType")
    val itemType: String,
    @SerializedName("itemData")
    val itemData: List<SalesContentItem>,
    @SerializedName("itemLayout")
    val itemLayout: ItemLayout,
    @SerializedName("isShowDivider")
    val isShowDivider: Boolean,
)
