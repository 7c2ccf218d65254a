package com.talterex.axe.share.dialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * 分享页会员功能项：图标、名称、功能标识
 */
@Parcelize
data class AXShareMemberBean(
    @DrawableRes val icon: Int,
    val name: String,
    val key: String
) : Parcelable
