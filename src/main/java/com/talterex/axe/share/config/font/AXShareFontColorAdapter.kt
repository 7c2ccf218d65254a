/*
 * Binds font-color swatches in a list, where each item is either a concrete color or a
 * color-picker entry. Selection comes from isSelectedCallback when it is given, otherwise from
 * AXShareConfigManager, so a caller can keep its own selection state. Tapping a color writes it to
 * the manager and redraws the list only when isUpdateSingleton is true, and then always passes the
 * item to onColorSelectedCallback. Tapping the picker entry only calls onColorPickerClick.
 */
package com.talterex.axe.share.config.font

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.share.config.AXShareConfigManager

class AXShareFontColorAdapter(
   private val onColorPickerClick: () -> Unit,
   private val isUpdateSingleton: Boolean = true,
   private val isSelectedCallback: ((AXFontColorModel) -> Boolean)? = null,
   private val onColorSelectedCallback: ((AXFontColorModel) -> Unit)? = null,
   private val showVip: Boolean = true,
) : BaseQuickAdapter<AXFontColorModel, BaseViewHolder>(R.layout.item_share_font_color) {
   override fun convert(holder: BaseViewHolder, item: AXFontColorModel) {
      val rbColor = holder.getView<RadiusButton>(R.id.rb_color)
      val rbBorder = holder.getView<RadiusButton>(R.id.rb_border)
      val llContainer = holder.getView<FrameLayout>(R.id.fl_container)
      val imageView = holder.getView<AppCompatImageView>(R.id.vip_image)
      // The VIP badge shows only when both the adapter flag and the item flag are true, so showVip
      // = false hides it on every row.
      val isVip = showVip && item.isVip
      imageView.isVisible = isVip
      if (item.isColorPicker) {
         rbColor.setBackgroundResource(com.renroria.lib_res.R.drawable.icon_get_the_color_disc)
         rbBorder.isVisible = true
         // A non-null isSelectedCallback fully replaces the manager check, and its answer is used
         // even when it is false.
         val isDefaultSelected = isSelectedCallback?.invoke(item) ?: AXShareConfigManager.isFontColorSelected(item)
         rbBorder.setPositive(isDefaultSelected)
         llContainer.setOnClickListener {
            onColorPickerClick.invoke()
         }
      } else {
         try {
            // An unparseable color string, such as an empty or misspelled one, paints the swatch
            // white instead of failing the bind.
            rbColor.solidPositiveColor = item.color.toColorInt()
         } catch (ie: IllegalArgumentException) {
            rbColor.solidPositiveColor = "#FFFFFF".toColorInt()
         }
         rbBorder.isVisible = true
         val isDefaultSelected = isSelectedCallback?.invoke(item) ?: AXShareConfigManager.isFontColorSelected(item)
         rbBorder.setPositive(isDefaultSelected)
         llContainer.setOnClickListener {
            if (isUpdateSingleton) {
               AXShareConfigManager.selectFontColor(item)
               // The whole list is redrawn so that the previously selected row also loses its
               // border.
               notifyDataSetChanged()
            }
            onColorSelectedCallback?.invoke(item)
         }
      }
   }
}
