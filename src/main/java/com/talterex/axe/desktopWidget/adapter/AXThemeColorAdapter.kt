/*
 * Loads each theme colour preview image from the item's value and marks only the row whose
 * position matches selectedPosition.
 */
package com.talterex.axe.desktopWidget.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXStyleDetailBean

class AXThemeColorAdapter :
    QuickRecyclerAdapter<AXStyleDetailBean, BaseViewHolder>(R.layout.item_theme_color_widget) {

    /**
     * Read only when a row binds, so after changing it the affected rows must be refreshed; the
     * default of 0 marks the first row.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: AXStyleDetailBean) {
        val position = holder.adapterPosition
        val imageUrl = holder.getView<RadiusImageView>(R.id.color_view)
        // Backticks are stripped only when they wrap both ends: " `abc` " becomes "abc", while
        // "`abc" stays unchanged.
        val value = item.value?.trim()?.removeSurrounding("`")
        // A null or blank value skips loading and leaves whatever image the view already holds.
        if (!value.isNullOrEmpty()) {
            imageUrl.loadImage(value)
        }
        holder.setVisible(R.id.select_color_layout, position == selectedPosition)
    }
}
