/*
 * Binds diary entries into a month list row showing content, mood name, a rough time from
 * timeToRough, the cover and mood images, the comment and like counters, and the like icon. The
 * payload overload rebinds only the counters and the like icon after calling the base version.
 * Unlike the timeline adapter, it has no date header and sets no click listener.
 */
package com.talterex.axe.main.found.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXDiaryBean

class AXDiaryMineMonthAdapter : QuickRecyclerAdapter<AXDiaryBean, BaseViewHolder>(R.layout.item_diary_mine_month) {
    override fun convert(holder: BaseViewHolder, item: AXDiaryBean) {
        getItemPosition(item)

        // A count of zero or below shows a fixed label, so cntComment 0 shows the comment label,
        // while 3 goes through FormatUtil.IntegerToStringZeroEmpty. The cover view is gone when
        // cover is null or empty.
        holder.setText(R.id.tv_content, item.content)
            .setText(R.id.tv_mood, item.expression?.name)
            .setText(R.id.tv_time, item.createdAt.timeToRough())
            .setGone(R.id.image_diary, item.cover.isNullOrEmpty())
            .setText(R.id.tv_comment, if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))
            .setText(R.id.tv_like, if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))

        val imageView = holder.getView<AppCompatImageView>(R.id.imv_like)

        // Liked entries get the selected icon with a null skin tint, and others get the default
        // icon tinted with the skin content colour. The same rule is repeated in the payload
        // overload.
        if (item.isLiked) {
            imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imageView.skinSetImageTintList(context, null)
        } else {
            imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imageView.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        holder.getView<RadiusImageView>(R.id.image_diary).loadImage(item.cover, 60.dp, 60.dp)
        holder.getView<RadiusImageView>(R.id.image_mood).loadImage(item.expression?.cover, 24.dp, 24.dp)

    }

    /**
     * Counters and the like icon are recomputed from the current item with the same rules as the
     * full bind. The content, time and images are left as they were.
     */
    override fun convert(holder: BaseViewHolder, item: AXDiaryBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val imageView = holder.getView<AppCompatImageView>(R.id.imv_like)
        val tvLike = holder.getView<AppCompatTextView>(R.id.tv_like)
        val tvComment = holder.getView<AppCompatTextView>(R.id.tv_comment)

        tvLike.setText(if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))
        tvComment.setText(if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))

        if (item.isLiked) {
            imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imageView.skinSetImageTintList(context, null)
        } else {
            imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imageView.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
    }


}
