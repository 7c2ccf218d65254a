package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXPostComments(
        @SerializedName(value = "uuid") val Uuid: String,
        @SerializedName(value = "content") val Content: String,
        @SerializedName(value = "cntLike") val CntLike: Int,
        @SerializedName(value = "isLiked") val IsLiked: Boolean,
        @SerializedName(value = "creator") val Creator: AXUser,
        @SerializedName(value = "status") val Status: String,
        @SerializedName(value = "postId") val ostId: Int

)
