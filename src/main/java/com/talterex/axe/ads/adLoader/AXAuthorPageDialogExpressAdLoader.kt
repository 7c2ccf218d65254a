/*
 * Gates a dialog express ad behind a minimum gap since the last recorded ad show and a show-count
 * cap, both read from the global app config with fallbacks of 60000 ms and 1. A request that
 * passes goes out through the caller's requestAd with a wrapping callback. On load, that callback
 * records the show time and bumps the counter; on error, it restores the can-show flag.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXAuthorPageDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    private fun getTodayShowTimes(): Int {
        return AppGlobal.get(GlobalKeys.AuthorPageAdTodayShowTimes) ?: 0
    }

    private fun setTodayShowTimes(value: Int) {
        AppGlobal.put(GlobalKeys.AuthorPageAdTodayShowTimes, value)
    }

    /**
     * Zeroes the show counter; nothing else here lowers it, so once the cap is hit load keeps
     * returning early until this runs.
     */
    fun reset() {
        setTodayShowTimes(0)
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {

        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val showTimes = config?.authorAdShowTimes ?: 1
        val interval =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.hardAdShowTimeInterval ?: 60000
        val now = System.currentTimeMillis()
        val lastShow = AppGlobal.get<Long>(GlobalKeys.HARD_AD_SHOW_TIME) ?: 0L

        // Too soon after the previous dialog ad
        if (now - lastShow <= interval) {
            return
        }

        if (getTodayShowTimes() >= showTimes) {
            return
        }

        if (!isCanShowAd()) {
            callback?.onError()
            return
        }
        // Cleared before the request so another load is refused meanwhile; only onError sets it
        // back, a successful load leaves it false.
        setCanShowAd(false)

        val adConfig = config?.dialogHomeExpressAdConfig
            ?: AXAdConfig.defaultHomeDialogExpressAdConfig

        val callbackTrans = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                // Show time and count are updated after forwarding, and onLoaded returns true
                // whatever the caller's callback returned.
                callback?.onLoaded(ad)
                AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                setTodayShowTimes(getTodayShowTimes() + 1)
                return true
            }

            override fun onError() {
                setCanShowAd(true)
                callback?.onError()
            }
        }

        requestAd(
            adConfig.platform,
            adConfig.adCodeId,
            callbackTrans
        )
    }


}
