/*
 * Adapter for a row of small overlapping avatars, one per image URL string, each loaded at 18dp
 * square.
 */
package com.talterex.axe.common.mixList.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class AXUserHeadPortrait: QuickRecyclerAdapter<String, BaseViewHolder>(R.layout.item_user_head_portrait) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusImageView>(R.id.imv_cover).loadImage(item, 18.getDp(), 18.getDp())

        val position = getItemPosition(item)
        holder.getView<View>(R.id.fragment_layout).apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Only the first avatar sits flush. Every later one gets a -8dp start margin and
            // overlaps the one before it, for example by 24px at density 3.
            params.marginStart = if (position == 0) 0.getDp() else (-8).getDp()
            layoutParams = params
        }
    }
}
