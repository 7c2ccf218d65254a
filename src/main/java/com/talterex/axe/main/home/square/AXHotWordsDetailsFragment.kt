/*
 * Top-level comment list on a hot-word detail page. It loads pages by the item id and the chosen
 * sort, and forwards taps on a comment to a delegate set by the host page.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentListFragment

/**
 * 热词详情页的评论列表（/axe/fragmentHotWordsComment，参数 id、sort）
 */
@Route(path = "/axe/fragmentHotWordsComment")
class AXHotWordsDetailsFragment : AXCommentListFragment() {

    /**
     * Stays null until setDelegate is called, and comment taps before that are dropped.
     */
    private var delegate: HotWordsCommentDelegate? = null

    fun setDelegate(delegate: HotWordsCommentDelegate) {
        this.delegate = delegate
    }

    override val commentType: Int = AXComment.TYPE_HOT_WORDS

    override val aiModelType: String = "word"

    /**
     * id_2 and sort come from the base fragment, and the comment uuid slot stays empty, the
     * reverse of the reply list.
     */
    override fun getCommentList(start: Int) =
        MainApplication.instance.apiService.getWordResponseCommentList(id_2, "", sort, start)

    override fun onClickComment(position: Int, comment: AXComment) {
        delegate?.onClickComment(position, comment)
    }

    // HotWordsCommentDelegate 没有 AI 评论的回调
    override fun onClickAiComment(position: Int, comment: AXAiComment) {
    }
}
