/*
 * Lists an excerpt's comments through the same getSentenceComment call as the reply list, here
 * with id_2 first, an empty second argument and the page's sort. Taps on normal and AI comments go
 * to the public delegate, and they are dropped while it is null.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

/**
 * 摘录详情页的评论列表（/axe/fragmentPostComment，参数 id、sort）
 */
@Route(path = "/axe/fragmentPostComment")
class AXPostCommentFragment : AXCommentListFragment() {

    var delegate: PostCommentDelegate? = null

    override val commentType: Int = AXComment.TYPE_POST

    override val aiModelType: String = "post"

    override fun getCommentList(start: Int) =
        MainApplication.instance.apiService.getSentenceComment(id_2, "", sort, start)

    override fun onClickComment(position: Int, comment: AXComment) {
        delegate?.onClickComment(position, comment)
    }

    override fun onClickAiComment(position: Int, comment: AXAiComment) {
        delegate?.onClickAiComment(position, comment)
    }
}
