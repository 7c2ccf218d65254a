/*
 * Binds hot topics as a ranked list: each row shows the title, the post count and a rank colored
 * by tier, and a tap routes to the topic screen by uuid and title.
 */
package com.talterex.axe.topic

import android.graphics.Color

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic

class HotTopicAdapter :
    QuickRecyclerAdapter<AXTopic, BaseViewHolder>(R.layout.item_topic_hot) {
    override fun convert(holder: BaseViewHolder, item: AXTopic) {
        holder.setText(R.id.topic_tv, item.title)
        holder.setText(R.id.topic_num_tv, "${item.cntPost}条动态")
        // Rank is one more than the item's position, so the first item is rank 1.
        val rank = getItemPosition(item) + 1
        holder.setText(R.id.rank_tv, rank.toString())
        // Ranks 1 to 3 show the hot icon, 4 to 10 hide it, and later ranks hide it too, with a
        // different rank color for each tier; for example, position 4 gives rank 5, which falls in
        // the middle tier.
        if (rank in 1..3) {
            holder.setVisible(R.id.topic_icon_hot, true)
            holder.setTextColor(R.id.rank_tv, Color.parseColor("#D04C47"))
        } else if (rank in 4..10) {
            holder.setVisible(R.id.topic_icon_hot, false)
            holder.setTextColor(R.id.rank_tv, Color.parseColor("#E79839"))
        } else {
            holder.setVisible(R.id.topic_icon_hot, false)
            holder.setTextColor(R.id.rank_tv, Color.parseColor("#86898C"))
        }

        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/topic")
                .withString("id", item.uuid)
                .withString("name", item.title)
                .navigation()
        }
    }
}
