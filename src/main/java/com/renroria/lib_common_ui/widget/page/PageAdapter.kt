/*
 * Adapter that renders each Page as a numbered button from item_page_number.
 */
package com.renroria.lib_common_ui.widget.page

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton

class PageAdapter : QuickRecyclerAdapter<Page, BaseViewHolder>(R.layout.item_page_number) {

    override fun convert(helper: BaseViewHolder, item: Page) {
        val pageItem = helper.getView<RadiusButton>(R.id.bt_page)
        pageItem.text = item.pageNumber.toString()
        // Selection shows only through the button's isPositive state; the other Page fields are
        // not read here.
        pageItem.isPositive = item.isSelect
    }
}
