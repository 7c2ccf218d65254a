/*
 * Loads an express ad for a dialog, gated by a minimum time since the last shown ad, a daily show
 * limit and the isCanShowAd flag. The limits come from the app config and default to one show and
 * 60000 ms. A successful load records the show time and increments the persisted count. An error
 * sets isCanShowAd back to true. reset clears the count.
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

object AXTagPageDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    /**
     * The count is persisted through AppGlobal under TagPageAdTodayShowTimes and reads as 0 when
     * absent.
     */
    private var todayShowTimes: Int
        get() = getGlobal<Int>(GlobalKeys.TagPageAdTodayShowTimes) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.TagPageAdTodayShowTimes, value)
        }

    fun reset() {
        todayShowTimes = 0
    }

    override fun load(requestAd: (String, String, ExpressListAdCallback?) -> Unit, callback: ExpressListAdCallback?) {
        val appConfig = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val remoteTodayAdShowTimesAvailable = appConfig?.tagAdShowTimes ?: 1
        val timeInterval = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)?.hardAdShowTimeInterval ?: 60000
        val currentTime = System.currentTimeMillis()
        val lastShowTime: Long = getGlobal<Long>(GlobalKeys.HARD_AD_SHOW_TIME) ?: 0L

        // For example, with an interval of 60000, a last show at 100000 and the current time at
        // 150000, the difference of 50000 is within the interval, so the method returns without
        // calling the callback.
        if (currentTime - lastShowTime <= timeInterval) {
            return
        }
        // This check also returns silently, while the isCanShowAd check below reports onError.
        if (todayShowTimes >= remoteTodayAdShowTimesAvailable) {
            return
        }
        when (isCanShowAd) {
            false -> {
                callback?.onError()
                return
            }
            true -> {
                // The flag is cleared before the request, and in this loader only onError sets it
                // back to true.
                isCanShowAd = false
                val adConfig = appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig
                requestAd(adConfig.platform, adConfig.adCodeId, object : ExpressListAdCallback {
                    override fun onLoaded(ad: BaseExpressListAd): Boolean {
                        callback?.onLoaded(ad)
                        // The show time and count change only after a successful load, so failed
                        // requests don't use up the daily limit.
                        AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                        todayShowTimes ++
                        return true
                    }
                    override fun onError() {
                        isCanShowAd = true
                        callback?.onError()
                    }
                })
            }
        }
    }

    /**
     * 依次从内存、MMKV、数据源中读取全局数据，读取出错时移除该键
     */
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                // The value is cached into mStore, so the next read skips MMKV decoding.
                val value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type) as Any
                AppGlobal.mStore.addData(key.name, value)
                data = value
            }
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val value = AppGlobal.mDataSource[key.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as T
                }
            }
        } catch (e: Exception) {
            // A failure removes the key, and data keeps any value read before the failure.
            AppGlobal.remove(key)
        }
        return data as T?
    }
}
