/*
 * Top-level comment list on a god-roast detail page. It loads pages by the item id and the chosen
 * sort, and forwards taps on a comment to a delegate set by the host page.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentListFragment

/**
 * 神吐槽详情页的评论列表（/axe/fragmentGodRoastComment，参数 id、sort）
 */
@Route(path = "/axe/fragmentGodRoastComment")
class AXGodRoastDetailsFragment : AXCommentListFragment() {

    /**
     * Stays null until setDelegate is called, and comment taps before that are dropped.
     */
    private var delegate: GodRoastCommentDelegate? = null

    fun setDelegate(delegate: GodRoastCommentDelegate) {
        this.delegate = delegate
    }

    override val commentType: Int = AXComment.TYPE_GOD_ROAST

    override val aiModelType: String = "godfunny"

    /**
     * id_2 and sort come from the base fragment, and the comment uuid slot stays empty, the
     * reverse of the reply list.
     */
    override fun getCommentList(start: Int) =
        MainApplication.instance.apiService.getGodFunnyComment(id_2, "", sort, start)

    override fun onClickComment(position: Int, comment: AXComment) {
        delegate?.onClickComment(position, comment)
    }

    // GodRoastCommentDelegate 没有 AI 评论的回调
    override fun onClickAiComment(position: Int, comment: AXAiComment) {
    }
}
