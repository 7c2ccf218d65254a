/*
 * Binds an in-feed self-built ad row. The ad bean is reused from the item's cached objectData, or
 * it is parsed from the raw JSON and cached. A show log is written, then the ad view is filled and
 * given a close handler. isFollow is passed through unchanged to setAdData. Closing the ad removes
 * this item from the adapter and refreshes the whole list.
 */
package com.talterex.axe.common.mixList.provider

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.dp
import com.talterex.axe.R
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/************************
 * @Package: com.talterex.axe.common.mixList.provider
 * @Description: 自建广告
 ************************/
class AXSelfBuiltAdProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    val isFollow:Boolean=false,
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.ITEM_SELF_BUILT_AD.value.hashCode()

    override val layoutId: Int get() = R.layout.item_mine_ad

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val objectData = data.objectData
        val adBean = if (objectData is SplashDataBean) {
            objectData
        } else {
            // Parse the raw item data once and cache it on the item
            val type = object : TypeToken<SplashDataBean>() {}.type
            AXMixListItem.gson.fromJson<SplashDataBean>(data.itemData, type)
                .also { data.objectData = it }
        }
        // The show log is written on every bind, so a row that is rebound after scrolling logs
        // again.
        SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, adBean)
        helper.getView<AXFlowAdView>(R.id.layout_ad).apply {
            helper.getView<CardView>(R.id.card_view_ad).apply {
                // Style "only_pic" gets square corners. Any other style, including null, gets an
                // 8dp corner radius.
                radius=if(adBean.style=="only_pic")0f else 8.dp.toFloat()
            }
            setAdData(adBean, AdN2Type.INFORMATION_FLOW_AD,true,isFollow)
            setOnClose {
                // remove(data) takes this item out of the adapter's list, and a full
                // notifyDataSetChanged follows it. If getAdapter() returns null, both calls are
                // skipped.
                getAdapter()?.remove(data)
                getAdapter()?.notifyDataSetChanged()
            }
        }
    }

}
