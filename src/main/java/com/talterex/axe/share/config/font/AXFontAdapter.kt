/*
 * Binds each font model to a grid cell: it shows the size text and a cover image, then picks a
 * border state and download-badge visibility from the font's selection and download status in
 * AXShareConfigManager.
 */
package com.talterex.axe.share.config.font

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusButtonState
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.share.config.AXShareConfigManager

class AXFontAdapter : QuickRecyclerAdapter<AXFontModel, BaseViewHolder>(R.layout.item_share_font) {
    override fun convert(helper: BaseViewHolder, item: AXFontModel) {

        val coverView = helper.getView<RadiusImageView>(R.id.imv_cover)
        val rbBorder = helper.getView<RadiusButton>(R.id.rb_border)
        val tvSize = helper.getView<TextView>(R.id.tv_size)
        val layoutDownload = helper.getView<LinearLayout>(R.id.layout_download)

        tvSize.text = item.size

        // The fixed default-font name gets a bundled drawable instead of a remote cover;
        // AXFontConfigFragment.isDownloaded treats the same literal as always downloaded.
        if (item.name == "默认字体") {
            coverView.setImageResource(R.drawable.icon_font_default)
        } else {
            ImageLoader.displayImage(coverView, item.cover)
        }

        // Selection is checked first, so a selected font shows Positive whatever its download
        // flag; downloaded but unselected is Negative; anything else is Neutral with the download
        // layout shown. Each branch sets visibility, so a recycled row never keeps the previous
        // item's state.
        if (AXShareConfigManager.isFontSelected(item)) {
            rbBorder.state = RadiusButtonState.Positive
            layoutDownload.visibility = View.GONE
        } else if (item.isDownloaded == true) {
            rbBorder.state = RadiusButtonState.Negative
            layoutDownload.visibility = View.GONE
        } else {
            rbBorder.state = RadiusButtonState.Neutral
            layoutDownload.visibility = View.VISIBLE
        }
    }
}
