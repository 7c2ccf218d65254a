/*
 * Maps the quote JSON object through Gson, with @SerializedName turning snake_case keys such as
 * cnt_like into camelCase properties. It is the type of the nested quote property of
 * AXMiniMorningSignRefreshData, read from the qt_quote key.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

/**
 * No property here has a default, unlike cover and scheme in AXMiniMorningSignRefreshData. Every
 * value therefore comes from the parsed JSON.
 */
data class AXMiniQuoteResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("status") val status: String,
        @SerializedName("content") val content: String,
        @SerializedName("create_from") val createFrom: String,
        @SerializedName("tid") val tid: Int,
        @SerializedName("branch") val branch: String,
        @SerializedName("cnt_collect") val collectCount: Int,
        @SerializedName("cnt_comment") val commentCount: Int,
        @SerializedName("cnt_like") val likeCount: Int,
        @SerializedName("cnt_share") val shareCount: Int,
        @SerializedName("cnt_view") val viewCount: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("creator_id") val creatorId: Int,
        @SerializedName("updated_at") val updatedAt: String,
        @SerializedName("wj_id") val wjId: Int,
        @SerializedName("cnt_copy") val copyCount: Int,
        @SerializedName("has_gen_pic") val hasGenPic: Int,
        @SerializedName("post_id") val postId: Int,
        @SerializedName("sync_to_es") val syncToEs: Int
)
