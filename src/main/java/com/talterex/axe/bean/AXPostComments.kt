/*
 * Holds one comment on a post as Gson fills it from JSON: its text, like count, whether it is
 * liked, creator and status.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared non-null, and the JSON key postId is read into the property ostId.
 */
data class AXPostComments(
        @SerializedName(value = "uuid") val uuid: String,
        @SerializedName(value = "content") val content: String,
        @SerializedName(value = "cntLike") val cntLike: Int,
        @SerializedName(value = "isLiked") val isLiked: Boolean,
        @SerializedName(value = "creator") val creator: AXUser,
        @SerializedName(value = "status") val status: String,
        @SerializedName(value = "postId") val ostId: Int

)
