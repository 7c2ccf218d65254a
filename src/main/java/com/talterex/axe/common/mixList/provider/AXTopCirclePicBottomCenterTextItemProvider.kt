/*
 * Binds a category row with an image on top and a centred title below it. The AXCateItem comes
 * from the cached objectData, or is parsed from itemData and cached there. A tap launches the
 * item's scheme as a VIEW intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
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
 * 顶部为圆形图片，底部文案居中展示
 */
class AXTopCirclePicBottomCenterTextItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of this AXItemType entry's value.
     */
    override val itemViewType: Int get() {
        return AXItemType.Item_TopCirclePic_BottomCenterText.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_top_circle_pic_bottom_center_text
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val bean = if (data.objectData is AXCateItem) data.objectData as AXCateItem
        else {
            val gsonType = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, gsonType).apply {
                data.objectData = this
            }
        }

        helper.getView<TextView>(R.id.tv_title).apply {
            text = bean.title
        }
        val view = helper.getView<RadiusImageView>(R.id.imv_cover)
        // The image view is reused across rows, so the previous cover is cleared before the new
        // one loads at the content size.
        view.clearImage()
        view.loadImage(bean.cover, contentWidth, contentHeight)
        helper.itemView.setOnClickListener {
            // Taps do nothing when the scheme is null or empty, or when no activity can handle it.
            // Unlike the centred-title row, this row sends no analytics event.
            if (!TextUtils.isEmpty(bean.scheme)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
