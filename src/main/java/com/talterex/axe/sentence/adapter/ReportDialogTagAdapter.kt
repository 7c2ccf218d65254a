/*
 * Shows each report option as a button-style row labelled with the option's label, using the
 * item_report_tag layout.
 */
package com.talterex.axe.sentence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXReportOption

class ReportDialogTagAdapter :
    BaseQuickAdapter<AXReportOption, BaseViewHolder>(R.layout.item_report_tag) {
    override fun convert(holder: BaseViewHolder, item: AXReportOption) {
        holder.getView<RadiusButton>(R.id.title).text = item.label
    }
}
