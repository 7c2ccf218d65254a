/*
 * Draws the current-city row from an AXMyAddressItem and shows its address on a button. A tap
 * forwards the address to the shared callback as an AXCityListItem, with type 0.
 */
package com.talterex.axe.main.home.address.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.common.bean.AXMyAddressItem

class AXCurrentCityProvider(
    private val itemClick: ((data: AXCityListItem, type: Int) -> Unit)? = null
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = R.layout.item_current_city

    override val layoutId: Int
        get() = R.layout.item_current_city

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as AXMyAddressItem
        // With an empty address, the button keeps whatever text it already has.
        if (item.address.isNotEmpty()) {
            helper.getView<RadiusButton>(R.id.bt_understood).text = item.address
        }

        helper.itemView.setOnClickListener {
            // Every 市 character is removed, so "杭州市" is passed on as "杭州". The first constructor
            // argument is an empty string.
            itemClick?.invoke(AXCityListItem("", item.address.replace("市", "")), 0)
        }
    }
}
