/*
 * Loads an interstitial ad only while today's show count is below the configured daily limit. It
 * sizes the ad from the screen width and the configured aspect ratio, then calls requestAd with a
 * wrapping callback. That callback forwards every event and adds one to the count on each show.
 * The count lives in AppGlobal and reset() sets it back to zero.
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

internal object AXActivityInterstitialAdLoader :
    IAdLoader2<InterstitialAdConfig, InterstitialAdCallback> {

    /**
     * The count is read from and written to AppGlobal under a fixed key, so it is shared by key
     * rather than held in this object; a missing value reads as 0.
     */
    private var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.InterstitialAdTodayShowTimes) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.InterstitialAdTodayShowTimes, value)
        }


    override fun load(
        requestAd: (platform: String, codeId: String, adConfig: InterstitialAdConfig, callback: InterstitialAdCallback) -> Unit,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback,
    ) {
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // With no config the limit falls back to 0, so 0 >= 0 and nothing loads; this return never
        // calls the callback.
        if (todayShowTimes >= (config?.interstitialAdShowTimes ?: 0)) {
            return
        }
        val interstitialAdConfig = config?.interstitialAdConfig ?: AXInterstitialAdConfig.default
        val screenWidth = ScreenSizeUtil.getScreenWidth(MainApplication.instance)
        // Screen width in dp minus a 16dp margin on each side, e.g. 1080px at density 3 gives
        // 360dp, so the width is 328dp.
        val width = ConvertUtils.px2dp(screenWidth.toFloat()) - 16 * 2f
        // Height keeps the widthRatio:heightRatio shape, e.g. a ratio of 3:2 with a width of 328
        // gives a height of 2 * 328 / 3, about 218.7.
        val height = interstitialAdConfig.heightRatio * width / interstitialAdConfig.widthRatio
        adConfig.width = width
        adConfig.height = height


        val transCallback: InterstitialAdCallback = object : InterstitialAdCallback {
            override fun onLoaded(ad: BaseInterstitialAd) {
                callback.onLoaded(ad)
            }

            override fun onError() {
                callback.onError()
            }

            override fun onShow() {
                callback.onShow()
                // Counting happens on show rather than on load, so an ad that loads but is never
                // shown does not use up the daily limit.
                todayShowTimes++
            }

            override fun onClose() {
                callback.onClose()
            }

            override fun onClick() {
                callback.onClick()
            }
        }
        requestAd(
            interstitialAdConfig.platform,
            interstitialAdConfig.adCodeId,
            adConfig,
            transCallback
        )
    }


    /**
     * Clears the daily count; no other code here lowers it.
     */
    fun reset() {
        todayShowTimes = 0
    }

}
