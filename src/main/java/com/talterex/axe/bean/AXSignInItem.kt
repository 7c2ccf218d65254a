package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * 签到项
 */
data class AXSignInItem(
    /** 签到状态 */
    @SerializedName("status") val status: String,
    /** 按钮上显示的内容 */
    @SerializedName("btnText") val btnText: String?,
    /** 是否有过翻倍操作 */
    @SerializedName("hasDoubleScore") val hasDoubleScore: Boolean,
    /**
     * 是否可翻倍
     */
    @SerializedName("canDouble") val canDouble: Boolean,
    /** 第几个连续签到的item */
    @SerializedName("itemIndex") val itemIndex: Int,
    /** 日期 */
    @SerializedName("itemDate") val itemDate: String,
    /** 点击动作 */
    @SerializedName("clickAction") val clickAction: String?,
    /** 奖励积分 */
    @SerializedName("score") val score: Int,
    /** 是否是今日（此项签到数据是否为今日的数据） */
    @SerializedName("isToday") val isToday: Boolean,
    /** 是否签到过 */
    @SerializedName("hasSignin") val hasSignIn: Boolean,
    /**
     *  翻倍率
     */
    @SerializedName("doublingRate") val doublingRate: String,
    /** 是否是签到奖励 */
    var isReward: Boolean = false,
    /** 是否是连续签到 */
    var isContinuous: Boolean = false
)
