/*
 * Combines three row providers into one list, choosing each row's provider by matching its layout
 * id against the provider's itemViewType. All three providers share one callback, and the type
 * argument tells the caller which row was tapped: 0 current city, 1 hot city, 2 alphabetical list.
 */
package com.talterex.axe.main.home.address.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXCityListItem
import com.talterex.axe.common.bean.AXHotAddressItem
import com.talterex.axe.common.bean.AXMyAddressItem

class CityRecyclerAdapter(
    itemClick: ((data: AXCityListItem, type: Int) -> Unit)? = null
) : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(AXCityListProvider(itemClick))
        addItemProvider(AXCurrentCityProvider(itemClick))
        addItemProvider(AXHotCityProvider(itemClick))
    }

    /**
     * Any item that is neither AXMyAddressItem nor AXHotAddressItem goes to AXCityListProvider,
     * which casts it to AXCityListItem.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when(data[position]) {
            is AXMyAddressItem -> {
                R.layout.item_current_city
            }
            is AXHotAddressItem -> {
                R.layout.item_hot_city
            }
            else -> {
                R.layout.item_city_list
            }
        }
    }

}
