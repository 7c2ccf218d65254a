package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * code, message, pointChange and extra may be absent from the reply, so they are nullable.
 */
data class AXResponse<out T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: T,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("pointChange") val pointChange: AXPointChange?,
    @SerializedName("extra") val extra: ExtraData?,
)
