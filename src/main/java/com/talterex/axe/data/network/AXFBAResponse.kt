package com.talterex.axe.data.network

import com.google.gson.annotations.SerializedName

/**
 * 批量操作接口的返回：code 为 2000 时成功，data 为结果
 */
data class AXFBAResponse<T>(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T
)
