/*
 * Gson-mapped payment result: a numeric pay status and an optional message.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXPayOrder(
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("message")
    val message: String?
)
