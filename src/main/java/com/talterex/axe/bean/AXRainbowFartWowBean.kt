package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * @Describe 彩虹屁（WOW）轮播条目：发布者与内容
 */
data class AXRainbowFartWowBean(
    @SerializedName("creator") val creator: AXUser,
    @SerializedName("content") val content: String?
)
