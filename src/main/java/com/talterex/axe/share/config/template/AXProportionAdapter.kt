/*
 * Binds each proportion preset to a button showing its name, highlighted when the shared config
 * manager reports it selected; the highlight only updates when the row is rebound.
 */
package com.talterex.axe.share.config.template

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.proportion.AXProportionModel

class AXProportionAdapter :
    QuickRecyclerAdapter<AXProportionModel, BaseViewHolder>(R.layout.item_share_proportion) {

    override fun convert(helper: BaseViewHolder, item: AXProportionModel) {
        val itemView = helper.getView<RadiusButton>(R.id.btn_proportion)
        itemView.text = item.name
        itemView.isPositive = AXShareConfigManager.isProportionSelected(item)
    }
}
