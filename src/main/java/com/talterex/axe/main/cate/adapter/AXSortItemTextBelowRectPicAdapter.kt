/*
 * Binds a category item into item_cate_top_rect_pic_bottom_center_text, setting the title text and
 * loading the cover with 0.75f.
 */
package com.talterex.axe.main.cate.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXCateItem

class AXSortItemTextBelowRectPicAdapter : AXBaseSortItemAdapter(R.layout.item_cate_top_rect_pic_bottom_center_text) {
    override fun convertItem(helper: BaseViewHolder, item: AXCateItem) {
        helper.getView<TextView>(R.id.tv_title).text = item.title
        // AXSortItemTextBelowSquarePicAdapter uses the same layout and differs only by passing 1f
        // here.
        helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover, 0.75f)
    }
}
