/*
 * Callback for a click on a comment, passing its position and item.
 */
package com.talterex.axe.main.found

import com.talterex.axe.bean.AXComment

interface HotReviewsCommentDelegate {
    fun onClickComment(currentPosition: Int, clickItem: AXComment)
}
