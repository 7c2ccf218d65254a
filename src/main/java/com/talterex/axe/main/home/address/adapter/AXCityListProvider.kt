/*
 * Draws the alphabetical city rows for CityRecyclerAdapter, which picks this provider by its
 * item_city_list layout id. Each row shows the city name and a letter header from the uppercased
 * first pinyin character. The header is shown or hidden by comparing this row with the one above
 * it in the shared adapter's data. A tap reports the city with type 2.
 */
package com.talterex.axe.main.home.address.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXCityListItem
import java.util.Locale

class AXCityListProvider(
    private val itemClick: ((data: AXCityListItem, type: Int) -> Unit)? = null
) : BaseItemProvider<Any>() {
    override val itemViewType: Int
        get() = R.layout.item_city_list

    override val layoutId: Int
        get() = R.layout.item_city_list

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as AXCityListItem
        // The 0 fallback only applies while the provider has no adapter.
        val position = getAdapter()?.getItemPosition(item) ?: 0
        // Index 2 always shows its header. From index 3 on, the header shows only when the first
        // letters differ: "Baoding" after "Anqing" shows B, but "Beijing" after "Baoding" hides
        // it. substring(0, 1) needs a non-empty pingYing, and the row above must be an
        // AXCityListItem.
        if (position > 2) {
            if (item.pingYing.substring(0, 1)
                    .uppercase(Locale.getDefault()) != ((getAdapter()!!.getItem(position - 1) as AXCityListItem)
                    .pingYing.substring(0, 1).uppercase(Locale.getDefault()))
            ) {
                helper.getView<View>(R.id.letter).isShow(true)
            } else {
                helper.getView<View>(R.id.letter).isShow(false)
            }
        } else if (position == 2) {
            helper.getView<View>(R.id.letter).isShow(true)
        }

        helper.getView<AppCompatTextView>(R.id.city).text = item.name
        helper.getView<AppCompatTextView>(R.id.letter).text = item.pingYing.substring(0, 1)
            .uppercase(Locale.getDefault())
        // Type 2 tells the shared callback that the tap came from the alphabetical list.
        helper.itemView.setOnClickListener {
            itemClick?.invoke(item, 2)
        }
    }
}
