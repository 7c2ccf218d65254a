/*
 * Binds an AXAccountVerticalPaddingMenuList card by handing its menu items to an
 * AXAccountMenuItemHorizontalAdapter inside the card's FlowLayoutRecyclerView.
 */
package com.talterex.axe.main.account

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R

class AXAccountMenuCardPaddingVerticalProvider : BaseItemProvider<Any>() {



    override val itemViewType: Int get() {
        return R.layout.item_account_menu_card_vertical_padding
    }

    override val layoutId: Int get() {
        return R.layout.item_account_menu_card_vertical_padding
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val verticalMenu = data as AXAccountVerticalPaddingMenuList
        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)

        // A recycled holder keeps its adapter. Only the first bind sets fixed size, turns off
        // nested scrolling and attaches a new adapter; later binds just replace the list.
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
