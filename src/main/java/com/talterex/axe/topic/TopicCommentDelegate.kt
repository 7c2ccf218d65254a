/*
 * Contract for reacting when a comment in a topic is clicked.
 */
package com.talterex.axe.topic

import com.talterex.axe.bean.AXComment

interface TopicCommentDelegate {
    /**
     * 点击了评论
     */
    fun onClickComment(position: Int, comment: AXComment)
}
