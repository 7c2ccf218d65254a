/*
 * Loads a search-page dialog express ad only when three checks pass: enough time has passed since
 * the last hard ad, the daily show cap is not reached, and the shared isCanShowAd flag is set. The
 * show count is kept in AppGlobal, so it lasts across calls until reset() sets it to 0.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXSearchPageDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    /**
     * Reads and writes go to AppGlobal, and a missing entry reads as 0.
     */
    private var todayShowTimes: Int
        set(value) {
            AppGlobal.put(GlobalKeys.SearchPageAdTodayShowTimes, value)
        }
        get() {
            return AppGlobal.get<Int>(GlobalKeys.SearchPageAdTodayShowTimes) ?: 0
        }

    fun reset() {
        todayShowTimes = 0
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig: AXAppConfig? =
            AppGlobal.get(GlobalKeys.APP_CONFIG)
        // With no config the cap is 1. After one loaded ad the count is 1, and 1 >= 1 blocks later
        // loads until reset().
        val showTimes = appConfig?.searchAdShowTimes ?: 1
        // Minimum gap between two hard ads, in milliseconds
        val intervalTime = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.hardAdShowTimeInterval ?: 60000
        val currentTime = System.currentTimeMillis()
        // With no stored time, the 0L default makes the gap very large, so the first load passes.
        // If the last show was at T, a call at T+60000 is still blocked, because the gap must be
        // larger than the interval.
        if (currentTime - AppGlobal.get(
                GlobalKeys.HARD_AD_SHOW_TIME,
                0L
            ) <= intervalTime
        ) {
            return
        }
        if (todayShowTimes >= showTimes) {
            return
        }
        if (!isCanShowAd) {
            callback?.onError()
            return
        }
        // The flag is cleared before the request, and only onError sets it back to true.
        isCanShowAd = false
        val dialogAdConfig: AXAdConfig =
            appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig
        requestAd(
            dialogAdConfig.platform,
            dialogAdConfig.adCodeId,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    callback?.onLoaded(ad)
                    // This stamp is the time that the interval check in later calls measures from.
                    AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                    todayShowTimes += 1
                    return true
                }

                override fun onError() {
                    isCanShowAd = true
                    callback?.onError()
                }
            })
    }
}
