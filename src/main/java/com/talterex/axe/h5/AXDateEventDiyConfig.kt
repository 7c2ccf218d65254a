/*
 * Gson-parsed server config with snake_case keys; every field may be null; hasQrcode is read as 0
 * or 1.
 */
package com.talterex.axe.h5

import com.google.gson.annotations.SerializedName

data class AXDateEventDiyConfig(
    @SerializedName("show_name") val showName: String? = null,
    @SerializedName("intro") val intro: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("has_qrcode") val hasQrcode: Int? = null,
    @SerializedName("qrcode") val qrcode: String? = null
)
