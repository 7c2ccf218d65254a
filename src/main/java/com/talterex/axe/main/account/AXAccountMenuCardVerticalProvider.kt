/*
 * Shows an AXAccountVerticalMenuList card, listing its menu items through an
 * AXAccountMenuItemHorizontalAdapter in the card's FlowLayoutRecyclerView.
 */
package com.talterex.axe.main.account

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R

class AXAccountMenuCardVerticalProvider : BaseItemProvider<Any>() {



    override val itemViewType: Int get() {
        return R.layout.item_account_menu_card_vertical
    }

    override val layoutId: Int get() {
        return R.layout.item_account_menu_card_vertical
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val verticalMenu = data as AXAccountVerticalMenuList
        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)
        // The safe cast yields null on a fresh holder, and only then is the list view configured
        // and given a new adapter. Rebinds reuse that adapter and swap in the new items.
        var adapter = recyclerView.adapter as? AXAccountMenuItemHorizontalAdapter
        if (adapter == null) {
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            adapter = AXAccountMenuItemHorizontalAdapter()
            recyclerView.adapter = adapter
            adapter.setList(verticalMenu.menuItems)
        } else {
            adapter.setList(verticalMenu.menuItems)
        }
    }

}
