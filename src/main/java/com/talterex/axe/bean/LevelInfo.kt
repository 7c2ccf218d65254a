package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 等级信息类
 */
@Parcelize
data class LevelInfo(
    val desc: String,
    val exp: Int,
    val level: String,
    val next_level_exp: Int
) : Parcelable
