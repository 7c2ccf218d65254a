/*
 * Shows plain strings as report tag rows, setting each string as the button text in
 * item_report_tag.
 */
package com.talterex.axe.sentence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

class ReportTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusButton>(R.id.title).text = item
    }
}
