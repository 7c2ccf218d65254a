/*
 * Binds a row whose item is an author user id: the text view shows only when that id is not the
 * current user's, and tapping it opens AXNewAiFriendDialog, whose item callback navigates by
 * ARouter to a release route chosen from the owning adapter's type.
 */
package com.talterex.axe.sentence

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.dialog.AXNewAiFriendDialog

class CommentAiFriendNotEnabledItemProvider : BaseItemProvider<Any>() {

    /**
     * Equals the layout id CommentFirstLevelAdapter returns for items that are neither AXComment
     * nor AXAiComment, which is how this provider gets picked.
     */
    override val itemViewType: Int get() {
        return R.layout.item_comment_ai_friend_not_enabled
    }

    override val layoutId: Int get() = R.layout.item_comment_ai_friend_not_enabled

    /**
     * Read at click time, so it follows later changes to the adapter's type; 0 when the adapter is
     * not a CommentFirstLevelAdapter.
     */
    val type: Int get() = (getAdapter() as? CommentFirstLevelAdapter)?.type ?: 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        val tvCustomizedAi = helper.getView<AppCompatTextView>(R.id.tv_customized_ai)
        // The item is the user id of the content's author
        tvCustomizedAi.isShow(!AXUserManager.isMe(item as String))
        // Only types 0, 2 and 5 map to a route; any other type makes the dialog callback do
        // nothing.
        tvCustomizedAi.setOnClickListener {
            AXNewAiFriendDialog(context, itemClick = {
                when (type) {
                    0 -> {
                        ARouter.getInstance().build("/axe/releasePost")
                            .navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/axe/releaseMood")
                            .navigation()
                    }
                    5 -> {
                        ARouter.getInstance().build("/axe/releaseDiary")
                            .navigation()
                    }
                }
            }).show()
        }
    }

}
