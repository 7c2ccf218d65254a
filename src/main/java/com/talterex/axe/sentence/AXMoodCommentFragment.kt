/*
 * Lists a mood's comments on the mood detail page. It loads pages through getMoodComment with id_2
 * and the current sort. Taps on normal and AI comments are forwarded to a delegate, and they are
 * dropped until setDelegate has been called.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

/**
 * 心情详情页的评论列表（/axe/fragmentMoodComment，参数 id、sort）
 */
@Route(path = "/axe/fragmentMoodComment")
class AXMoodCommentFragment : AXCommentListFragment() {

    /**
     * Set only through setDelegate. That setter takes a non-null value, so once a delegate is set
     * it cannot be cleared.
     */
    private var delegate: MoodCommentDelegate? = null

    fun setDelegate(delegate: MoodCommentDelegate) {
        this.delegate = delegate
    }

    override val commentType: Int = AXComment.TYPE_MOOD

    override val aiModelType: String = "mood"

    override fun getCommentList(start: Int) =
        MainApplication.instance.apiService.getMoodComment(id_2, "", sort, start)

    override fun onClickComment(position: Int, comment: AXComment) {
        delegate?.onClickComment(position, comment)
    }

    override fun onClickAiComment(position: Int, comment: AXAiComment) {
        delegate?.onClickAiComment(position, comment)
    }
}
