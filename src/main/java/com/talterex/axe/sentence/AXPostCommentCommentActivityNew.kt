/*
 * Configures the shared comment detail screen for excerpt comments. It sets the argument keys for
 * the comment and its list position, the route of the reply list, and two analytics event names.
 * Like, remove and create requests go to the sentence comment API.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import retrofit2.Call

/**
 * 摘录评论详情（/axe/postCommentDetail，参数 postComment、postCommentPos）
 */
@Route(path = "/axe/postCommentDetail")
class AXPostCommentCommentActivityNew : AXCommentDetailBaseActivity() {

    override val commentKey: String = "postComment"
    override val commentPosKey: String = "postCommentPos"
    override val replyFragmentPath: String = "/axe/fragmentPostCommentComment"
    override val openEvent: String = "open_topic_comment_page"
    override val commentEvent: String = "do_comment_sentence_comment"

    override fun likeComment(uuid: String, value: Int): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.likeSentenceComment(uuid, value)

    override fun removeComment(uuid: String): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.removeComment(uuid)

    /**
     * Only the target comment uuid is sent, with the first argument empty. The post page's submit
     * action puts id_2 in that first slot instead.
     */
    override fun createComment(targetCommentUuid: String, content: String): Call<AXResponse<AXComment>> =
        MainApplication.getInstance().apiService.createSentenceComment("", targetCommentUuid, content)
}
