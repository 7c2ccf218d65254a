package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Code, Message, PointChange and Extra may be absent from the reply, so they are nullable.
 */
data class AXResponse<out T: Any>(
    @SerializedName("success") val Success: Boolean,
    @SerializedName("data") val Data: T,
    @SerializedName("code") val Code: Int?,
    @SerializedName("message") val Message: String?,
    @SerializedName("pointChange") val PointChange: AXPointChange?,
    @SerializedName("extra") val Extra: ExtraData?,
)
