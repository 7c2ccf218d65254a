/*
 * Limits a dialog express ad by a daily count and the shared isCanShowAd flag, then hands the
 * request to the caller's requestAd. The count is kept in AppGlobal under CollectAdTodayShowTimes,
 * rises on each successful load and goes back to zero only through reset(). Passing both checks
 * clears isCanShowAd, and only a load error sets it back to true.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXCollectPostDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    /**
     * 当日已展示次数
     */
    private var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.CollectAdTodayShowTimes) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.CollectAdTodayShowTimes, value)

    /**
     * 重置相关信息
     */
    fun reset() {
        todayShowTimes = 0
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        //判断是否超过设置的最大显示次数
        val appConfig: AXAppConfig? = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Without an app config the limit is 1, so after one successful load every call fails
        // until reset() runs; a limit of 0 refuses every call.
        val maxShowTimes = appConfig?.collectAdShowTimes ?: 1

        if (todayShowTimes >= maxShowTimes) {
            callback?.onError()
            return
        }

        //判断广告开关
        if (!isCanShowAd) {
            callback?.onError()
            return
        }

        //设置不可展示广告
        isCanShowAd = false

        val adConfig =
            appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig

        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {

                //加载成功，加1
                callback?.onLoaded(ad)
                // The count goes up after forwarding, whatever the caller's onLoaded returns.
                todayShowTimes++
                return true
            }

            override fun onError() {
                //更新为可展示广告状态
                isCanShowAd = true
                callback?.onError()
            }

        }

        requestAd(adConfig.platform, adConfig.adCodeId, transCallback)
    }
}
