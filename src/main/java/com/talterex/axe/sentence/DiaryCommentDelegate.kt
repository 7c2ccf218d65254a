/*
 * Click callbacks for a row's user comment or AI comment, each passed with its position.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

interface DiaryCommentDelegate {
    fun onClickComment(position: Int, comment: AXComment)
    fun onClickAiComment(position: Int, comment: AXAiComment)
}
