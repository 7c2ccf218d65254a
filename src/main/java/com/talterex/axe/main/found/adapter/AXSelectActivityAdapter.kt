/*
 * Renders each selectable item as a loaded icon and a title. The icon tint, title colour, close
 * mark and button style all follow the item's isSelect flag. Selection state lives in the items,
 * and the adapter only reflects it on each bind.
 */
package com.talterex.axe.main.found.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.bean.AXDiarySelectWeatherBean

class AXSelectActivityAdapter : QuickRecyclerAdapter<AXDiarySelectWeatherBean, BaseViewHolder>(
    R.layout.item_select_activity
) {
    override fun convert(holder: BaseViewHolder, item: AXDiarySelectWeatherBean) {
        val imageView = holder.getView<AppCompatImageView>(R.id.image_view)
        val imageClose = holder.getView<AppCompatImageView>(R.id.image_close)
        ImageLoader.displayImage(imageView, item.icon)
        // Both branches set a tint, so a recycled view never keeps the previous row's selected
        // colour.
        imageView.skinSetImageTintList(
            context,
            if (item.isSelect == true) com.renroria.lib_res.R.color.skin_content_on_dark_bg_color else com.renroria.lib_res.R.color.skin_content_normal_color_2
        )
        // The close icon is shown only on selected items and hidden otherwise.
        imageClose.isShow(item.isSelect == true)
        holder.getView<AppCompatTextView>(R.id.tv_title).setTextColor(
            if (item.isSelect == true)
                (com.renroria.lib_res.R.color.skin_content_on_dark_bg_color).getColor()
            else
                (com.renroria.lib_res.R.color.skin_content_normal_color_2).getColor()
        )
        holder.setText(R.id.tv_title, item.name)
        // The button is positive when the item is unselected, so a selected item gets the
        // non-positive style.
        holder.getView<RadiusButton>(R.id.btn_bg).setPositive(!item.isSelect)
    }
}
