/*
 * Plain data for one AI comment, with like count, status and optional creators.
 */
package com.talterex.axe.bean

data class AXAiComment(
    var content: String,
    var aiName: String,
    var aiAvatar: String,
    var cntLike: Int,
    var isLiked: Boolean,
    var uuid: String,
    var status: String,
    var creator: AXUser?,
    var ai_creator: AXAICreator?
)
