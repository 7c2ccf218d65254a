/*
 * Binds rows of a shared first-level comment list whose items are untyped. Every row inflates one
 * layout that carries both an AI-reply block and a user-comment block. convert looks up all six
 * views, then shows exactly one block, chosen by the item's runtime class, and fills its avatar,
 * name and content.
 */
package com.talterex.axe.sentence

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXComment

class CommentFirstLevelShareAdapter : QuickRecyclerAdapter<Any, BaseViewHolder>(R.layout.item_comment_first_level_share) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // 第一部分：获取界面上的元素。
        val constraintLayoutAi = holder.getView(R.id.constraint_layout_ai) as ShadowLayout
        val constraintLayoutUser = holder.getView(R.id.constraint_layout_user) as ConstraintLayout

        // AI角色的界面元素
        val imageAvatarAi = holder.getView(R.id.image_avatar_ai) as RadiusImageView
        val tvNameAi = holder.getView(R.id.tv_name_ai) as AppCompatTextView
        val tvContentAi = holder.getView(R.id.tv_content_ai) as AppCompatTextView

        // 用户的界面元素。
        val imvAvatar = holder.getView(R.id.image_avatar) as RadiusImageView
        val tvNickName = holder.getView(R.id.tv_name) as AppCompatTextView
        val tvContent = holder.getView(R.id.tv_content) as AppCompatTextView


        // 第二部分：在界面上设置内容。
        if (item is AXComment) {
            constraintLayoutAi.isShow(false)
            constraintLayoutUser.isShow(true)

            imvAvatar.loadImage(item.creator?.avatar, 24.dp, 24.dp)
            tvNickName.text = item.creator?.nickname
            tvContent.text = item.content
        } else if (item is AXAiComment) {
            constraintLayoutAi.isShow(true)
            constraintLayoutUser.isShow(false)

            item.let { imageAvatarAi.loadImage(it.aiAvatar, 30.dp, 30.dp) }
            tvNameAi.text = item.aiName
            tvContentAi.text = item.content
        }
    }
}
