/*
 * Binds selectable items like the activity picker, without a close icon. Icon tint, title colour
 * and button style come from isSelect on every bind.
 */
package com.talterex.axe.main.found.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.bean.AXDiarySelectWeatherBean

class AXSelectWeatherAdapter : QuickRecyclerAdapter<AXDiarySelectWeatherBean,BaseViewHolder>(R.layout.item_select_weather){
    override fun convert(holder: BaseViewHolder, item: AXDiarySelectWeatherBean) {
        val imageView =holder.getView<AppCompatImageView>(R.id.image_view)
        ImageLoader.displayImage(imageView,item.icon)
        // A tint is set in both cases, so recycled views never carry a stale selected colour.
        imageView.skinSetImageTintList(context,if (item.isSelect) com.renroria.lib_res.R.color.skin_content_on_dark_bg_color else com.renroria.lib_res.R.color.skin_content_normal_color_2)

        holder.getView<AppCompatTextView>(R.id.tv_title).setTextColor(
            if(item.isSelect)
                (com.renroria.lib_res.R.color.skin_content_on_dark_bg_color).getColor()
            else
                (com.renroria.lib_res.R.color.skin_content_normal_color_2).getColor())
        holder.setText(R.id.tv_title,item.name)
        // setPositive gets the inverse of isSelect; for example, a selected item gets a
        // non-positive button.
        holder.getView<RadiusButton>(R.id.btn_bg).setPositive(!item.isSelect)
    }
}
