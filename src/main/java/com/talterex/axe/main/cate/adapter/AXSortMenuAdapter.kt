/*
 * Renders the category side menu, one row per AXTabMenu. A row's look depends only on its
 * isSelected flag, so a caller changes the highlight by updating the flags and rebinding. Colours
 * go through the skin extension functions.
 */
package com.talterex.axe.main.cate.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXTabMenu

class AXSortMenuAdapter : QuickRecyclerAdapter<AXTabMenu, BaseViewHolder>(R.layout.item_cate_menu) {
    override fun convert(helper: BaseViewHolder, item: AXTabMenu) {
        // The name is set before the selection styling, which does not touch the text.
        helper.setText(R.id.tv_title, item.name)

        // Both branches set the background, the line visibility and the text colour, so a recycled
        // row never keeps the previous item's styling.
        if(item.isSelected) {
            helper.itemView.skinSetBackgroundColor(context, com.renroria.lib_res.R.color.skin_background_normal_color_1)
            // Only the selected row shows view_line, on skin background 1 with theme-coloured
            // text.
            helper.setVisible(R.id.view_line, true)
            helper.getView<TextView>(R.id.tv_title).skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_theme_color_1)
        } else {
            // Unselected rows fall back to background 0, a hidden line and normal text colour 2.
            helper.itemView.skinSetBackgroundColor(context, com.renroria.lib_res.R.color.skin_background_normal_color_0)
            helper.setVisible(R.id.view_line, false)
            helper.getView<TextView>(R.id.tv_title).skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
        }
    }
}
