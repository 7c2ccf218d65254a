/*
 * Receives taps on a comment or an AI comment together with the row's position.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

interface PostCommentDelegate {
    fun onClickComment(position: Int, comment: AXComment)
    fun onClickAiComment(position: Int, comment: AXAiComment)
}
