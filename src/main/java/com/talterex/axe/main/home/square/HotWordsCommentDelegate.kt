/*
 * Receives clicks on a comment together with its list position.
 */
package com.talterex.axe.main.home.square

import com.talterex.axe.bean.AXComment

interface HotWordsCommentDelegate {
    fun onClickComment(position: Int, comment: AXComment)

}
