/*
 * Gson- and Parcelable-ready description of one color choice: display name, background color
 * string and text color string.
 */
package com.talterex.axe.share.config.color

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXPureColorModel (
    @SerializedName(value = "name") var name: String,
    @SerializedName(value = "bgColor") val bgColor: String,
    @SerializedName(value = "textColor") val textColor: String
) : Parcelable
