/*
 * Binds one list of AXMineFragmentItem into a vertical RecyclerView nested inside the card row,
 * with MineListItemAdapter drawing each entry.
 */
package com.talterex.axe.main

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

class MineCardListProvider : BaseItemProvider<ArrayList<AXMineFragmentItem>>() {

    override val itemViewType: Int get() {
        return R.layout.item_recyclerview_card
    }

    override val layoutId: Int get() {
        return R.layout.item_recyclerview_card
    }

    /**
     * Each bind creates a new layout manager and adapter, so a recycled holder never shows items
     * from the list it held before; addData fills the new, empty adapter.
     */
    override fun convert(helper: BaseViewHolder, data: ArrayList<AXMineFragmentItem>) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        // Nested scrolling is off so the inner list does not scroll by itself inside the outer
        // list.
        recyclerView.isNestedScrollingEnabled = false
        val adapter = MineListItemAdapter()
        recyclerView.adapter = adapter
        adapter.addData(data)
    }

}
