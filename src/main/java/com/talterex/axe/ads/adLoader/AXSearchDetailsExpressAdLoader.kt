/*
 * Loads the search-details express list ad under a daily cap: load skips the request once the
 * stored show counter reaches the configured limit, and otherwise requests the configured ad with
 * a wrapping callback that forwards the ad, stamps show times and bumps the counter. The counters
 * live in AppGlobal, so they persist across calls until reset zeroes them.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXSearchDetailsExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    /**
     * Backed by AppGlobal, and reads as 0 when nothing has been stored yet.
     */
    private var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SearchPageGroMoreAdTodayShowTimes) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.SearchPageGroMoreAdTodayShowTimes, value)

    var todaySelfBuiltShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SearchPageSelfBuiltAdTodayShowTimes) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.SearchPageSelfBuiltAdTodayShowTimes, value)

    fun reset() {
        todayShowTimes = 0
        todaySelfBuiltShowTimes = 0
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val showGroMoreSearchPageAdTimes = appConfig?.showGroMoreSearchPageAdTimes ?: 100
        // At the cap the caller's callback is never invoked, so it receives neither an ad nor a
        // failure.
        if (todayShowTimes >= showGroMoreSearchPageAdTimes) {
            return
        }
        val searchPageAdExpressAdConfig = appConfig?.searchPageAdExpressAdConfig ?: AXAdConfig.defaultDetailExpressAdConfig
        // Forwards the loaded ad and records the show time and today's show count
        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                AppGlobal.put(GlobalKeys.HOME_INTERSTITIAL_AD_SHOW_TIME, System.currentTimeMillis())
                AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                // The counter rises only in onLoaded, so requests that fail do not use up the
                // daily limit, which is 100 when no config is stored.
                todayShowTimes += 1
                return true
            }
        }
        requestAd.invoke(
            searchPageAdExpressAdConfig.platform,
            searchPageAdExpressAdConfig.adCodeId,
            transCallback
        )
    }
}
