/*
 * Sets the title of an AI comment row from its status text, which CommentFirstLevelAdapter sends
 * to this layout only when the status is generating.
 */
package com.talterex.axe.sentence

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXAiComment

class CommentAiFriendStatusItemProvider : BaseItemProvider<Any>() {

    override val itemViewType: Int get() {
        return R.layout.item_comment_ai_friend_status
    }

    override val layoutId: Int get() = R.layout.item_comment_ai_friend_status

    val type: Int get() = (getAdapter() as? CommentFirstLevelAdapter)?.type ?: 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Smart-casts item for the rest of the method; any other type throws ClassCastException.
        item as AXAiComment
        // 正在打字中...
        if (item.status == "generating") {
            // Statuses other than the two checked set no text here.
            helper.setText(R.id.tv_title, "AI伙伴正在打字中……")
        }
        // 网络波动，AI伙伴打错字啦！
        else if (item.status == "fail") {
            helper.setText(R.id.tv_title, "网络波动，AI伙伴打错字啦！")
        }
    }

}
