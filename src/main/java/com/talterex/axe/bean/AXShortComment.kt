/*
 * Gson-mapped pair of a uuid and its text content, both declared non-null.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXShortComment (@SerializedName("uuid") val uuid: String,
                           @SerializedName("content") val content: String)
