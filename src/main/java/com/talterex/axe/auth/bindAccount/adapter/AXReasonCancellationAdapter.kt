/*
 * Shows cancellation reasons as toggle buttons. A tap flips the bean's isSelect in place, passes
 * the bean to selectClick and redraws the list so each button matches its flag.
 */
package com.talterex.axe.auth.bindAccount.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXReasonBean

class AXReasonCancellationAdapter(val selectClick: (AXReasonBean) -> Unit ):
    QuickRecyclerAdapter<AXReasonBean, BaseViewHolder>(R.layout.item_reason_cancellation){
    override fun convert(holder: BaseViewHolder, item: AXReasonBean) {
        val btnReason = holder.getView<RadiusButton>(R.id.btn_reason)
        btnReason.text = item.title
        btnReason.setPositive(!item.isSelect)

        btnReason.setOnClickListener {
            // Only this item is toggled, so several reasons can be selected at once.
            // notifyDataSetChanged then rebinds every row so setPositive gets the new state.
            item.isSelect = !item.isSelect
            selectClick(item)
            notifyDataSetChanged()
        }
    }
}
