/*
 * Reply list for diary comments. It gives AXCommentReplyListFragment the diary comment type and
 * builds each page's call with getDiaryComment, passing an empty first argument, the comment uuid,
 * "time" and the start offset.
 */
package com.talterex.axe.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentReplyListFragment

/**
 * 日记评论的回复列表（/axe/fragmentDiaryCommentComment，参数 topicComment）
 */
@Route(path = "/axe/fragmentDiaryCommentComment")
class AXDiaryCommentDetailFragment : AXCommentReplyListFragment() {

    override val commentType: Int = AXComment.TYPE_DIARY

    override fun getReplyList(commentUuid: String, start: Int) =
        MainApplication.instance.apiService.getDiaryComment("", commentUuid, "time", start)
}
