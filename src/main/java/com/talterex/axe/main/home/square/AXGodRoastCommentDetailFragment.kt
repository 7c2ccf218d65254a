/*
 * Reply list under one god-roast comment; the base fragment pages through the replies by calling
 * getReplyList with an offset.
 */
package com.talterex.axe.main.home.square

import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXComment
import com.talterex.axe.sentence.AXCommentReplyListFragment

/**
 * 神吐槽评论的回复列表（/axe/fragmentGodRoastCommentComment，参数 topicComment）
 */
@Route(path = "/axe/fragmentGodRoastCommentComment")
class AXGodRoastCommentDetailFragment : AXCommentReplyListFragment() {

    override val commentType: Int = AXComment.TYPE_GOD_ROAST

    /**
     * The item id is left empty and the sort is fixed to "time", while the top-level list passes
     * the item id and the chosen sort.
     */
    override fun getReplyList(commentUuid: String, start: Int) =
        MainApplication.instance.apiService.getGodFunnyComment("", commentUuid, "time", start)
}
