package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 基础评论数据
 */
data class AXComments(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("content")
    val content: String,

    @SerializedName("cntComment")
    val cntComment: Int,
    @SerializedName("creator")
    val creator: AXUser,
    @SerializedName("creatorInfo")
    val creatorInfo: AXUser,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("cntLike")
    var cntLike: Int,
    @SerializedName("isLiked")
    var isLiked: Boolean,
)
