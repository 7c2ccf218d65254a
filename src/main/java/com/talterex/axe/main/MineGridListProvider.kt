/*
 * Shows a list of AXMineFragmentItem as a two-column grid inside the item_recyclerview row, drawn
 * by MineCardItemAdapter. A new layout manager and adapter are set on every bind, while the
 * spacing decoration is kept across binds.
 */
package com.talterex.axe.main

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.GridSpacingItemDecoration
import com.talterex.axe.R

class MineGridListProvider : BaseItemProvider<ArrayList<AXMineFragmentItem>>() {

    override val itemViewType: Int get() {
        return R.layout.item_recyclerview
    }

    override val layoutId: Int get() {
        return R.layout.item_recyclerview
    }

    override fun convert(helper: BaseViewHolder, data: ArrayList<AXMineFragmentItem>) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        // The span count 2 is also passed as the decoration's first argument below.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // addItemDecoration appends to the existing decorations, so it is added only on the first
        // bind of the holder.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                1,
                Rect(8, 8, 8, 8),
                Rect(16, 16, 16, 16),
                true
            )
        )
        // Nested scrolling is turned off so the grid does not scroll by itself inside the outer
        // list.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // A new adapter per bind means a recycled holder drops the previous section's items before
        // addData fills it.
        val adapter = MineCardItemAdapter()
        recyclerView.adapter = adapter
        adapter.addData(data)
    }

}
