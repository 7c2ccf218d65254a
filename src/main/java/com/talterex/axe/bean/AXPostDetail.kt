package com.talterex.axe.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AXPostDetail (

    @SerializedName("uuid")val Uuid: String,
    @SerializedName("content")val Content: String,
    @SerializedName("status")var Status: String?,

    @SerializedName("referAuthorName")var ReferAuthorName: String?,
    @SerializedName("referAuthorId")var ReferAuthorId: String?,
    @SerializedName("referWorksName")var ReferWorksName: String?,
    @SerializedName("referWorksId")var ReferWorksId: String?,

    @SerializedName("cover")var Cover: String?,
    @SerializedName("coverWidth")val CoverWidth: Int?,
    @SerializedName("coverHeight")val CoverHeight: Int?,

    @SerializedName("isLiked")var IsLiked: Boolean,
    @SerializedName("isCollected")val IsCollected: Boolean,

    @SerializedName("creator")var Creator: AXUser?,
    @SerializedName("referAuthor")val ReferAuthor: AXPostSource?,
    @SerializedName("referWorks")val ReferWorks: AXPostSource?,
    @SerializedName("guessYouNeed")var GuessYouNeed: ArrayList<AXLink>?,
    @SerializedName("relatedArticles")var RelatedArticles: ArrayList<AXLink>?

) : Parcelable
