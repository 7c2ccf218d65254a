/*
 * Holds one sales content entry decoded by Gson, with each property tied to its snake_case JSON
 * key by @SerializedName.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the annotations, so a Kotlin property can be renamed without touching
 * the wire format, but editing a key string changes which field is read; tag_uuid is typed Int
 * here.
 */
data class SalesContentItem(
    @SerializedName("tag_uuid") val tagUuid: Int,
    @SerializedName("title") val title: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("bg_cover") val bgCover: String,
    @SerializedName("scheme") val scheme: String,
    @SerializedName("view_permission") val viewPermission: Int,
    @SerializedName("limit_view_permission") val limitViewPermission: Int,
    @SerializedName("intro") val intro: String,
    @SerializedName("cate") val cate: String,
    @SerializedName("cover_horizontal") val cover_horizontal: String
)
