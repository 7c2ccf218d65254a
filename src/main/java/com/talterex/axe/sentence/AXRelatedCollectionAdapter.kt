/*
 * Binds related collections into a list, showing each cover and name, and opens that collection's
 * page when its row is tapped.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostCollection

class AXRelatedCollectionAdapter : BaseQuickAdapter<AXPostCollection, BaseViewHolder>(R.layout.item_collection_recommend) {
    override fun convert(holder: BaseViewHolder, item: AXPostCollection) {
        holder.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover)
        holder.setText(R.id.tv_name, item.name)
        // The position is read from the holder at click time, so it reflects the row's current
        // place rather than its place when bound.
        holder.itemView.setOnClickListener { v ->
            ARouter
                .getInstance()
                .build("/axe/collection")
                .withString("id", item.uuid)
                .withInt("position", holder.adapterPosition)
                .navigation()
        }
    }
}
