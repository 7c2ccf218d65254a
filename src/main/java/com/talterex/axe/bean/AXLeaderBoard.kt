package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "title" fills the property named cover, not a cover image.
 */
@kotlinx.parcelize.Parcelize
data class AXLeaderBoard(
    @SerializedName("title")
    val cover: String,
    @SerializedName("rankList")
    val rankList: ArrayList<AXRankingItem>,
    @SerializedName("moreText")
    val moreText: String?,
    @SerializedName("moreScheme")
    val moreScheme: String?,
): Parcelable
