/*
 * Binds hot-topic entries to rows showing the title, the formatted view and post counts, and a
 * rank icon tinted by position. Tapping a row logs a Umeng "search_page_click" event. It then
 * opens the "/axe/topic" route, passing the topic's uuid as "id" and its title as "name".
 */
package com.talterex.axe.search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.HotTopicsList

class AXHotTopicAdapter : QuickRecyclerAdapter<HotTopicsList, BaseViewHolder>(R.layout.item_hot_topic) {
    override fun convert(holder: BaseViewHolder, item: HotTopicsList) {
        // setText returns the holder, so the listener attaches to the whole row. It captures this
        // item for the event and the route extras.
        holder.setText(R.id.tv_hot_topic_title, item.title).itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "search_page_click", "点击话题")
            ARouter.getInstance().build("/axe/topic")
                .withString("id", item.uuid)
                .withString("name", item.title)
                .navigation()
        }
        holder.getView<AppCompatTextView>(R.id.tv_hot_topic_view).text =
            FormatUtil.IntegerToString(item.cntView)
        holder.getView<AppCompatTextView>(R.id.tv_hot_topic_comment).text =
            FormatUtil.IntegerToString(item.cntPost)
        val position = getItemPosition(item)
        // Icon tint by rank: first three get their own colors
        val color: String
        // Positions 0, 1 and 2 each have a fixed color. Every other value falls to the shared
        // default, including -1 when the item is not found.
        when (position) {
            0 -> color = "#EB5E57"
            1 -> color = "#EB9153"
            2 -> color = "#8970EC"
            else -> color = "#636466"
        }
        // A single empty state set matches every view state, so the same tint applies whatever
        // state the icon is in.
        val colorStateList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.parseColor(color)))
        holder.getView<AppCompatImageView>(R.id.icon_hot_topic).imageTintList = colorStateList
    }
}
