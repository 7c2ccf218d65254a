/*
 * Chooses a layout for each non-ad item and uses that layout id as the view type, so the
 * registered provider whose itemViewType equals it binds the item; providers read type back from
 * this adapter when they bind or are clicked.
 */
package com.talterex.axe.sentence

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdProviderMultiAdapter
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

class CommentFirstLevelAdapter(
    type: Int,
    isCanComment: Boolean = true
) :
    SimpleAdProviderMultiAdapter<Any>() {

    var type: Int

    var isCanComment: Boolean

    init {
        this.type = type
        this.isCanComment = isCanComment

        // Registers image_more so taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.image_more)
    }

    override fun getNonAdItemType(data: List<Any>, position: Int): Int {
        val it = data[position]
        // Example: an AXAiComment with status generating gets the status layout, one with status
        // fail gets item_comment_ai_friend, and any other object, such as a String, gets the
        // not-enabled layout.
        return when {
            it is AXComment -> R.layout.item_comment_first_level
            it is AXAiComment -> {
                if (it.status == "generating") {
                    R.layout.item_comment_ai_friend_status
                } else {
                    R.layout.item_comment_ai_friend
                }
            }
            else -> R.layout.item_comment_ai_friend_not_enabled
        }
    }

    override fun getNonAdItemProviders(): ArrayList<BaseItemProvider<Any>> {
        return arrayListOf(
            CommentFirstLevelItemProvider(), CommentAiFriendItemProvider(),
            CommentAiFriendStatusItemProvider(), CommentAiFriendNotEnabledItemProvider()
        )
    }

}
