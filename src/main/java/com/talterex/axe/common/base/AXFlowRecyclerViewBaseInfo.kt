/*
 * Gson-mapped layout parameters for a flow-style list: outer and inner offsets, span count and
 * total width.
 */
package com.talterex.axe.common.base

import com.google.gson.annotations.SerializedName

data class AXFlowRecyclerViewBaseInfo(
    @SerializedName("outerOffset")var outerOffset: AXRect,//相对于外部的Rect
    @SerializedName("innerOffset")var innerOffset: AXRect,//内容的padding
    @SerializedName("totalSpan")var totalSpan: Int, //瀑布流数目
    var totalWidth: Int, //总宽度
)
