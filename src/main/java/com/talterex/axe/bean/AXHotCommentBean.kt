/*
 * Mutable data class holding one hot comment, its counters and its optional links.
 */
package com.talterex.axe.bean

/**
 * Post, pics and tags may be null, so callers must check them; is_liked and svip_only default to
 * false.
 */
data class AXHotCommentBean(
    var uuid: String,             // 热评唯一ID
    var title: String,
    var description: String,
    var review_derivation: String,
    var review_creator: String,
    var source_from: String,
    var cnt_like: Int,
    var cnt_view: Int,
    var cnt_comment: Int,
    var post: AXPost?,                // 热评对应的帖子信息
    var pics: ArrayList<AXImage>?,         // 热评对应的图片列表
    var tags: ArrayList<AXTag>?,             // 热评关联的标签列表
    var is_liked: Boolean = false,          // 当前用户是否已点赞
    var svip_only: Boolean = false,         // 是否仅限超级 VIP 用户可见
)
