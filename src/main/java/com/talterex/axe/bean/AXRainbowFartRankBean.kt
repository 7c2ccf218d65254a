package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * @Describe 彩虹屁（WOW）排行榜条目：发布者及其收到的 WOW 数
 */
data class AXRainbowFartRankBean(
    @SerializedName("creator") val creator: AXUser,
    @SerializedName("cnt_wow") val cnt_wow: Int
)
