/*
 * Binds a list row whose item holds a nested list, showing that nested list in a flow-layout
 * RecyclerView. On each bind it reuses the adapter already attached to the view, or creates and
 * attaches one on first use, then loads the list into it.
 */
package com.talterex.axe.main.dynamic.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXWhoMayConcernItem

class AXWhoMayConcernItemProvider : BaseItemProvider<Any>() {

    /**
     * The layout resource id doubles as the view type, so no separate type constant is needed.
     */
    override val itemViewType: Int
        get() = R.layout.item_who_may_concern

    override val layoutId: Int
        get() = R.layout.item_who_may_concern

    override fun convert(helper: BaseViewHolder, item: Any) {

        // The cast throws ClassCastException if a row of this type is given any other item class.
        val list = (item as AXWhoMayConcernItem).list
        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)

        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        // Recycled holders keep their adapter, so only the list is replaced and no new adapter is
        // built on each bind.
        var adapter = recyclerView.adapter as? AXWhoMayConcernAdapter
        if (adapter == null) {
            adapter = AXWhoMayConcernAdapter().also {
                recyclerView.adapter = it
                it.setList(list)
            }
        } else {
            adapter.setList(list)
        }
    }
}
