/*
 * Binds rank rows that show the position, the creator's avatar and name, and a WOW count, and
 * opens the creator's user page when a row is tapped.
 */
package com.talterex.axe.main.home.square.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXRainbowFartRankBean

class AXRainbowFartRankAdapter : QuickRecyclerAdapter<AXRainbowFartRankBean, BaseViewHolder>(R.layout.item_rainbow_fart_rank, null) {

    override fun convert(holder: BaseViewHolder, item: AXRainbowFartRankBean) {
        val image = holder.getView<RadiusImageView>(R.id.image)
        val name = holder.getView<AppCompatTextView>(R.id.name)
        val rankNum = holder.getView<RadiusButton>(R.id.rank_num)
        val wowNum = holder.getView<AppCompatTextView>(R.id.wow_num)

        // The rank comes from the item's position in the list, not from a field of the bean. The
        // first item shows 1 and the tenth shows 10, so the data must already be in rank order.
        rankNum.text = (getItemPosition(item) + 1).toString()
        name.text = item.creator.nickname
        image.loadImage(item.creator.avatar)
        wowNum.text = "WOW×${item.cnt_wow}"

        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/user")
                .withString("id", item.creator.uuid)
                .navigation()
        }
    }
}
