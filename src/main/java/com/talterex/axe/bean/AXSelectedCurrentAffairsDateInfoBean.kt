package com.talterex.axe.bean

/**
 * is_read is mutable and part of equals, so marking read changes equality.
 */
data class AXSelectedCurrentAffairsDateInfoBean(
    var brief_content: String,// 新闻简短内容
    var is_read: Boolean, // 是否已读
    var scheme: String,// 跳转的native scheme
    var title: String,// 新闻标题
    var type: String // 新闻类型
)
