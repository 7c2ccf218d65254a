/*
 * Gson model of one points goods entry, in which only name and remark may be null.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * type, resume and cover are declared non-null.
 */
data class AXPointGoods(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String?,
    @SerializedName("remark") val remark: String?,
    @SerializedName("resume") val resume: String,
    @SerializedName("cover") val cover: String,
)
