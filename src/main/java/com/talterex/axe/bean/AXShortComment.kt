package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys uuid and content onto these capitalised properties.
 */
data class AXShortComment (@SerializedName("uuid") val Uuid: String,
                           @SerializedName("content") val Content: String)
