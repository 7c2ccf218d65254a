/*
 * Gson model of one point task; AXPointTaskGroup holds a list of these under a title.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Key "label" fills name, and "extraParams" arrives as a raw string in extraParamsStr; status and
 * markRedPoint stay plain Ints.
 */
data class AXPointTask(
    @SerializedName("type") val type: String,
    @SerializedName("label") val name: String,
    @SerializedName("remark") val remark: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("btnText") val btnText: String?,
    @SerializedName("schema") val schema: String?,
    @SerializedName("markRedPoint") val markRedPoint: Int,
    @SerializedName("extraParams") val extraParamsStr: String?,
)
