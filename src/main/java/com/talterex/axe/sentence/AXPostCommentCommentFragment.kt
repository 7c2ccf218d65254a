/*
 * Loads the replies under an excerpt comment through getSentenceComment. The comment uuid goes in
 * the second argument, the first is left empty, and replies are always sorted by "time".
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment

/**
 * 摘录评论的回复列表（/axe/fragmentPostCommentComment，参数 topicComment）
 */
@Route(path = "/axe/fragmentPostCommentComment")
class AXPostCommentCommentFragment : AXCommentReplyListFragment() {

    override val commentType: Int = AXComment.TYPE_POST

    override fun getReplyList(commentUuid: String, start: Int) =
        MainApplication.instance.apiService.getSentenceComment("", commentUuid, "time", start)
}
