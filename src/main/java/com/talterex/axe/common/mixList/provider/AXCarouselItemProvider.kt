/*
 * Renders the carousel row of the mixed list. convert parses the item's JSON into a list of
 * AXCarouselItem once and caches it on objectData, then sizes the Banner and gives it an adapter,
 * an indicator and the activity lifecycle. A page-change listener logs a show event for ad pages,
 * at most once per item until the next bind clears the flags. All banner setup runs only when the
 * provider's context is an AppCompatActivity.
 */
package com.talterex.axe.common.mixList.provider

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.getDp
import com.talterex.axe.R
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class AXCarouselItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * The view type is the hash of the type's value, so it must not collide with the hash used by
     * any other provider.
     */
    override val itemViewType: Int get() {
        return AXItemType.Carousel.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_carousel
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // First bind parses itemData and stores the result in objectData; later binds reuse that
        // list without parsing again.
        val listData = if (data.objectData is ArrayList<*>) {
            data.objectData as ArrayList<AXCarouselItem>
        } else {
            val type = object : TypeToken<ArrayList<AXCarouselItem>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<AXCarouselItem>>(data.itemData, type).also {
                data.objectData = it
            }
        }
        val banner = helper.getView<Banner<*, *>>(R.id.banner)
        // Ties the ViewPager2 id to the row's layout position, so position 0 gets id 1 and
        // position 4 gets id 5.
        banner.viewPager2.id = helper.layoutPosition + 1
        banner.setIntercept(false)

        (context as? AppCompatActivity)?.let {
            val bannerLayoutParams = banner.layoutParams
            bannerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // A contentHeight of 0 keeps the layout's height and a positive value is used as is. A
            // negative value is first set, then replaced by 90dp; for example, -1 ends as 90dp.
            if (contentHeight != 0) {
                bannerLayoutParams.height = contentHeight
            }
            /**
             * 如果发现负数, 则默认选取固定值高度
             */
            if (contentHeight < 0) {
                bannerLayoutParams.height = 90.getDp()
            }
            banner.layoutParams = bannerLayoutParams

            data.itemLayout?.let { itemLayout ->
                itemLayout.widthSpan
                listBaseInfoProvider.invoke().totalSpan
            }

            banner.addBannerLifecycleObserver(it)
                .setAdapter(AXCarouseImageItemAdapter(listData, 0, 0, 0, 0))
                .setIndicator(RectangleIndicator(it))
            // Clearing the flags on every bind means an ad that was already reported is logged
            // again when its page is next selected after a rebind.
            listData.forEach { item ->
                item.n2ads?.isShowReport = false
            }

            //自定义的页面切换监听
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions outside the list are ignored; with 3 items, position 3 does
                    // nothing.
                    if (position in 0 until listData.size) {
                        if (listData[position].contentType == "ad") {
                            val n2Ads = listData[position].n2ads
                            n2Ads?.let { data ->
                                if (!data.isShowReport) {
                                    SplashManager.onLog(AdLogType.Show, AdN2Type.CAROUSEL_FIGURE_AD, data)
                                    data.isShowReport = true
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
