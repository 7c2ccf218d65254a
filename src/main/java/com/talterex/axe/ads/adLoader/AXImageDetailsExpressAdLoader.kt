/*
 * Requests the image details express ad until today's count, kept in AppGlobal, reaches the
 * configured maximum. It falls back to a cap of 100 and to a GroMore config when the app config
 * lacks them. Only successful loads raise the count.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.AdPlatformType
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXImageDetailsExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    private var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.ImageDetailsGroMoreAdTodayShowTimes) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.ImageDetailsGroMoreAdTodayShowTimes, value)

    /**
     * Sets the count to 0, so requests pass the cap check again.
     */
    fun reset() {
        todayShowTimes = 0
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, transCallback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?,
    ) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val showTimesMax = appConfig?.showGroMoreImageDetailAdTimes ?: 100

        // Example: with no config the cap is 100, so once 100 loads are counted today, requests
        // stop here and the callback is not told.
        if (todayShowTimes >= showTimesMax) { // 展示超过最大次数
            return
        }

        val config = appConfig?.imageDetailAdExpressAdConfig
            ?: AXAdConfig(AdPlatformType.GroMore.pName, "YOUR_AD_CODE_ID")

        requestAd(
            config.platform,
            config.adCodeId,
            object : ExpressListAdCallback {

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    callback?.onLoaded(ad)

                    // The count rises after the ad is forwarded, so a request that never reaches
                    // onLoaded leaves it unchanged.
                    todayShowTimes += 1
                    return true
                }
            },
        )
    }
}
