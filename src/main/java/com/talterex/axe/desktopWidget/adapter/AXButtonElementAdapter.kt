/*
 * Shows each button option as a labelled RadiusButton whose visual state follows the item's
 * selection flag.
 */
package com.talterex.axe.desktopWidget.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusButtonState
import com.talterex.axe.R
import com.talterex.axe.bean.AXButtonElementWidget

class AXButtonElementAdapter :
    QuickRecyclerAdapter<AXButtonElementWidget, BaseViewHolder>(R.layout.item_button_element_widget) {

    override fun convert(holder: BaseViewHolder, item: AXButtonElementWidget) {
        holder.setText(R.id.btn_name, item.name)
        // Selected items get Negative and all others Positive, and both branches set the state, so
        // a recycled row never keeps the previous item's look.
        holder.getView<RadiusButton>(R.id.btn_name)
            .state = if (item.isSelect) RadiusButtonState.Negative else RadiusButtonState.Positive
    }
}
