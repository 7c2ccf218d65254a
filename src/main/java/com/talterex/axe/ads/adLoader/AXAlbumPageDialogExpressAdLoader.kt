/*
 * Requests the album page dialog express ad only after three gates pass: enough time since the
 * last hard ad (HARD_AD_SHOW_TIME), today's count below the limit, and the can-show flag. The flag
 * is cleared before the request and restored only in onError. A successful load records the time
 * and adds one to the count.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

internal object AXAlbumPageDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    private var todayShowTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.AlbumPageAdTodayShowTimes) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.AlbumPageAdTodayShowTimes, value)
        }

    override fun load(
        requestAd: (platform: String, codeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Without config the daily limit defaults to 1.
        val albumAdShowTimes = config?.albumAdShowTimes ?: 1

        //check hard ad show time interval
        val config2 = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // The interval defaults to 60000 ms. Since the last show time defaults to 0, the first
        // request passes; one 30000 ms after a show returns, because 30000 <= 60000.
        val hardAdShowTimeInterval = config2?.hardAdShowTimeInterval ?: 60000
        val curTime = System.currentTimeMillis()
        val lastShowTime: Long = AppGlobal.get(GlobalKeys.HARD_AD_SHOW_TIME, 0L)
        // This gate and the daily-count gate return without calling the callback; only the flag
        // gate reports onError.
        if (curTime - lastShowTime <= hardAdShowTimeInterval) {
            return
        }
        if (todayShowTimes >= albumAdShowTimes) {
            return
        }

        if (!isCanShowAd()) {
            callback?.onError()
            return
        }
        // Cleared before requesting so a second load cannot start meanwhile; in this code only
        // onError sets it back to true.
        setCanShowAd(false)
        val dialogHomeExpressAdConfig = config?.dialogHomeExpressAdConfig?: AXAdConfig.defaultHomeDialogExpressAdConfig
        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                // Here a load, not a show, counts and starts the interval. HARD_AD_SHOW_TIME is a
                // shared key, so other ads writing it can also hold this one back.
                AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                todayShowTimes++
                return true
            }

            override fun onError() {
                setCanShowAd(true)
                callback?.onError()
            }
        }

        //request
        requestAd(
            dialogHomeExpressAdConfig.platform,
            dialogHomeExpressAdConfig.adCodeId,
            transCallback,
        )
    }

    /**
     * Clears the daily count; the interval timestamp is left unchanged.
     */
    fun reset(){
        todayShowTimes = 0
    }
}
