/*
 * Binds an AXPost whose n2ads field holds an ad, in one of two layouts. When style is "big_pic" it
 * shows a full-size image block; otherwise it fills a native card with the source, title, cover,
 * today's date and a VIP upsell button. The adapter sends items here by matching the layout id it
 * returns as the item type. convert casts the item to AXPost and the holder to
 * HomeRecommendAdViewHolder, so onCreateViewHolder must keep creating that holder class. Both
 * branches log a Show event when bound. A tap logs a Click event and opens the scheme with an
 * ACTION_VIEW intent only when the scheme is non-empty.
 */
package com.talterex.axe.main.home.recommend

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.inTypeNumberBold
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeRecommendAdProvider : BaseItemProvider<Any>() {


    /**
     * The view type is the layout id, so it matches what HomeRecommendAdapter.getItemType returns
     * for an AXPost whose contentType is "ad".
     */
    override val itemViewType: Int
        get() = R.layout.item_post_full_screen_ad

    override val layoutId: Int
        get() = R.layout.item_post_full_screen_ad

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeRecommendAdViewHolder(parent.getItemView(R.layout.item_post_full_screen_ad))


    override fun convert(holder: BaseViewHolder, item: Any) {
        // A non-AXPost item throws ClassCastException here; the adapter only gives this layout
        // type to AXPost items.
        val data = item as AXPost
        holder as HomeRecommendAdViewHolder
        holder.layout_ad.isShow(true)
        // When n2ads is null, binding stops here, leaving the native layout visible without
        // refreshing any of its fields.
        val ads = data.n2ads ?: return

        // The match is exact. Any other style, null included, takes the native branch.
        if (ads.style == "big_pic") { // 全尺寸广告
            holder.layout_ad.isShow(false)
            holder.layout_ad_big_image.isShow(true)
            holder.imv_cover_ad_big_image.isShow(true)
            holder.imv_cover_ad_big_image.loadImage(ads.dataUrl)
            SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, ads)
            // The listener is replaced on every bind, so a recycled holder always opens the scheme
            // of the ad it currently shows.
            holder.layout_ad_big_image.setOnClickListener {
                // An empty or null scheme makes the tap do nothing and logs no Click. An
                // ActivityNotFoundException, raised when no app handles the URI, is swallowed.
                if (!TextUtils.isEmpty(ads.scheme)) {
                    SplashManager.onLog(AdLogType.Click, AdN2Type.INFORMATION_FLOW_AD, ads)
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ads.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        } else {//原生广告
            // Show is logged on each bind, so a card that scrolls out and back is logged again.
            SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, ads)
            // Visibility is set in both branches because a holder may last have shown the other
            // style.
            holder.layout_ad.isShow(true)
            holder.layout_ad_big_image.isShow(false)
            holder.imv_cover_ad_big_image.isShow(false)
            holder.tv_source_ad.text = ads.partner_cn
            holder.tv_source_ad.inTypeFaceSong()
            holder.day.inTypeNumberBold()
            //日期
            val simpleDateFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
            // All three formats use the device locale. "EEEE" gives the full weekday name, and
            // "dd" pads the day to two digits, so the 5th shows "05".
            val simpleDateFormatWeek = SimpleDateFormat("EEEE", Locale.getDefault())
            val sdfDay = SimpleDateFormat("dd", Locale.getDefault())
            holder.week.text = simpleDateFormatWeek.format(Date(System.currentTimeMillis()))
            holder.day.text = sdfDay.format(Date(System.currentTimeMillis()))
            holder.date_now_ad.text = simpleDateFormat.format(Date(System.currentTimeMillis()))
            holder.imv_cover_ad.loadImage(ads.dataUrl)
            holder.title_tv_ad.text = ads.title
            holder.title_tv_ad.inTypeFaceSong()
            //vip
            holder.vip_to_advertise.isShow(ads.isShowVipAd)
            // The VIP button and ad_view are shown or hidden together from the same flag.
            holder.ad_view.isShow(ads.isShowVipAd)
            val config: AXAppConfig? = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            // The fixed label is used when no app config is stored or its memberPrice is null.
            val member_price = config?.memberPrice ?: "永久VIP免广告"
            holder.vip_to_advertise.text = member_price
            holder.vip_to_advertise.setOnClickListener {
                MobclickAgent.onEvent(context, "grp_member", "每日十句点击VIP去除广告")
                // The analytics event is sent before navigating to the web view route with the
                // URL, title and scene extras.
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://apph5.vendor.example/vipCentreNew?vipType=vip")
                    .withString("title", "会员中心")
                    .withString("n2scene", "tenSentencesADayClickOnVipToRemoveAds")
                    .navigation()
            }
            //全局点击
            holder.layout_ad.setOnClickListener {
                // This is the same scheme check and Click logging as the big-image handler,
                // applied to the native card.
                if (!TextUtils.isEmpty(ads.scheme)) {
                    SplashManager.onLog(AdLogType.Click, AdN2Type.INFORMATION_FLOW_AD, ads)
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ads.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }

        }


    }
}
