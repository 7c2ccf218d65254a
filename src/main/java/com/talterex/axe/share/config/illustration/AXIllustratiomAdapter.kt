/*
 * Binds illustration thumbnails. Each cell gets wider outer margins at the ends of the list, a
 * cover image requested at a quarter of the screen width, a selection border from
 * AXShareConfigManager and a member badge from the model. Selection is read only at bind time, so
 * the owner must redraw the list after changing it.
 */
package com.talterex.axe.share.config.illustration

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.util.ScreenUtils
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.image.AXSpecifySizeImageConverter
import com.talterex.axe.share.config.AXShareConfigManager

class AXIllustratiomAdapter : QuickRecyclerAdapter<AXIllustrationModel, BaseViewHolder>(R.layout.item_share_illustraion) {


   override fun convert(helper: BaseViewHolder, item: AXIllustrationModel) {
      val rootView = helper.getView<ConstraintLayout>(R.id.constraint_layout)
      // The root view's layout params must be margin params, and any other type throws during
      // bind.
      val layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams
         ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"))
      layoutParams.apply {
         // The two ends get 16dp and inner edges get 4dp, so neighbouring cells are 8dp apart and
         // a lone item gets 16dp on both sides.
         marginStart = if (getItemPosition(item) == 0) 16.getDp() else 4.getDp()
         marginEnd = if (getItemPosition(item) == itemCount - 1) 16.getDp() else 4.getDp()
      }
      rootView.layoutParams = layoutParams

      val imageView = helper.getView<RadiusImageView>(R.id.imv_cover)
      val vipImageView = helper.getView<AppCompatImageView>(R.id.vip_image)
      // On a 1080px-wide screen, for example, the cover is requested at 270 by 270 px.
      val width = ScreenUtils.getScreenSize(context)[0] / 4
      ImageLoader.displayImage(
         imageView,
         item.cover,
         urlConverter = AXSpecifySizeImageConverter(width, width),
      )
      val rb = helper.getView<RadiusButton>(R.id.rb_border)
      rb.setPositive(AXShareConfigManager.isIllustrationSelected(item))
      vipImageView.isVisible = item.isMember()
   }
}
