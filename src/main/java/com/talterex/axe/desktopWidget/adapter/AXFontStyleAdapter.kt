/*
 * Binds font style options to button rows: the label and button state come from the item, and a
 * badge image marks items flagged isSVIP.
 */
package com.talterex.axe.desktopWidget.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusButtonState
import com.talterex.axe.R
import com.talterex.axe.bean.AXButtonElementWidget

class AXFontStyleAdapter :
    QuickRecyclerAdapter<AXButtonElementWidget, BaseViewHolder>(R.layout.item_button_element_widget) {

    override fun convert(holder: BaseViewHolder, item: AXButtonElementWidget) {
        holder.setText(R.id.btn_name, item.name)
        // Selection maps to Negative and everything else to Positive, as in the button element
        // list.
        holder.getView<RadiusButton>(R.id.btn_name)
            .state = if (item.isSelect) RadiusButtonState.Negative else RadiusButtonState.Positive
        // The badge is hidden with GONE rather than INVISIBLE, so it takes no space, and it is set
        // on every bind so recycled rows drop a stale badge.
        holder.getView<AppCompatImageView>(R.id.vip_image)?.visibility =
            if (item.isSVIP) View.VISIBLE else View.GONE
    }
}
