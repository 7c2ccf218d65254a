/*
 * Holds the single url value that Gson maps from the JSON url key.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXUploadResult(
    @SerializedName("url")
    val url: String
)
