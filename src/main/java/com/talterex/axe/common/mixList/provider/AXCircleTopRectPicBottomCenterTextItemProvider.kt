/*
 * Binds a grid tile that shows a cover image above a centred title for one AXCateItem. The item is
 * parsed from itemData on the first bind and cached on objectData for later binds. The image is
 * loaded at the content width and height passed in by the list. A tap opens the item's scheme as
 * an ACTION_VIEW intent when the scheme is not empty.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * 顶部方形图片，底部文字居中的 item
 */
class AXCircleTopRectPicBottomCenterTextItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.Item_Circle_TopRectPic_BottomCenterText.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_circle_cate_top_rect_pic_bottom_center_text
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Reuses the cached object when it is already an AXCateItem; otherwise it parses the JSON
        // and stores the result so the next bind skips parsing.
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type).also {
                data.objectData = it
            }
        }
        helper.getView<AppCompatTextView>(R.id.tv_title).text = item.title
        // Passes the size the list computed for this cell, so the image loads at the tile's size.
        helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover, contentWidth, contentHeight)
        // A new listener replaces the old one on every bind, so a recycled view always opens the
        // scheme of the item it currently shows.
        helper.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing.
            if (!TextUtils.isEmpty(item.scheme)) {
                // If no app handles the URI, the exception is swallowed and the tap has no visible
                // effect.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(item.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
