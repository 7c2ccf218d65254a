/*
 * Gson-mapped morning sign event whose JSON keys equal the snake_case property names; the three
 * view permissions are Ints, and cover, uuid and scheme may be null.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class AXMorningSignEvent(
    @SerializedName("change_view_permission")
    val change_view_permission: Int,
    @SerializedName("copy_view_permission")
    val copy_view_permission: Int,
    @SerializedName("save_view_permission")
    val save_view_permission: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("scheme")
    var scheme: String? = null,
)
