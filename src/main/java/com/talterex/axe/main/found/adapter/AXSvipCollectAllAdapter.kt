/*
 * Shows each post collection as a cover image and a name, and passes row taps to an optional
 * callback.
 */
package com.talterex.axe.main.found.adapter

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostCollection

/**
 * onClick is a var, so it can be set after construction; while it is null, taps do nothing.
 */
class AXSvipCollectAllAdapter(var onClick: ((AXPostCollection) -> Unit)? = null) :
    QuickRecyclerAdapter<AXPostCollection, BaseViewHolder>(R.layout.item_svip_collect_all_list) {

    override fun convert(holder: BaseViewHolder, item: AXPostCollection) {
        val ivCover = holder.getView<RadiusImageView>(R.id.imv_cover_collect_all)
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name_top)
        ivCover.loadImage(item.cover)
        tvName.text = item.name

        holder.itemView.setOnClickListener {
            onClick?.invoke(item)
        }
    }

}
