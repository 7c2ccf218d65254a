/*
 * Fills AXCommentDetailBaseActivity's hooks for mood comments: the "moodComment" and
 * "moodCommentPos" extras, the route of the mood reply-list fragment, two analytics event names,
 * and the like, remove and create calls on apiService.
 */
package com.talterex.axe.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.sentence.AXCommentDetailBaseActivity
import retrofit2.Call

/**
 * 心情评论详情（/axe/moodCommentDetail，参数 moodComment、moodCommentPos）
 */
@Route(path = "/axe/moodCommentDetail")
class AXMoodCommentDetailActivity : AXCommentDetailBaseActivity() {

    override val commentKey: String = "moodComment"
    override val commentPosKey: String = "moodCommentPos"
    override val replyFragmentPath: String = "/axe/fragmentMoodCommentComment"
    override val openEvent: String = "open_topic_comment_page"
    override val commentEvent: String = "do_comment_mood_comment"

    /**
     * Each hook only builds a Retrofit Call and returns it unsent. Enqueueing it and reading the
     * reply are left to the caller.
     */
    override fun likeComment(uuid: String, value: Int): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.moodTopicComment(uuid, value)

    override fun removeComment(uuid: String): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.removeMoodComment(uuid)

    override fun createComment(targetCommentUuid: String, content: String): Call<AXResponse<AXComment>> =
        MainApplication.getInstance().apiService.createMoodComment("", targetCommentUuid, content)
}
