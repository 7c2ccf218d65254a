/*
 * Lists the comments of one hot review, 10 to a page, through getHotReviewsComment with id_2 and
 * sort from the base class. Taps on a comment go to a delegate that the host sets.
 */
package com.talterex.axe.main.found

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentListFragment

/**
 * 热评详情页的评论列表（/axe/fragmentHotReviewsComment，参数 id、sort）
 */
@Route(path = "/axe/fragmentHotReviewsComment")
class AXHotReviewsDetailsFragment : AXCommentListFragment() {

    /**
     * Stays null until setDelegate is called, and taps on a comment are dropped until then.
     */
    private var delegate: HotReviewsCommentDelegate? = null

    fun setDelegate(delegate: HotReviewsCommentDelegate) {
        this.delegate = delegate
    }

    override val commentType: Int = AXComment.TYPE_POST

    override val aiModelType: String = "review"

    override fun getCommentList(start: Int) =
        MainApplication.instance.apiService.getHotReviewsComment(id_2, start, 10, sort)

    override fun onClickComment(position: Int, comment: AXComment) {
        delegate?.onClickComment(position, comment)
    }

    // HotReviewsCommentDelegate 没有 AI 评论的回调
    override fun onClickAiComment(position: Int, comment: AXAiComment) {
    }
}
