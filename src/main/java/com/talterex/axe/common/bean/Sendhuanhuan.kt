/*
 * Pairs a numeric id and a string uuid with text content, each mapped to its JSON key.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class Sendhuanhuan(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("content") val content: String
)
