/*
 * Binds the ad card in the home recommend list. It sets the membership button label and wires that
 * button to log an analytics event and open the VIP centre web page. It also requests an express
 * draw list ad sized to the screen width. The ad callback hides the loading spinner and then
 * either renders the ad into the container or reveals the failure text. Each call to convert
 * starts a new ad request for that holder.
 */
package com.talterex.axe.main.home.recommend

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.setVisible
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXHomeDayExpressDrawAdLoader
import com.talterex.axe.bean.AXAppConfig

class HomeADProvider : BaseItemProvider<Any>() {

    /**
     * The layout id doubles as the view type, so this provider's type stays distinct from
     * providers that use other layouts.
     */
    override val itemViewType: Int get() {
        return R.layout.item_home_recommend_ad_card
    }

    override val layoutId: Int get() {
        return R.layout.item_home_recommend_ad_card
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val container = helper.getView<FrameLayout>(R.id.layout_ad_container)
        val memberBtn = helper.getView<AppCompatTextView>(R.id.rb_member_remove_ad)
        val loading = helper.getView<ProgressBar>(R.id.loading)
        val failView = helper.getView<AppCompatTextView>(R.id.tv_ad_failed)

        val screenW = ScreenUtils.getScreenWidth()

        // The button label comes from the membership price in the global app config. A fixed label
        // is used when the config or its price is missing.
        val memberPrice = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.memberPrice ?: "永久VIP免广告"
        memberBtn.text = memberPrice
        memberBtn.setOnClickListener {
            MobclickAgent.onEvent(context, "grp_member", "每日十句点击VIP去除广告")
            ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "tenSentencesOfAd")
                    .withString("title", "会员中心").navigation()
        }

        // Converts the screen width from px to dp and subtracts 36dp. For example, a 1080px screen
        // at density 3 gives 360 - 36 = 324dp of ad width.
        val adW = ConvertUtils.px2dp(screenW.toFloat()) - 36f
        AdManager.loadExpressDrawListAd(
                context,
                ExpressListAdConfig(
                        adW, 0f
                ),
                AXHomeDayExpressDrawAdLoader,
                object : ExpressListAdCallback {
                    // On success, the loading and failure views are hidden before the ad renders
                    // into the container.
                    override fun onLoaded(ad: BaseExpressListAd): Boolean {
                        loading.setVisible(false)
                        failView.setVisible(false)
                        ad.show(container)
                        return true
                    }

                    // On failure, the spinner is hidden and the failure text is shown, leaving the
                    // container empty.
                    override fun onError() {
                        super.onError()
                        loading.setVisible(false)
                        failView.setVisible(true)
                    }
                }
        )
    }
}
