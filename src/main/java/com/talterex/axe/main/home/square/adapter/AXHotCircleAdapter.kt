/*
 * Binds hot circle entries: each row loads the circle's cover and name, and a tap opens the circle
 * details screen with the circle's uuid.
 */
package com.talterex.axe.main.home.square.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic

class AXHotCircleAdapter : BaseQuickAdapter<AXTopic, BaseViewHolder>(R.layout.item_hot_circle_item, null) {

    override fun convert(holder: BaseViewHolder, item: AXTopic) {
        holder.getView<RadiusImageView>(R.id.image).loadImage(item.cover)
        holder.getView<AppCompatTextView>(R.id.name).text = item.name
        // The listener is set again on every bind, so a recycled row always navigates with the
        // item currently bound to it.
        holder.itemView.setOnClickListener {
            item.let {
                ARouter.getInstance().build("/axe/CircleDetails")
                    .withString("id", it.uuid)
                    .navigation()
            }
        }
    }
}
