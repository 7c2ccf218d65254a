/*
 * Binds the centred list header. It takes the title from an AXCateItem that is parsed from the
 * item's JSON and cached, and attaches the "find more" guide to the title view when the adapter's
 * context is an Activity.
 */
package com.talterex.axe.common.mixList.provider

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHomeRecommendGuide
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXHeaderCenterItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.ItemCenterHeaderHeader.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_header_center_new
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // The first bind parses itemData and stores the result in objectData, and later binds of
        // the same item reuse it.
        val item: AXCateItem =
            if (data.objectData is AXCateItem) {
                data.objectData as AXCateItem
            } else {
                val token = object : TypeToken<AXCateItem>() {}.type
                val item = AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, token)
                data.objectData = item
                item
            }
        val titleTv = helper.getView<TextView>(R.id.tv_title)
        titleTv.text = item.title

        // The guide needs an Activity, so with any other context the title is shown with no guide
        // attached.
        if (context is Activity) {
            AXHomeRecommendGuide.setFindMoreGuideController(titleTv, context as Activity)
        }
    }
}
