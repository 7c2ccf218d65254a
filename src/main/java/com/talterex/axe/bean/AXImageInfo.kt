/*
 * Image URL, pixel width and height, and a size that is the only nullable field.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXImageInfo(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("size")
    val size: Int?
)
