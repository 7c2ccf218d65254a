/*
 * Gson model of one point change record.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Key "label" fills name, and "earnedAt" stays an unparsed string in date.
 */
data class AXPointChange(
    @SerializedName("type") val type: String,
    @SerializedName("label") val name: String,
    @SerializedName("message") val message: String?,
    @SerializedName("score") val score: Int,
    @SerializedName("earnedAt") val date: String,
)
