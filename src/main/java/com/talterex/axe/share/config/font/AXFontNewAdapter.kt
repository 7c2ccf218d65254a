/*
 * Binds rows of a font list where each row shows up to two fonts side by side. For each row,
 * convert sets edge margins from the row's position, then fills the first cell and, when a second
 * font exists, the second cell. Each cell's cover, size label, border state and download badge
 * come from the font's selection and download status. Tapping a cell hands that cell's font to
 * selectFontClick, so the caller handles selecting and downloading. Selection and download state
 * are read only while a row is bound, so a change shows only after the row is bound again.
 */
package com.talterex.axe.share.config.font

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusButtonState
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.share.config.AXShareConfigManager

/**
 * 字体列表适配器, 每项两列
 */
class AXFontNewAdapter(
    val selectFontClick: (AXFontModel) -> Unit
) :
    QuickRecyclerAdapter<AXNewFontModel, BaseViewHolder>(R.layout.item_share_new_font) {
    /**
     * Holders are reused, so each branch below sets every view it touches to an explicit state
     * rather than relying on defaults.
     */
    override fun convert(helper: BaseViewHolder, item: AXNewFontModel) {
        val imvCover = helper.getView<RadiusImageView>(R.id.imv_cover)
        val rbBorder = helper.getView<RadiusButton>(R.id.rb_border)
        val tvSize = helper.getView<TextView>(R.id.tv_size)
        val layoutDownload = helper.getView<LinearLayout>(R.id.layout_download)
        val constraintLayoutOne = helper.getView<ConstraintLayout>(R.id.constraint_layout_one)
        val constraintLayoutTwo = helper.getView<ConstraintLayout>(R.id.constraint_layout_two)
        val imvCoverTwo = helper.getView<RadiusImageView>(R.id.imv_cover_two)
        val rbBorderTwo = helper.getView<RadiusButton>(R.id.rb_border_two)
        val tvSizeTwo = helper.getView<TextView>(R.id.tv_size_two)
        val layoutDownloadTwo = helper.getView<LinearLayout>(R.id.layout_download_two)

        // Only the first row gets a 16dp start margin and only the last row gets a 16dp end
        // margin. Inner rows get 4dp on each side, so neighbouring rows sit 8dp apart, and a
        // single row gets 16dp on both sides.
        val linearLayout = helper.getView<LinearLayoutCompat>(R.id.linear_layout)
        (linearLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = if (getItemPosition(item) == 0) {
                16.dp
            } else {
                4.dp
            }

            marginEnd = if (getItemPosition(item) == itemCount - 1) {
                16.dp
            } else {
                4.dp
            }

            // Assigning the params back makes the view request a new layout, so the changed
            // margins take effect.
            linearLayout.layoutParams = this
        }

        // With an empty fontList nothing below runs, so neither cell is bound.
        if (item.fontList.size >= 1) {
            tvSize.text = item.fontList[0].size
            // The default entry has an empty cover, so it is matched by name and gets a bundled
            // icon instead.
            if (item.fontList[0].name == "默认字体") {
                imvCover.setImageResource(R.drawable.icon_font_default)
            } else {
                ImageLoader.displayImage(imvCover, item.fontList[0].cover)
            }
            // Three cases are checked in order. A selected font gets Positive with no badge, even
            // if it is not downloaded. Otherwise a downloaded font gets Negative with no badge.
            // Otherwise the font gets Neutral with the download badge shown.
            if (AXShareConfigManager.isFontSelected(item.fontList[0])) {
                rbBorder.state = RadiusButtonState.Positive
                layoutDownload.isVisible = false
            } else {
                if (item.fontList[0].isDownloaded) {
                    rbBorder.state = RadiusButtonState.Negative
                    layoutDownload.isVisible = false
                } else {
                    rbBorder.state = RadiusButtonState.Neutral
                    layoutDownload.isVisible = true
                }

            }

            // The listener captures this item, so rebinding a reused holder replaces it and a tap
            // reports the current row's font.
            constraintLayoutOne.setOnClickListener {
                selectFontClick.invoke(item.fontList[0])
            }

            // A one-font row hides the second cell. Entries beyond index 1 are never shown.
            if (item.fontList.size == 1) {
                constraintLayoutTwo.isShow(false)
            } else {
                constraintLayoutTwo.isShow(true)
                constraintLayoutTwo.setOnClickListener {
                    selectFontClick.invoke(item.fontList[1])
                }


                tvSizeTwo.text = item.fontList[1].size
                if (item.fontList[1].name == "默认字体") {
                    imvCoverTwo.setImageResource(R.drawable.icon_font_default)
                } else {
                    ImageLoader.displayImage(imvCoverTwo, item.fontList[1].cover)
                }
                // The same three-way rule as the first cell, applied to the second font.
                if (AXShareConfigManager.isFontSelected(item.fontList[1])) {
                    rbBorderTwo.state = RadiusButtonState.Positive
                    layoutDownloadTwo.isVisible = false
                } else {
                    if (item.fontList[1].isDownloaded) {
                        rbBorderTwo.state = RadiusButtonState.Negative
                        layoutDownloadTwo.isVisible = false
                    } else {
                        rbBorderTwo.state = RadiusButtonState.Neutral
                        layoutDownloadTwo.isVisible = true
                    }

                }
            }

        }

    }

}
