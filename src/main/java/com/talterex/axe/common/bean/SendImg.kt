/*
 * Carries an image cover and its relative width and height for Gson; uuid is optional and defaults
 * to null.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class SendImg(
    @SerializedName("cover") val cover: String,
    @SerializedName("relative_width") val relativeWidth: Int,
    @SerializedName("relative_height") val relativeHeight: Int,
    @SerializedName("uuid") val uuid: String? = null
)
