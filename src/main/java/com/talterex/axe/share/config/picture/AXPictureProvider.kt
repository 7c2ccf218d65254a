/*
 * Binds one picture row of a multi-type adapter. It sets edge margins from the row's position,
 * loads the cover at a fixed requested size, and shows a highlighted border with a crop overlay
 * when AXShareConfigManager reports the picture as selected.
 */
package com.talterex.axe.share.config.picture

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.util.ScreenUtils
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.image.AXSpecifySizeImageConverter
import com.talterex.axe.share.config.AXShareConfigManager

class AXPictureProvider : BaseItemProvider<Any>() {

    /**
     * The layout resource id doubles as the view type, tying this provider to rows of this layout.
     */
    override val itemViewType: Int get() {
        return R.layout.item_share_picture
    }

    override val layoutId: Int get() {
        return R.layout.item_share_picture
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast throws for any item that is not an AXPictureModel, so only picture rows may be
        // routed to this provider.
        val data = item as AXPictureModel

        val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraint_layout)
        getAdapter()?.let {
            val layoutParams = constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
            // The first position gets 16dp at the start and the last position gets 16dp at the
            // end. Every other edge gets 4dp, so wider padding appears only at the ends of the
            // list.
            layoutParams.marginStart =
                if (it.getItemPosition(item) == 0) 16.dp else 4.dp
            layoutParams.marginEnd =
                if (it.getItemPosition(item) == it.itemCount - 1) 16.dp else 4.dp
            constraintLayout.layoutParams = layoutParams
        }

        val imvCover = helper.getView<RadiusImageView>(R.id.imv_cover)
        // A quarter of the screen width in pixels, for example 270 on a screen 1080 wide. It is
        // used for both requested dimensions.
        val halfWidth: Int = ScreenUtils.getScreenSize(context)[0] / 4
        // cover takes precedence. coverUrl is used only when cover is null or empty.
        if (data.cover.isNullOrEmpty()) {
            ImageLoader.displayImage(
                imageView = imvCover,
                url = data.coverUrl,
                urlConverter = AXSpecifySizeImageConverter(halfWidth, halfWidth)
            )
        } else {
            ImageLoader.displayImage(
                imageView = imvCover,
                url = data.cover,
                urlConverter = AXSpecifySizeImageConverter(halfWidth, halfWidth)
            )
        }

        val rbBorder = helper.getView<RadiusButton>(R.id.rb_border)
        val viewCrop = helper.getView<View>(R.id.layout_crop)
        // Selection is read at bind time, so a change only shows after the adapter rebinds the
        // row.
        if (AXShareConfigManager.isRemotePictureSelected(data)) {
            rbBorder.setPositive(true)
            viewCrop.visibility = View.VISIBLE
        } else {
            rbBorder.setPositive(false)
            viewCrop.visibility = View.GONE
        }
    }

}
