/*
 * Shows a white or black theme preview for each style item based on its colour string, and marks
 * the selected item.
 */
package com.talterex.axe.desktopWidget.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXFontThemeColorWidget

class AXThemeStyleAdapter :
    QuickRecyclerAdapter<AXFontThemeColorWidget, BaseViewHolder>(R.layout.item_theme_style_widget) {

    override fun convert(holder: BaseViewHolder, item: AXFontThemeColorWidget) {
        // Only the exact strings "#FFFFFF" and "#000000" match, so "#ffffff" or any other colour
        // leaves the image as it was.
        if (item.color == "#FFFFFF"){
            holder.setImageResource(R.id.color_view,R.drawable.ic_white_theme)
        }else if (item.color == "#000000"){
            holder.setImageResource(R.id.color_view,R.drawable.ic_black_theme)
        }
        // Set on every bind regardless of colour, so the marker always follows isSelect.
        holder.setVisible(R.id.select_color_layout, item.isSelect)
    }
}
