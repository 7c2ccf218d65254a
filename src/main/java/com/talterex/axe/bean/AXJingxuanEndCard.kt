/*
 * Holds an end card that Gson fills from JSON keys named like each property; footer text, link
 * text and link URL may be absent and then stay null.
 */
package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AXJingxuanEndCard(
    @SerializedName("cover")
    val cover: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("footerText")
    var footerText: String?,
    @SerializedName("linkText")
    val linkText: String?,
    @SerializedName("linkUrl")
    var linkUrl: String?,
) : Parcelable
