/*
 * Draws the hot-city row, which holds a nested FlowLayoutRecyclerView of city buttons. On the
 * first bind it creates an AXAddressCityItemAdapter, wires its item clicks to the shared callback
 * with type 1, attaches it and fills it. Later binds of a recycled view find that adapter still
 * attached and only replace its list, so the listener is set up once per view.
 */
package com.talterex.axe.main.home.address.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.common.bean.AXHotAddressItem

class AXHotCityProvider(
    private val itemClick: ((data: AXCityListItem, type: Int) -> Unit)? = null
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = R.layout.item_hot_city

    override val layoutId: Int
        get() = R.layout.item_hot_city

    override fun convert(helper: BaseViewHolder, item: Any) {
        val list = (item as AXHotAddressItem).list

        helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).apply {
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer city list.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            (adapter as? AXAddressCityItemAdapter).run {
                if (this == null) {
                    val adapter = AXAddressCityItemAdapter()
                    adapter.setOnItemClickListener { adapterCity, _, position ->
                        val item = adapterCity.getItem(position) as AXCityListItem
                        itemClick?.invoke(item, 1)
                    }
                    // this@apply names the RecyclerView, because inside run "this" is the null
                    // adapter.
                    this@apply.adapter = adapter
                    adapter.setList(list)
                } else {
                    this.setList(list)
                }
            }
        }
    }
}
