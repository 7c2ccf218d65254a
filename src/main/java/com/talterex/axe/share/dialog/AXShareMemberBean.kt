package com.talterex.axe.share.dialog

import androidx.annotation.DrawableRes

/**
 * 分享页会员功能项：图标、名称、功能标识
 */
data class AXShareMemberBean(
    @DrawableRes val icon: Int,
    val name: String,
    val key: String
)
