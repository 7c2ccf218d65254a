package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Package: com.talterex.axe.bean
 * Class: WidgetSourceResponse
 * Description：桌面控件信息源内容
 */
data class WidgetSourceResponse(
    @SerializedName("list") val list: List<AXWidgetIDataConfigItem>,
    @SerializedName("nextStart") val nextStart: Int,
    @SerializedName("hasMore") val hasMore: Boolean,
    @SerializedName("totalNum") val totalNum: Int,
    @SerializedName("prevStart") val prevStart: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageJumperEnable") val pageJumperEnable: Boolean
)
