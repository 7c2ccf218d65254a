/*
 * Binds feeling rows, each with a title, a selection marker shown only when the item is selected,
 * and an optional icon.
 */
package com.talterex.axe.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXMotivationFellBean

class AXMotivationFeelAdapter :
    QuickRecyclerAdapter<AXMotivationFellBean, BaseViewHolder>(R.layout.item_motivation_feel) {
    override fun convert(holder: BaseViewHolder, item: AXMotivationFellBean) {
        holder.setText(R.id.title, item.title)
            .setGone(R.id.select_view, !item.isSelect)
            .setGone(R.id.image, item.image == -1)
        // An image value of -1 means no icon: the view is hidden above and setImageResource is
        // skipped, so -1 is never used as a resource id.
        if (item.image != -1) {
            holder.setImageResource(R.id.image, item.image)
        }
    }
}
