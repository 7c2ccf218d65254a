/*
 * Decides whether the home screen may request an interstitial ad and which ad code to use. Each
 * load checks a minimum gap since the last show and a daily show count, sizes the ad from the
 * screen width, then wraps the caller's callback so each show stores its time and raises a counter
 * kept in AppGlobal.
 */
package com.talterex.axe.ads.adLoader

import com.blankj.utilcode.util.ConvertUtils
import com.renroria.lib_ad.base.ad.BaseInterstitialAd
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXAppConfig

object AXHomeActivityInterstitialAdLoader : IAdLoader2<InterstitialAdConfig, InterstitialAdCallback> {

    /**
     * Stored in AppGlobal, not in a field, so anything reading the same key sees the same count;
     * it reads as 0 until first set.
     */
    var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.InterstitialHomeAdTodayShowTimes) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.InterstitialHomeAdTodayShowTimes, value)
        }


    /**
     * Load never clears the counter, so the caller decides when a new day begins.
     */
    fun reset() {
        todayShowTimes = 0
    }


    override fun load(
        requestAd: (
            platform: String,
            adCodeId: String,
            adConfig: InterstitialAdConfig,
            callback: InterstitialAdCallback
        ) -> Unit,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback
    ) {
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // With no app config the limit is 0, so the count check below (0 >= 0) returns and nothing
        // is requested.
        val todayShowTimeLimit = config?.interstitialHomeAdShowTimes ?: 0

        // Falls back to 300000 ms, five minutes, when the app config is missing.
        val showTimeInterval =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.interstitialHomeAdShowTimeInterval ?: 5 * 60 * 1_000

        // 展示间隔校验
        val currentTimestamp = System.currentTimeMillis()
        val lastShowTimestamp = AppGlobal.get(GlobalKeys.HOME_INTERSTITIAL_AD_SHOW_TIME, 0L)
        // Because of <=, a gap equal to the interval still blocks: last show at 1,000,000 ms and
        // now at 1,300,000 ms skips the request. A stored 0 lets the first request pass.
        if (currentTimestamp - lastShowTimestamp <= showTimeInterval) {
            return
        }

        // 展示次数校验
        if (todayShowTimes >= todayShowTimeLimit) {
            return
        }

        // 宽高设置
        val interstitialAdConfig = config?.interstitialAdConfig ?: AXInterstitialAdConfig.default
        // A 1080 px screen at density 3 gives 360 - 32 = 328 dp.
        val screenWidth = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()) - 32f
        // Keeps the configured aspect: with heightRatio 3 and widthRatio 2, 328 dp wide becomes
        // 492 dp tall.
        val screenHeight = screenWidth * interstitialAdConfig.heightRatio / interstitialAdConfig.widthRatio
        adConfig.width = screenWidth
        adConfig.height = screenHeight


        val transCallback = object : InterstitialAdCallback {
            override fun onLoaded(ad: BaseInterstitialAd) {
                callback.onLoaded(ad)
            }

            override fun onError() {
                callback.onError()
            }

            // Time and count change only on show, so an ad that loads but never shows uses up
            // neither the interval nor the daily quota.
            override fun onShow() {
                callback.onShow()
                AppGlobal.put(GlobalKeys.HOME_INTERSTITIAL_AD_SHOW_TIME, System.currentTimeMillis())
                this@AXHomeActivityInterstitialAdLoader.todayShowTimes += 1
            }

            override fun onClose() {
                callback.onClose()
            }

            override fun onClick() {
                callback.onClick()
            }
        }


        // 是否开启分流
        val interstitialSecondTimeAdConfig = config?.interstitialSecondTimeAdConfig ?: AXInterstitialAdConfig.default
        // Only an explicit false turns the split off; true falls through to the per-show choice
        // below.
        if (config?.isOpenHomeSplitTestMode == false) {
            requestAd(
                interstitialAdConfig.platform,
                interstitialAdConfig.adCodeId,
                adConfig,
                transCallback
            )
            return
        }

        // In split mode the day's first show uses the primary ad code and every later show the
        // second-time code.
        if (todayShowTimes >= 1) {
            requestAd(
                interstitialSecondTimeAdConfig.platform,
                interstitialSecondTimeAdConfig.adCodeId,
                adConfig,
                transCallback
            )
        } else {
            requestAd(
                interstitialAdConfig.platform,
                interstitialAdConfig.adCodeId,
                adConfig,
                transCallback
            )
        }
    }
}
