/*
 * Loads a share-post dialog express ad when today's count in AppGlobal is below the configured
 * operate-ad cap and the shared isCanShowAd flag is set. Otherwise it reports onError to the
 * caller. It uses the home dialog ad config and applies no time gap between shows, so a successful
 * load only raises the count.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXSharePostDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    private var todayShowTimes: Int
        set(value) {
            AppGlobal.put(GlobalKeys.OperateAdTodayShowTimes, value)
        }
        get() {
            return AppGlobal.get<Int>(GlobalKeys.OperateAdTodayShowTimes) ?: 0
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
        // With no config the cap is 0, so 0 >= 0 sends every load straight to onError.
        val showTimes = appConfig?.operateAdShowTimes ?: 0
        if (todayShowTimes >= showTimes) {
            callback?.onError()
            return
        }
        if (!isCanShowAd) {
            callback?.onError()
            return
        }
        // The flag is cleared before the request so that an overlapping call fails at once. Only
        // onError sets it back to true.
        isCanShowAd = false
        val dialogAdConfig: AXAdConfig =
            appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig
        requestAd(
            dialogAdConfig.platform,
            dialogAdConfig.adCodeId,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    callback?.onLoaded(ad)
                    this@AXSharePostDialogExpressAdLoader.todayShowTimes += 1
                    return true
                }

                override fun onError() {
                    isCanShowAd = true
                    callback?.onError()
                }
            })
    }
}
