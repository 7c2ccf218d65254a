/*
 * Binds an ad row without card decoration in the mixed list. convert gets the
 * AXRecyclerViewExpressAdLoader cached on the item, or parses it from itemData and caches it. It
 * then shows the loader's ad in the container and removes the item when the ad is closed. Items
 * whose loader has no ad are collapsed to zero size and hidden.
 */
package com.talterex.axe.common.mixList.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.R

/**
 * 无卡片的信息流 广告类型 Provider
 */
class AXExpressListAdNoCardItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        // Uses the hash of NoCardAd's value, so only items whose type produces that hash reach
        // this provider.
        return AXItemType.NoCardAd.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_ad_feed_no_card
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // The parsed loader is stored in objectData, so later binds reuse the same ad instance
        // instead of parsing again.
        val adLoader = (data.objectData as? AXRecyclerViewExpressAdLoader) ?: let {
            val type = object : TypeToken<AXRecyclerViewExpressAdLoader>() {}.type
            AXMixListItem.gson.fromJson<AXRecyclerViewExpressAdLoader>(data.itemData, type).apply { data.objectData = this }
        }
        val rootLayout: ViewGroup = helper.itemView as ViewGroup
        val rootLayoutParams = rootLayout.layoutParams
        if (null != adLoader.ad) {
            val layoutAd: ViewGroup = helper.getView(R.id.layout_ad_container)
            val ad = adLoader.ad
            ad?.show(layoutAd)
            ad?.setOnCloseListener(context) {
                // Removes the exact item object, then redraws the full list, and then shows the
                // remove-ad dialog.
                getAdapter()?.data?.remove(data)
                getAdapter()?.notifyDataSetChanged()
                AXRemoveAdDialog(context).show()
            }
            // 设置根布局宽高
            rootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Resets width and height because a reused row may have been collapsed by the branch
            // below.
            rootLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rootLayout.layoutParams = rootLayoutParams
            rootLayout.visibility = View.VISIBLE
        } else {
            // 宽高置零并隐藏
            rootLayoutParams.width = 0
            // A 0×0 GONE row hides an item without an ad while keeping it in the data list.
            rootLayoutParams.height = 0
            rootLayout.layoutParams = rootLayoutParams
            rootLayout.visibility = View.GONE
        }
    }

}
