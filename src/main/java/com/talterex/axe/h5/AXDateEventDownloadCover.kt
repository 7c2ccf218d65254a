/*
 * Gson-parsed cover entry pairing a cover string with a uuid; either may be null.
 */
package com.talterex.axe.h5

import com.google.gson.annotations.SerializedName

data class AXDateEventDownloadCover(
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("uuid") val uuid: String? = null
)
