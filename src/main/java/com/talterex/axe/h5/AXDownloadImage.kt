/*
 * Gson model pairing an image URL with a uuid, both optional and defaulting to null.
 */
package com.talterex.axe.h5

import com.google.gson.annotations.SerializedName

data class AXDownloadImage(
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
)
