package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * 签到信息
 */
data class AXSignInInfo(
    /** 标题 */
    @SerializedName("title") val title: String,
    /** 描述 */
    @SerializedName("desc") val desc: String,
    /** 今日是否签到过 */
    @SerializedName("hasSigninToday") val hasSigninToday: Boolean,
    /** 签到列表 */
    @SerializedName("signinList") val signInList: ArrayList<AXSignInItem>,
    /** 补签卡剩余数量 */
    @SerializedName("remedyCardTotal") val reissueCardCountTotal: String,
    /** 补签卡每日最大可使用数量 */
    @SerializedName("remedyCardLimitToday") val reissueCardLimitToday: String,
    /** 今日已使用补签卡数量 */
    @SerializedName("remedyCardCountToday") val reissueCardCountToday: String,
    /**
     * 当前签到在循环中的序号
     */
    @SerializedName("signInIndexInCycle") val signInIndexInCycle: Int
)
