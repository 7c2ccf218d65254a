/*
 * Lists a diary's comments on the diary detail page. It loads pages through getDiaryComment with
 * id_2 and the current sort. Taps on normal and AI comments go to the public delegate, and they
 * are dropped while the delegate is null.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

/**
 * 日记详情页的评论列表（/axe/fragmentDiaryComment，参数 id、creatorUuid、sort）
 */
@Route(path = "/axe/fragmentDiaryComment")
class AXDiaryCommentFragment : AXCommentListFragment() {

    var delegate: DiaryCommentDelegate? = null

    override val commentType: Int = AXComment.TYPE_DIARY

    override val aiModelType: String = "diary"

    /**
     * The second argument is always sent as an empty string here.
     */
    override fun getCommentList(start: Int) =
        MainApplication.instance.apiService.getDiaryComment(id_2, "", sort, start)

    override fun onClickComment(position: Int, comment: AXComment) {
        delegate?.onClickComment(position, comment)
    }

    override fun onClickAiComment(position: Int, comment: AXAiComment) {
        delegate?.onClickAiComment(position, comment)
    }
}
