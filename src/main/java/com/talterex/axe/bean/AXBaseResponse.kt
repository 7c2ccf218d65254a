package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * 接口返回的外层结构，data 可能缺失
 */
data class AXBaseResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
)
