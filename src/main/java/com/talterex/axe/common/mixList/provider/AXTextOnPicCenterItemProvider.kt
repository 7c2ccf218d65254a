/*
 * Binds a category row whose title is centred over a cover image, with an optional dark mask laid
 * over the cover. The AXCateItem is taken from the item's cached objectData, or parsed from its
 * JSON and cached there. A tap opens the item's scheme as a VIEW intent.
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
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * 封面上居中展示标题，可叠加遮罩
 */
class AXTextOnPicCenterItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_One_Text_On_Pic_Center.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_text_on_pic_center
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
        val view2 = helper.getView<RadiusImageView>(R.id.imv_mask)
        // Image views are reused across rows, so the old cover is cleared before the new one loads
        // at the row's content size.
        view.clearImage()
        view.loadImage(bean.cover, contentWidth, contentHeight)
        // Both branches set the mask because a recycled row may still carry the previous item's
        // overlay. Resource id 0 leaves the mask empty.
        if (bean.showMask) {
            view2.setImageResource(com.renroria.lib_res.R.color.mask_color_dark)
        } else {
            view2.setImageResource(0)
        }
        helper.itemView.setOnClickListener {
            // Rows with a null or empty scheme ignore taps. If no activity handles the URI, the
            // exception is caught and the tap does nothing.
            if (!TextUtils.isEmpty(bean.scheme)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.scheme))).apply {
                        when (Uri.parse(bean.scheme).path) {
                            "/novel" -> MobclickAgent.onEvent(context, "do_go_novel", "分类页面小说入口")
                        }
                    }
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
