/*
 * Binds one mix-list cell with a cover image, a title and an optional view count, and opens the
 * item's scheme URI when the cell is tapped. convert takes an AXCateItem from the list entry,
 * parsing its JSON only the first time and caching the result on the entry. It then fills every
 * view. Each view is reset on every bind, not only when data is present, because holders are
 * recycled.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXTopRectPicBottomCenterTextItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of this enum entry's value, so it must differ from the types of
     * the other providers registered on the same adapter.
     */
    override val itemViewType: Int get() {
        return AXItemType.Item_TopRectPic_BottomCenterText.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_top_rect_pic_bottom_center_text
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {

        // Reuses the object cached in objectData. Otherwise it parses itemData with the shared
        // Gson and stores the result, so later rebinds of the same entry skip parsing.
        val result: AXCateItem  = data.objectData as? AXCateItem ?: run {
            val type = object : TypeToken<AXCateItem>() {

            }.type
            val pair:AXCateItem = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = pair
            pair
        }
        helper.getView<RadiusButton>(R.id.albumToViewNum).apply {
            result.cntView?.let {
                isShow(true)
                text = FormatUtil.IntegerToString(it.toInt())
            }?:apply {
                isShow(false)
            }
        }
        helper.getView<AppCompatTextView>(R.id.tv_title).apply {
            text = result.title
        }

        helper.getView<RadiusImageView>(R.id.imv_cover).apply {
            // Cleared before loading because the recycled holder may still hold the previous row's
            // cover.
            clearImage()
            loadImage(result.cover, contentWidth, contentHeight)
        }

        helper.itemView.apply {
            setOnClickListener {
                if (!TextUtils.isEmpty(result.scheme)) {
                    try {
                        this@AXTopRectPicBottomCenterTextItemProvider.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }

            }
        }
    }

}
