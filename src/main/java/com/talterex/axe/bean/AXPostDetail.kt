/*
 * Holds one post's details as parsed from JSON by Gson, with each property bound to the key named
 * in its SerializedName annotation. Parcelize generates the Parcel writing and reading, so a
 * parsed post can be passed between Android components.
 */
package com.talterex.axe.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so this only silences lint's warning about it. The var fields,
 * such as isLiked, can change after parsing.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class AXPostDetail (

    @SerializedName("uuid")val uuid: String,
    @SerializedName("content")val content: String,
    @SerializedName("status")var status: String?,

    @SerializedName("referAuthorName")var referAuthorName: String?,
    @SerializedName("referAuthorId")var referAuthorId: String?,
    @SerializedName("referWorksName")var referWorksName: String?,
    @SerializedName("referWorksId")var referWorksId: String?,

    @SerializedName("cover")var cover: String?,
    @SerializedName("coverWidth")val coverWidth: Int?,
    @SerializedName("coverHeight")val coverHeight: Int?,

    @SerializedName("isLiked")var isLiked: Boolean,
    @SerializedName("isCollected")val isCollected: Boolean,

    @SerializedName("creator")var creator: AXUser?,
    @SerializedName("referAuthor")val referAuthor: AXPostSource?,
    @SerializedName("referWorks")val referWorks: AXPostSource?,
    @SerializedName("guessYouNeed")var guessYouNeed: ArrayList<AXLink>?,
    @SerializedName("relatedArticles")var relatedArticles: ArrayList<AXLink>?

) : Parcelable
