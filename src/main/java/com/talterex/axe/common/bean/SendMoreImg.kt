/*
 * Describes one image with an event name, relative size and uuid; unlike SendImg, every field is
 * required and non-null.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class SendMoreImg(
    @SerializedName("cover") val cover: String,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("relative_width") val relativeWidth: Int,
    @SerializedName("relative_height") val relativeHeight: Int,
    @SerializedName("uuid") val uuid: String
)
