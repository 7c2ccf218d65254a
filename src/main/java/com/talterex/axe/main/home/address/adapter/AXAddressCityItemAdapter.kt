/*
 * Binds each city item's name onto the RadiusButton of an item_hot_city_list_item row; the
 * hot-city row uses it for its nested flow list.
 */
package com.talterex.axe.main.home.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXCityListItem

class AXAddressCityItemAdapter : BaseQuickAdapter<AXCityListItem, BaseViewHolder>(R.layout.item_hot_city_list_item) {
    override fun convert(holder: BaseViewHolder, item: AXCityListItem) {
        holder.getView<RadiusButton>(R.id.city).text = item.name
    }
}
