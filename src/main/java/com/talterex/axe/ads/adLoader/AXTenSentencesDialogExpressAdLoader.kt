/*
 * Loads the ten-sentences dialog ad at most once per stored show count, using the same isCanShowAd
 * pattern and home dialog ad config as the task dialog loader. The count lives in AppGlobal and
 * persists between calls until reset sets it back to 0; only a successful load raises it.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

/**
 * 十句弹窗（广告）加载器
 */
object AXTenSentencesDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    /**
     * 今日已展示次数，每天最多展示1次
     */
    internal var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.TenSentencesAdTodayShowTimes) ?: 0
        set(value) {
            // Writes straight to AppGlobal; the getter reads it back on every access and treats a
            // missing value as 0.
            AppGlobal.put(GlobalKeys.TenSentencesAdTodayShowTimes, value)
        }

    fun reset() {
        todayShowTimes = 0
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Once one ad has loaded, the call returns without invoking the callback, so the caller
        // gets neither onLoaded nor onError.
        if (todayShowTimes >= 1) return
        if (!isCanShowAd) {
            callback?.onError()
            return
        }
        isCanShowAd = false
        val adConfig = appConfig?.dialogHomeExpressAdConfig
            ?: AXAdConfig.defaultHomeDialogExpressAdConfig
        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                // The count rises only after a successful load and after forwarding it, so errors
                // never use up the single allowed show.
                todayShowTimes++
                return true
            }

            override fun onError() {
                isCanShowAd = true
                callback?.onError()
            }
        }
        requestAd(adConfig.platform, adConfig.adCodeId, transCallback)
    }

}
