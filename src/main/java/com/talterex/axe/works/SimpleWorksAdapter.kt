/*
 * Binds each row of a mixed works list, showing either an information-flow ad or a work card in
 * the same row layout by switching visibility. Rows whose contentType is "ad" log a show event and
 * bind their n2ads data into the ad view. Closing an ad removes that row from the adapter. Other
 * rows fill in name, intro, post count and cover, and open the works route on tap.
 */
package com.talterex.axe.works

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXPostSource

/**
 * Adapter showing works in a simple layout, with information flow ads mixed in.
 */
class SimpleWorksAdapter : SimpleAdDelegateMultiAdapter() {
    /**
     * Every non-ad position uses one layout, because both the ad view and the card live in it and
     * are toggled per row.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int =
        R.layout.item_works_simple

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val axPostSource = item as AXPostSource
        val layoutSearchResourceItem = helper.getView<ConstraintLayout>(R.id.layout_search_resource_item)
        val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)
        // Only the exact value "ad" picks the ad branch; null or any other value shows the work
        // card.
        if(axPostSource.contentType != null && axPostSource.contentType == "ad"){
            layoutSearchResourceItem.isShow(false)
            layoutAd.isShow(true)
            // When n2ads is null the ad view is still made visible, but nothing is logged or
            // bound.
            axPostSource.n2ads?.let {
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                layoutAd.setAdData(it, AdN2Type.INFORMATION_FLOW_AD)
                layoutAd.setOnClose {
                    // The position is looked up when the close happens rather than taken from the
                    // holder at bind time, because earlier removals can shift rows; a negative
                    // result means the item is already gone, so nothing is removed.
                    val current = getItemPosition(item)
                    if (current >= 0) removeAt(current)
                }
            }
        }else{
            // Both visibilities are set on every bind because recycled holders may last have shown
            // an ad row.
            layoutSearchResourceItem.isShow(true)
            layoutAd.isShow(false)
            helper.setText(R.id.tv_name, axPostSource.name)
            helper.setText(R.id.tv_intro, axPostSource.intro)
            helper.setText(R.id.tv_post_count, "${axPostSource.cntPost.numConversion()}条句子")
            helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(axPostSource.cover)
            helper.itemView.setOnClickListener {
                // The route receives the work's uuid under the key "id".
                ARouter.getInstance().build("/axe/works").withString("id", item.uuid).navigation()
            }
        }
    }
}
