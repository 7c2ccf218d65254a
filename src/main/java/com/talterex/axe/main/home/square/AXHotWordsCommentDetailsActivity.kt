/*
 * Comment detail page for hot-word explanation comments. It fills the base detail activity's hooks
 * with the intent keys, the reply-list fragment route, the analytics event names and the like,
 * remove and create calls.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.sentence.AXCommentDetailBaseActivity
import retrofit2.Call

/**
 * 网络热词释义的评论详情（/axe/hotWordCommentDetail，参数 moodComment、moodCommentPos）。
 * 热词评论的点赞与删除走神吐槽评论的接口，与 AXHotWordsDetailsActivity 相同。
 */
@Route(path = "/axe/hotWordCommentDetail")
class AXHotWordsCommentDetailsActivity : AXCommentDetailBaseActivity() {

    /**
     * These are the same extra keys as the god-roast detail, so callers pass the comment the same
     * way.
     */
    override val commentKey: String = "moodComment"
    override val commentPosKey: String = "moodCommentPos"
    /**
     * This route is AXHotWordsCommentDetailFragment, which lists the replies under the opened
     * comment.
     */
    override val replyFragmentPath: String = "/axe/fragmentHotWordsCommentComment"
    override val openEvent: String = "open_net_hot_words_comment_page"
    override val commentEvent: String = "do_comment_net_hot_words_comment"

    override fun likeComment(uuid: String, value: Int): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.likeGodFunnyComment(uuid, value)

    override fun removeComment(uuid: String): Call<AXResponse<Any>> =
        MainApplication.getInstance().apiService.removeGodFunnyComment(uuid)

    /**
     * Unlike like and remove, creating a reply uses the word-response endpoint. The first argument
     * is left empty, and only the target comment uuid and the text are sent.
     */
    override fun createComment(targetCommentUuid: String, content: String): Call<AXResponse<AXComment>> =
        MainApplication.getInstance().apiService.createWordResponseComment("", targetCommentUuid, content)
}
