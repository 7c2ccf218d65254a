/*
 * Binds mood expression entries to tappable rows that show each entry's name and cover and enlarge
 * the image frame while the entry is selected. Taps go to the selectItemClick callback with the
 * entry and its adapter position. The adapter only reads isSelect, so a size change appears once
 * the row is bound again.
 */
package com.talterex.axe.sentence.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXDiaryAllExpressionBean

class AXSelectDiaryMoodAdapter(var selectItemClick: (AXDiaryAllExpressionBean, Int) -> Unit) :
    QuickRecyclerAdapter<AXDiaryAllExpressionBean, BaseViewHolder>(R.layout.item_select_diary_mood) {

    override fun convert(holder: BaseViewHolder, item: AXDiaryAllExpressionBean) {
        holder.setText(R.id.tv_expression, item.name)
        val image = holder.getView<RadiusImageView>(R.id.image)
        val linearLayoutImage = holder.getView<LinearLayoutCompat>(R.id.linear_layout_image)
        val linearLayout = holder.getView<LinearLayoutCompat>(R.id.linear_layout)
        // The tap listener sits on this same container, so an entry with an empty name is hidden
        // and cannot be tapped.
        linearLayout.isShow(item.name.isNotEmpty())
        // The cover stays 30dp square in both states; only its surrounding frame changes size.
        image.loadImage(item.cover, 30.getDp, 30.getDp)

        // 如果是选择状态，显示的大一点
        if (item.isSelect) {
            (linearLayoutImage.layoutParams as ViewGroup.LayoutParams).let {
                // A selected frame is 63dp square; assigning layoutParams back makes the view lay
                // out again at the new size.
                it.width = 63.getDp
                it.height = 63.getDp
                linearLayoutImage.layoutParams = it
            }
        } else {
            (linearLayoutImage.layoutParams as ViewGroup.LayoutParams).let {
                // This branch must also assign, because a recycled holder may still carry the 63dp
                // size from a previously selected entry.
                it.width = 50.getDp
                it.height = 50.getDp
                linearLayoutImage.layoutParams = it
            }
        }

        // The position is read once per bind and captured by the listener, so a tap reports the
        // index the entry had at its last bind.
        val itemPosition = getItemPosition(item)
        linearLayout.setOnClickListener {
            selectItemClick(item, itemPosition)
        }
    }


}
