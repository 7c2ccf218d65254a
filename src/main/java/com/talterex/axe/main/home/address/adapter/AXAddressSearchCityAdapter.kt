/*
 * Shows each city item's name as plain text in an item_city_list row, with no click handling set
 * up by the adapter itself.
 */
package com.talterex.axe.main.home.address.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXCityListItem

class AXAddressSearchCityAdapter : BaseQuickAdapter<AXCityListItem, BaseViewHolder>(R.layout.item_city_list) {
    override fun convert(holder: BaseViewHolder, item: AXCityListItem) {
        holder.getView<AppCompatTextView>(R.id.city).text = item.name
    }
}
