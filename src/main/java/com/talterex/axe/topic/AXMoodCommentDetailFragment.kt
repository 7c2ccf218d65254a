/*
 * Reply list for mood comments. It gives AXCommentReplyListFragment the mood comment type and
 * builds each page's call with getMoodComment, passing an empty first argument, the comment uuid,
 * "time" and the start offset.
 */
package com.talterex.axe.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentReplyListFragment

/**
 * 心情评论的回复列表（/axe/fragmentMoodCommentComment，参数 topicComment）
 */
@Route(path = "/axe/fragmentMoodCommentComment")
class AXMoodCommentDetailFragment : AXCommentReplyListFragment() {

    override val commentType: Int = AXComment.TYPE_MOOD

    override fun getReplyList(commentUuid: String, start: Int) =
        MainApplication.instance.apiService.getMoodComment("", commentUuid, "time", start)
}
