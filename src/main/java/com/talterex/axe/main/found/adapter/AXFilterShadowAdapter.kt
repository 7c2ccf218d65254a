/*
 * Binds selectable filter buttons from AXFilterShadowBean items, with each button's positive state
 * mirroring the bean's isSelect. Tapping a row flips that flag on the bean itself and updates the
 * button at once without a rebind. It then passes the bean to onClick if one is set.
 */
package com.talterex.axe.main.found.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXFilterShadowBean

class AXFilterShadowAdapter(var onClick: ((AXFilterShadowBean) -> Unit)? = null) : QuickRecyclerAdapter<AXFilterShadowBean, BaseViewHolder>(R.layout.item_filter_shadow) {
    override fun convert(holder: BaseViewHolder, item: AXFilterShadowBean) {
        var rbFilter = holder.getView<RadiusButton>(R.id.rb_filter)
        rbFilter.setText(item.name)
        rbFilter.setPositive(item.isSelect)

        holder.itemView.setOnClickListener {
            // The flip is made on the bean in the list, so the new state survives later rebinds.
            // This handler changes no other item, so several beans can be selected at once unless
            // onClick clears them.
            item.isSelect = !item.isSelect
            rbFilter.setPositive(item.isSelect)
            onClick?.invoke(item)
        }
    }
}
