/*
 * Binds AXPostSource items where each row is either an information-flow ad or an author entry.
 * Both variants share one layout and the unused half is hidden. Ad rows log a show event, fill the
 * ad view and remove themselves from the list when closed. Author rows show the name, intro and
 * cover, and open the author route on click.
 */
package com.talterex.axe.author

import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXPostSource

class SimpleAuthorAdapter : SimpleAdDelegateMultiAdapter() {

    override fun getNonAdItemLayoutId(
        data: List<Any>,
        position: Int
    ): Int {
        // Every non-ad position uses this layout, and convertNonAd decides between the ad and
        // author variants.
        return R.layout.item_author_simple
    }

    override fun convertNonAd(
        helper: BaseViewHolder,
        item: Any
    ) {
        // Throws ClassCastException if the list holds anything other than AXPostSource.
        val author = item as AXPostSource
        val layoutSearchResourceItem = helper.getView<ConstraintLayout>(R.id.layout_search_resource_item)
        val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)
        if (null != author.contentType && author.contentType == "ad") {
            layoutSearchResourceItem.isShow(false)
            layoutAd.isShow(true)
            val n2ads = author.n2ads
            // Without n2ads the row shows an empty ad view and sets no close handler.
            if (null != n2ads) {
                // Runs on every bind, so a recycled row that is bound again logs another show.
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2ads)
                layoutAd.setAdData(n2ads, AdN2Type.INFORMATION_FLOW_AD)
                layoutAd.setOnClose {
                    // The position is looked up when the ad closes, not when it binds, because
                    // earlier removals shift indexes. A negative value means the item is already
                    // gone.
                    val currentPosition = getItemPosition(item)
                    if (currentPosition >= 0) {
                        removeAt(currentPosition)
                    }
                }
            }
        } else {
            layoutSearchResourceItem.isShow(true)
            layoutAd.isShow(false)
            helper.setText(R.id.tv_name, author.name)
            helper.setText(R.id.tv_intro, author.intro)
            helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(author.cover)
            helper.itemView.setOnClickListener {
                // Passes the item's uuid as the "id" extra to the author route.
                ARouter.getInstance().build("/axe/author").withString("id", (item as AXPostSource).uuid).navigation()
            }
        }
    }

}
