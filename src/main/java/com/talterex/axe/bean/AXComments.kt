package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 基础评论数据
 */
data class AXComments(
    @SerializedName("uuid")
    val Uuid: String,
    @SerializedName("content")
    val Content: String,

    @SerializedName("cntComment")
    val CntComment: Int,
    @SerializedName("creator")
    val Creator: AXUser,
    @SerializedName("creatorInfo")
    val CreatorInfo: AXUser,
    @SerializedName("createdAt")
    val CreatedAt: String,
    @SerializedName("cntLike")
    var CntLike: Int,
    @SerializedName("isLiked")
    var isLiked: Boolean,
)
