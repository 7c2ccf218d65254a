/*
 * Gates and requests an express-list dialog ad. load checks a minimum gap since the last shown ad,
 * then a daily show cap, then a one-at-a-time flag, and only then asks requestAd for the
 * configured platform and code id. A wrapping callback records the show time and raises the daily
 * count when an ad loads, and reopens the flag on error. Counts and times are kept through
 * AppGlobal.
 */
package com.talterex.axe.ads.adLoader

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXHardDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    // Reads a global value from memory, then MMKV, then the registered data source;
    // a failing lookup drops the key and keeps whatever was found so far.
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (value == null && mmkv.containsKey(key.name)) {
                val stored = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                // Caches the decoded MMKV value in the in-memory store, so later reads skip JSON
                // parsing.
                AppGlobal.mStore.addData(key.name, stored as Any)
                value = stored
            }
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val provided = AppGlobal.mDataSource[key.name]?.invoke()
                if (provided != null) {
                    AppGlobal.put(key, provided)
                    value = provided as T
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        return value as T?
    }

    /**
     * A missing count reads as 0, and reset writes 0 back explicitly.
     */
    private fun getTodayShowTimes() = getGlobal<Int>(GlobalKeys.InterstitialHardAdTodayShowTimes) ?: 0

    private fun setTodayShowTimes(value: Int) {
        AppGlobal.put(GlobalKeys.InterstitialHardAdTodayShowTimes, value)
    }

    fun reset() {
        setTodayShowTimes(0)
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig: AXAppConfig? = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // With no config the cap is 0, so the daily check below (0 >= 0) stops every request.
        val hardAdShowTimes = appConfig?.hardAdShowTimes ?: 0
        val hardAdShowTimeInterval = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)?.hardAdShowTimeInterval ?: 60000
        val now = System.currentTimeMillis()
        val lastShowTime = getGlobal<Long>(GlobalKeys.HARD_AD_SHOW_TIME) ?: 0L
        // Example: if the last show was 30000 ms ago and the gap is the default 60000 ms, then
        // 30000 <= 60000 and load returns without calling the callback. An unset last time of 0
        // normally passes.
        if (now - lastShowTime <= hardAdShowTimeInterval) {
            return
        }
        if (getTodayShowTimes() >= hardAdShowTimes) {
            return
        }
        // Only this gate reports onError; the two checks above return silently.
        if (!isCanShowAd) {
            callback?.onError()
            return
        }
        // The flag is cleared before the request, so overlapping load calls hit onError. In this
        // code only the error path sets it back.
        isCanShowAd = false
        val dialogHomeExpressAdConfig =
            appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig
        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                // The show time and daily count advance only when an ad loads, not when the
                // request is made.
                AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                setTodayShowTimes(getTodayShowTimes() + 1)
                return true
            }

            override fun onError() {
                isCanShowAd = true
            }
        }
        requestAd(
            dialogHomeExpressAdConfig.platform, dialogHomeExpressAdConfig.adCodeId, transCallback
        )
    }
}
