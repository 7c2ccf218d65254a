/*
 * Holds one mood sticker's data as read-only values, plus a mutable isSelect flag that starts
 * false and can be toggled after construction.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from every constructor property, so isSelect is parcelled
 * too; as a data class property, it also changes equals and hashCode when toggled.
 */
@Parcelize
data class AXMoodStickerBean (
    val can_use:Boolean,
    val one_use:Boolean,
    val cate: String,
    val condition_need_points: Int,
    val cover: String,
    val transparent_cover: String,
    val createdAt: String,
    val expired_at: String,
    val desc: String,
    val get_condition: String,
    val hold_time: Int,
    val id: Int,
    val name: String,
    val sort_weight: Int,
    val status: String,
    val sub_cate_v1: String,
    val has_get: Boolean,
    val sub_cate_v2: String,
    var isSelect:Boolean = false
):Parcelable
