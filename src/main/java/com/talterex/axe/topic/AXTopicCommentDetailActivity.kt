/*
 * Topic comment detail screen. It supplies AXCommentDetailBaseActivity with the "topicComment" and
 * "topicCommentPos" extras, the /axe/fragmentTopicCommentComment reply route, the open and comment
 * event names, and apiService calls to like, remove and create topic comments.
 */
package com.talterex.axe.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.sentence.AXCommentDetailBaseActivity
import retrofit2.Call

/**
 * 话题评论详情（/axe/topicCommentDetail，参数 topicComment、topicCommentPos）
 */
@Route(path = "/axe/topicCommentDetail")
class AXTopicCommentDetailActivity : AXCommentDetailBaseActivity() {

    override val commentKey: String = "topicComment"
    override val commentPosKey: String = "topicCommentPos"
    override val replyFragmentPath: String = "/axe/fragmentTopicCommentComment"
    override val openEvent: String = "open_topic_comment_page"
    override val commentEvent: String = "do_comment_topic_comment"

    override fun likeComment(uuid: String, value: Int): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.likeTopicComment(uuid, value)

    override fun removeComment(uuid: String): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.removeTopicComment(uuid)

    /**
     * Sends an empty first argument and puts the reply target's uuid second. The Call is returned
     * unsent.
     */
    override fun createComment(targetCommentUuid: String, content: String): Call<AXResponse<AXComment>> =
        MainApplication.getInstance().apiService.createTopicComment("", targetCommentUuid, content)
}
