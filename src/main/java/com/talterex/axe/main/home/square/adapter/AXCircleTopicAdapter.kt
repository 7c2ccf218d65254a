/*
 * Binds topic chips in a list: each row shows the topic title after a hash sign, colors it from
 * one of two four-color palettes chosen by isFirst, and opens the topic screen with the topic's
 * uuid when tapped.
 */
package com.talterex.axe.main.home.square.adapter

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic

class AXCircleTopicAdapter(val isFirst: Boolean) :
    BaseQuickAdapter<AXTopic, BaseViewHolder>(R.layout.item_circle_topic_item, null) {

    override fun convert(holder: BaseViewHolder, item: AXTopic) {
        // The color cycles by position. For example, index 5 gives 5 % 4 = 1, which picks the
        // second entry of the chosen palette. Both palettes hold the same four colors in a
        // different order.
        val index = getItemPosition(item)
        val color = if (isFirst) {
            when (index % 4) {
                0 -> "#8A80CB"
                1 -> "#EFB36C"
                2 -> "#80A2A9"
                else -> "#879EC8"
            }
        } else {
            when (index % 4) {
                0 -> "#879EC8"
                1 -> "#80A2A9"
                2 -> "#8A80CB"
                else -> "#EFB36C"
            }
        }
        val topicView = holder.getView<RadiusButton>(R.id.topic)
        topicView.text = "#${item.title}"
        topicView.borderPositiveColor = Color.parseColor(color)
        topicView.textPositiveColor = Color.parseColor(color)
        holder.itemView.setOnClickListener {
            item.let {
                ARouter.getInstance().build("/axe/topic")
                    .withString("id", it.uuid)
                    .navigation()
            }
        }
    }
}
