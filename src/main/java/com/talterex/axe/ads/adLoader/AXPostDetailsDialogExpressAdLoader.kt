/*
 * Gates the post-details express ad on a daily count and forwards loads to the supplied request
 * function. load reads the app config through the store, then MMKV, then the data source. It stops
 * if todayShowTimes has reached showGroMoreDetailAdTimes, which is 10 when unset. Otherwise it
 * requests the detail express ad config, or its default, through a wrapping callback. The wrapper
 * forwards each loaded ad and then increments todayShowTimes, which is written back through
 * AppGlobal.put. reset is the only code here that lowers the counters.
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

object AXPostDetailsDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    /**
     * Counts the ads loaded today under the DetailsSelfBuiltAdTodayShowTimes key. It reads as 0
     * when nothing is stored or when the lookup fails.
     */
    private var todayShowTimes: Int
        get() {
            val key = GlobalKeys.DetailsSelfBuiltAdTodayShowTimes
            AppGlobal.checkHasInit()
            var stored: Any? = AppGlobal.mStore.getData(key.name)
            // Falls back to the value persisted in MMKV, then to the registered data source
            stored = try {
                if (stored == null && mmkv.containsKey(key.name)) {
                    stored = GsonUtils.fromJson<Int>(mmkv.decodeString(key.name), object : TypeToken<Int>() {}.type)
                    AppGlobal.mStore.addData(key.name, stored!!)
                }
                if (stored == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val value = AppGlobal.mDataSource[key.name]?.invoke()
                    if (value != null) {
                        AppGlobal.put(key, value)
                        stored = value as Int
                    }
                }
                stored
            } catch (e: Exception) {
                // A stored value that fails to parse or cast is dropped, so the counter reads as
                // 0.
                AppGlobal.remove(key)
                null
            }
            val times = stored as Int?
            return times ?: 0
        }
        set(value) = AppGlobal.put(GlobalKeys.DetailsSelfBuiltAdTodayShowTimes, value)

    /**
     * Kept under the DetailsGroMoreAdTodayShowTimes key, with the same lookup chain and the same
     * default of 0. load never reads it; reset is its only writer in this file.
     */
    var todaySelfBuiltShowTimes: Int
        get() {
            val key = GlobalKeys.DetailsGroMoreAdTodayShowTimes
            AppGlobal.checkHasInit()
            var stored: Any? = AppGlobal.mStore.getData(key.name)
            // Falls back to the value persisted in MMKV, then to the registered data source
            stored = try {
                if (stored == null && mmkv.containsKey(key.name)) {
                    stored = GsonUtils.fromJson<Int>(mmkv.decodeString(key.name), object : TypeToken<Int>() {}.type)
                    AppGlobal.mStore.addData(key.name, stored!!)
                }
                if (stored == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val value = AppGlobal.mDataSource[key.name]?.invoke()
                    if (value != null) {
                        AppGlobal.put(key, value)
                        stored = value as Int
                    }
                }
                stored
            } catch (e: Exception) {
                AppGlobal.remove(key)
                null
            }
            val times = stored as Int?
            return times ?: 0
        }
        set(value) = AppGlobal.put(GlobalKeys.DetailsGroMoreAdTodayShowTimes, value)

    /**
     * Both counters are written as 0 through AppGlobal.put, which reopens the daily gate in load.
     */
    fun reset() {
        todayShowTimes = 0
        todaySelfBuiltShowTimes = 0
    }

    override fun load(
        requestAd: (String, String, ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var stored: Any? = AppGlobal.mStore.getData(key.name)
        // Falls back to the value persisted in MMKV, then to the registered data source
        stored = try {
            if (stored == null && mmkv.containsKey(key.name)) {
                stored = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(key.name), object : TypeToken<AXAppConfig>() {}.type)
                AppGlobal.mStore.addData(key.name, stored!!)
            }
            if (stored == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val value = AppGlobal.mDataSource[key.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    stored = value as AXAppConfig
                }
            }
            stored
        } catch (e: Exception) {
            AppGlobal.remove(key)
            null
        }
        val config = stored as AXAppConfig?
        val showGroMoreDetailAdTimes = config?.showGroMoreDetailAdTimes ?: 10
        // With the default of 10, once ten loads have been counted every later call returns here
        // until reset, and callback is never invoked.
        if (todayShowTimes >= showGroMoreDetailAdTimes) {
            return
        }
        val adConfig = config?.detailAdExpressAdConfig ?: AXAdConfig.defaultDetailExpressAdConfig
        // Only onLoaded is overridden. The wrapper returns true whatever callback.onLoaded
        // returned.
        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                // The increment goes through the property setter, so the new count is persisted.
                // An ad is still counted when callback is null.
                ++todayShowTimes
                return true
            }
        }
        requestAd(adConfig.platform, adConfig.adCodeId, transCallback)
    }
}
