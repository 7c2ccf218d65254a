/*
 * Gates a topic-page dialog express ad behind a minimum interval since the last show and a daily
 * show count, then has requestAd fetch it. Limits come from the app config, read through
 * getGlobal. A wrapping callback records the show time and bumps the daily count on success, and
 * re-opens isCanShowAd on error.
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

object AXTopicPageDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    // 广告今日已展示次数
    var todayShowTimes: Int
        get() = getGlobal<Int>(GlobalKeys.TopicPageAdTodayShowTimes) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.TopicPageAdTodayShowTimes, value)
        }

    fun reset() {
        todayShowTimes = 0
    }

    // Reads a global value from the memory store, falling back to MMKV and then to the registered data source;
    // the key is removed if reading fails
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // Checks the memory store first, then MMKV, whose JSON text is decoded to T and cached
            // in the memory store, then a registered provider.
            if (value == null && mmkv.containsKey(key.name)) {
                val stored: Any? = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                AppGlobal.mStore.addData(key.name, stored!!)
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
            // A failed decode, a null decoded value or a failed cast drops the key and leaves the
            // result null.
            AppGlobal.remove(key)
        }
        return value as T?
    }

    override fun load(
        requestAd: (String, String, ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)

        // 每天可以展示广告次数
        val dateLimitCount = appConfig?.topicAdShowTimes ?: 1

        // 上次展示广告时间后间隔
        val timeLimitCount = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)?.hardAdShowTimeInterval ?: 60000
        val currentTime = System.currentTimeMillis()
        //上次展示广告时间
        val recordTime = getGlobal<Long>(GlobalKeys.HARD_AD_SHOW_TIME) ?: 0L

        // With the 60000 ms default, after a show at t, calls up to t+60000 return here and
        // t+60001 goes on; a missing record time of 0 passes. This exit and the daily-limit one
        // never call the callback.
        if (currentTime - recordTime <= timeLimitCount) {
            return
        }

        if (todayShowTimes >= dateLimitCount) {
            return
        }

        // Only this exit reports onError; the flag blocks a second request while one is pending.
        if (!isCanShowAd) {
            callback?.onError()
            return
        }

        isCanShowAd = false
        val adConfig = appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig

        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                // Time and count are recorded only after a load, so failures use no interval or
                // quota.
                AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                todayShowTimes++
                return true
            }

            override fun onError() {
                // The flag is reset only here, so after a successful load it stays false.
                isCanShowAd = true
                callback?.onError()
            }
        }

        requestAd(adConfig.platform, adConfig.adCodeId, transCallback)
    }
}
