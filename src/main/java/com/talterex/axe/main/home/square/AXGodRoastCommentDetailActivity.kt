/*
 * Comment detail page for god-roast comments. It fills the base detail activity's hooks with the
 * intent keys, the reply-list fragment route, the analytics event names and the like, remove and
 * create calls for this comment type.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.sentence.AXCommentDetailBaseActivity
import retrofit2.Call

/**
 * 神吐槽评论详情（/axe/godRoastCommentDetail，参数 moodComment、moodCommentPos）
 */
@Route(path = "/axe/godRoastCommentDetail")
class AXGodRoastCommentDetailActivity : AXCommentDetailBaseActivity() {

    /**
     * These extra keys match the route's parameters moodComment and moodCommentPos.
     */
    override val commentKey: String = "moodComment"
    override val commentPosKey: String = "moodCommentPos"
    /**
     * This route is AXGodRoastCommentDetailFragment, which lists the replies under the opened
     * comment.
     */
    override val replyFragmentPath: String = "/axe/fragmentGodRoastCommentComment"
    override val openEvent: String = "open_god_roast_comment_page"
    override val commentEvent: String = "do_comment_god_roast_comment"

    override fun likeComment(uuid: String, value: Int): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.likeGodFunnyComment(uuid, value)

    override fun removeComment(uuid: String): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.removeGodFunnyComment(uuid)

    /**
     * The first argument is left empty; only the target comment's uuid and the text are sent.
     */
    override fun createComment(targetCommentUuid: String, content: String): Call<AXResponse<AXComment>> =
        MainApplication.getInstance().apiService.createGodFunnyComment("", targetCommentUuid, content)
}
