/*
 * Declares a recycler adapter over plain Int items that inflates each row from the item_diary_bg
 * layout.
 */
package com.talterex.axe.sentence.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R

class AXDiaryBgAdapter :
    QuickRecyclerAdapter<Int, BaseViewHolder>(R.layout.item_diary_bg) {
    override fun convert(holder: BaseViewHolder, item: Int) {

    }
}
