/*
 * Binds each font colour option to a row, filling its swatch from the colour string and marking
 * only the selected item.
 */
package com.talterex.axe.desktopWidget.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXFontColorWidget

class AXFontColorAdapter :
    QuickRecyclerAdapter<AXFontColorWidget, BaseViewHolder>(R.layout.item_font_color_widget) {

    override fun convert(holder: BaseViewHolder, item: AXFontColorWidget) {
        // Color.parseColor throws on an unreadable string, so item colours must be valid, such as
        // "#00FF00".
        holder.setBackgroundColor(R.id.color_view, Color.parseColor(item.color))
            .setVisible(R.id.select_color_layout, item.isSelect)
    }
}
