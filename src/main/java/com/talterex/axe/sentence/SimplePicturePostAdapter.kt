/*
 * Shows picture posts as text over a cover image whose height follows the post's aspect ratio.
 * Tapping either the row or its text opens the detail route, and a long press on the text copies
 * the post.
 */
package com.talterex.axe.sentence

import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

class SimplePicturePostAdapter : QuickRecyclerAdapter<AXPost, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The adapter passes layout 0 to its base, so this override supplies the real row layout.
        return SimplePicturePostViewHolder(
            parent.getItemView(R.layout.item_post_picture_simple)
        )
    }

    override fun convert(holder: BaseViewHolder, item: AXPost) {
        // The cast holds because onCreateDefViewHolder builds only this holder type.
        holder as SimplePicturePostViewHolder
        holder.tv_content!!.text = item.content
        // The ratio is height over width, so a 400×600 cover gives 600f / 400 = 1.5.
        holder.imv_cover!!
            .loadImage(item.cover, item.coverHeight * 1.0f / item.coverWidth)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects the row's current place in the
            // list.
            ARouter.getInstance().build("/axe/detail")
                .withString("id", item.uuid)
                .withInt("position", holder.adapterPosition)
                .navigation(context)
        }
        holder.tv_content!!.setOnClickListener {
            // Taps on the text reuse the row's click listener, so both lead to the same
            // navigation.
            holder.itemView.performClick()
        }
        holder.tv_content!!.setOnLongClickListener {
            //长按复制功能
            CopyUtils.copySentence(context,item.content,item.referAuthorName,item.referWorksName,item.uuid)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
