/*
 * Same shape as TaintedChickenSoupItemBean: one year string, made Parcelable by @Parcelize.
 */
package com.talterex.axe.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TodayGodReplyItemBean(
    val year: String
) : Parcelable
