/*
 * Binds each AXTabMenu in the copy-writing menu to a row showing its name, styling the row by the
 * item's isSelected flag, which the activity sets before calling notifyDataSetChanged.
 */
package com.talterex.axe.copyWriting

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXTabMenu

class AXCopyWritingTabAdapter : QuickRecyclerAdapter<AXTabMenu, BaseViewHolder>(R.layout.item_cate_menu) {
    override fun convert(helper: BaseViewHolder, item: AXTabMenu) {
        helper.setText(R.id.tv_title, item.name)
        // Both branches set color and indicator visibility because recycled rows keep the previous
        // item's state.
        if (item.isSelected) {
            helper.getView<TextView>(R.id.tv_title).skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            helper.setVisible(R.id.select_image, true)
        } else {
            helper.setVisible(R.id.select_image, false)
            helper.getView<TextView>(R.id.tv_title).skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
        }
        // Bold for the selected row and normal otherwise; with a null typeface the default family
        // is used in that style.
        helper.getView<AppCompatTextView>(R.id.tv_title).setTypeface(null,
                if (item.isSelected) Typeface.BOLD
                else Typeface.NORMAL)
    }
}
