/*
 * Binds a category item into item_cate_text_on_pic_center with its title and a cover loaded at
 * 0.75f.
 */
package com.talterex.axe.main.cate.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXCateItem

class AXSortItemTextOnRectPicMaskAdapter : AXBaseSortItemAdapter(R.layout.item_cate_text_on_pic_center) {
    override fun convertItem(helper: BaseViewHolder, item: AXCateItem) {
        helper.getView<TextView>(R.id.tv_title).text = item.title
        // This binding is the same, line for line, as AXSortItemTextOnRectPicAdapter's.
        helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover, 0.75f)
    }
}
