/*
 * Describes one circle: its category, counters, cover, creator, join state, status flags and
 * timestamps.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXSelectCircleAllBean(
    // 圈子分类
    var cate: String,
    val cntComment: Int,
    val cntFoodie: Int,
    val cntResponse: Int,
    val cntToast: Int,
    val cntView: Int,
    val cover: String,
    val createdAt: String,
    val creatorId: Int,
    val hasJoin: Boolean,
    val id: Int,
    val intro: String,
    val name: String,
    val reco_status: Int,
    val status: Int,
    val sync_to_es: Int,
    val updatedAt: String,
    val uuid: String
) : Parcelable
