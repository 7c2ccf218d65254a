/*
 * Holds a section header's title plus an optional "more" label and link scheme, read from JSON by
 * the serialized names and parcelable.
 */
package com.talterex.axe.search.adapter.provider

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXHeaderMore(
        @SerializedName("title")
        var title: String,
        @SerializedName("moreText")
        var moreText: String?,
        @SerializedName("moreScheme")
        var moreScheme: String?
) : Parcelable
