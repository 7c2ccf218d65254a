package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from lowercase JSON keys; only footer and link fields are declared nullable.
 */
@kotlinx.parcelize.Parcelize
data class AXJingxuanEndCard(
    @SerializedName("cover")
    val Cover: String,
    @SerializedName("title")
    var Title: String,
    @SerializedName("content")
    val Content: String,
    @SerializedName("footerText")
    var FooterText: String?,
    @SerializedName("linkText")
    val LinkText: String?,
    @SerializedName("linkUrl")
    var LinkUrl: String?,
) : Parcelable
