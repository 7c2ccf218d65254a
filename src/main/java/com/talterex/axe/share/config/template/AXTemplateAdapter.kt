/*
 * Binds each template to a card with its cover image, a selection border and an optional type
 * badge. Selection is read from the shared config manager on every bind.
 */
package com.talterex.axe.share.config.template

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getPt
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.share.config.AXShareConfigManager

class AXTemplateAdapter : QuickRecyclerAdapter<AXTemplateModel, BaseViewHolder>(
    R.layout.item_share_template
) {

    override fun convert(helper: BaseViewHolder, item: AXTemplateModel) {
        val cardView = helper.getView<ConstraintLayout>(R.id.constraint_layout)
        val params =
            cardView.layoutParams as ViewGroup.MarginLayoutParams
        // The first card gets a 28 pt leading margin and the last a 28 pt trailing margin, others
        // 8 pt; with three items, starts are 28, 8, 8 and ends 8, 8, 28.
        params.marginStart =  if(getItemPosition(item) == 0){ getPt(28) }else getPt(8)
        params.marginEnd =  if(getItemPosition(item) == itemCount -1){ getPt(28) }else getPt(8)
        cardView.layoutParams = params
        helper.getView<RadiusImageView>(R.id.imv_cover)
            .setImageResource(item.iconResId)

        helper.getView<RadiusButton>(R.id.rb_border)
            .isPositive = AXShareConfigManager.isTemplateSelected(item)

        val btnType = helper.getView<RadiusButton>(R.id.btn_type)
        // The badge is hidden for the default empty type, which every template built by the
        // fragment keeps.
        btnType.visibility = if (item.type.isNotEmpty()) View.VISIBLE else View.GONE
        btnType.text = item.type
    }
}
