/*
 * Reply list for topic comments. It passes AXComment.TYPE_TOPIC to AXCommentReplyListFragment and
 * builds pages with getTopicCommentList, passing an empty first argument, the comment uuid,
 * "newest" and the start offset.
 */
package com.talterex.axe.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentReplyListFragment

/**
 * 话题评论的回复列表（/axe/fragmentTopicCommentComment，参数 topicComment）
 */
@Route(path = "/axe/fragmentTopicCommentComment")
class AXTopicCommentDetailFragment : AXCommentReplyListFragment() {

    override val commentType: Int = AXComment.TYPE_TOPIC

    override fun getReplyList(commentUuid: String, start: Int) =
        MainApplication.instance.apiService.getTopicCommentList("", commentUuid, "newest", start)
}
