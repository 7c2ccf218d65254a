/*
 * Decides whether to request the home dialog express ad. It reads limits from the app config in
 * AppGlobal and returns silently inside the show interval. It reports onError when today's count
 * has reached the maximum or when isCanShowAd is false. Otherwise it hands the configured platform
 * and code id to requestAd. A successful load records the show times and raises the daily
 * counters, all kept in AppGlobal.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXHomeDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    // 今日展示次数
    private var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.InterstitialHomeAdTodayShowTimes) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.InterstitialHomeAdTodayShowTimes, value)

    // 今日展示硬广告次数
    private var todayHardShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.InterstitialHardAdTodayShowTimes) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.InterstitialHardAdTodayShowTimes, value)

    /**
     * Clears only the home dialog count; the hard ad count keeps its value.
     */
    fun reset() {
        todayShowTimes = 0
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, transCallback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?,
    ) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // With no config the maximum is 0, so every request that passes the interval check ends in
        // onError.
        val showTimesMax = appConfig?.interstitialHomeAdShowTimes ?: 0 // 展示最大次数
        // Falls back to 300000 ms, five minutes, when the config or its value is null.
        val showTimeInterval =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.interstitialHomeAdShowTimeInterval
                ?: 1000 * 60 * 5 // 间隔时间

        val nowTime = System.currentTimeMillis() // 当前时间
        val lastShowTime = AppGlobal.get<Long>(GlobalKeys.HOME_INTERSTITIAL_AD_SHOW_TIME) ?: 0L // 上次展示时间
        // Example: if the ad was last shown at 1,000,000 with a 300,000 interval, calls up to
        // 1,300,000 return here and the callback is not told. A missing timestamp reads as 0, so
        // the first call passes.
        if (nowTime - lastShowTime <= showTimeInterval) { // 间隔一段时间展示
            return
        }

        if (todayShowTimes >= showTimesMax) { // 展示超过最大次数
            callback?.onError()
            return
        }

        if (!isCanShowAd()) { // 存在正在加载广告中...
            callback?.onError()
            return
        }
        // Within this object the flag is set back to true only in onError below.
        setCanShowAd(false) // 开启锁定

        val config = appConfig?.dialogHomeExpressAdConfig
            ?: AXAdConfig.defaultHomeDialogExpressAdConfig

        requestAd(
            config.platform,
            config.adCodeId,
            object : ExpressListAdCallback {

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    callback?.onLoaded(ad)

                    // Both timestamps are written here, so the next interval check counts from
                    // this load.
                    AppGlobal.put(GlobalKeys.HOME_INTERSTITIAL_AD_SHOW_TIME, System.currentTimeMillis())
                    AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())

                    todayShowTimes += 1
                    todayHardShowTimes += 1
                    return true
                }

                override fun onError() {
                    setCanShowAd(true)
                    callback?.onError()
                }
            },
        )
    }
}
