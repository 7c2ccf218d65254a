/*
 * Holds a title and link read from same-named JSON keys, passable in a Bundle as a Parcelable.
 */
package com.talterex.axe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class AXLink(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String,
):Parcelable
