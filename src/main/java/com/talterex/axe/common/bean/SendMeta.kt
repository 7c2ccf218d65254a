/*
 * Wraps one mutable content string under the JSON key content.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class SendMeta(
    @SerializedName("content") var content: String
)
