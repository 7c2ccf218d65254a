/*
 * Binds share bottom-bar items, showing the title, a selected or unselected icon, and a VIP badge
 * only on the "去水印" item. Clicking "去水印" just reports it to the callback and leaves the selection
 * alone. Any other click makes that item the single selected one, redraws the list, then reports
 * it.
 */
package com.talterex.axe.share.adapter

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXShareBottomTypeBean

class AXShareBottomTypeAdapter(private val selectOnClick: (item: AXShareBottomTypeBean) -> Unit) :
    QuickRecyclerAdapter<AXShareBottomTypeBean, BaseViewHolder>(R.layout.item_share_bottom_type) {
    override fun convert(holder: BaseViewHolder, item: AXShareBottomTypeBean) {
        // Logs every bind at error level.
        LogUtils.e("dao", "item.title==>" + item.title + "=item.isSelect==>" + item.isSelect)
        holder.setText(R.id.content_tv, item.title)
            .setImageResource(
                R.id.image,
                if (item.isSelect) {
                    item.selectImage
                } else {
                    item.notSelectImage
                }
            )
            .setVisible(R.id.vip_image, item.title == "去水印")
            .itemView
            .setOnClickListener {
                if (item.title == "去水印") {
                    selectOnClick.invoke(item)
                } else {
                    for (dataItem in data) {
                        // Selection is matched by title, so items sharing a title would all be
                        // selected together.
                        dataItem.isSelect = dataItem.title == item.title
                    }
                    // Redraws every row so the previously selected item switches back to its
                    // unselected icon.
                    notifyDataSetChanged()
                    selectOnClick.invoke(item)
                }
            }

    }
}
