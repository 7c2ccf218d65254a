/*
 * Binds one pure-color option per row. Each row gets start and end margins based on its position,
 * a swatch painted from the model's bgColor string, a border button that is positive when
 * AXShareConfigManager reports the color as selected, and the color's name. Selection lives in
 * AXShareConfigManager, so rows only show a change once they are rebound.
 */
package com.talterex.axe.share.config.color

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.share.config.AXShareConfigManager

class AXPureColorAdapter : QuickRecyclerAdapter<AXPureColorModel, BaseViewHolder>(R.layout.item_share_color) {
    override fun convert(holder: BaseViewHolder, item: AXPureColorModel) {
        val contentView = holder.getView<ConstraintLayout>(R.id.constraint_layout)
        val params = contentView.layoutParams as ViewGroup.MarginLayoutParams
        // Wider margins on the first and last item of the row
        params.marginStart = if (getItemPosition(item) == 0) 16.dp else 8.dp
        // With 5 items, position 0 gets a 16dp start and position 4 gets a 16dp end, while every
        // other side is 8dp.
        params.marginEnd = if (getItemPosition(item) == itemCount - 1) 16.dp else 8.dp
        contentView.layoutParams = params
        // Color.parseColor throws IllegalArgumentException for strings other than forms like
        // #RRGGBB or #AARRGGBB, so bgColor must be in such a form.
        holder.setImageDrawable(R.id.imv_color, ColorDrawable(Color.parseColor(item.bgColor)))
        holder.getView<RadiusButton>(R.id.rb_border).isPositive = AXShareConfigManager.isColorSelected(item)
        holder.setText(R.id.tv_title, item.name)
    }
}
