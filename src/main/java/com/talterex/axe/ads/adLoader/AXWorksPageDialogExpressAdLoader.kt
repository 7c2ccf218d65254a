/*
 * Decides whether the works-page dialog express ad may be requested, then requests it. load reads
 * config and the last hard-ad time through readGlobal, which looks in the memory store, then MMKV,
 * then the data source, caching what it finds. A request goes out only when the interval has
 * passed, today's count is under the limit and the show flag is set.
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

/**
 * @Description: 作品页弹出的对话框广告
 */
object AXWorksPageDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    /**
     * 今天显示的次数
     */
    var todayShowTimes: Int
        get() = readGlobal<Int>(GlobalKeys.WorksPageAdTodayShowTimes) ?: 0
        set(value) {
            // The getter returns 0 when no value is found in any source.
            AppGlobal.put(GlobalKeys.WorksPageAdTodayShowTimes, value)
        }

    /**
     * 重置
     */
    fun reset() {
        // Only the daily counter is cleared; the hard-ad timestamp and the show flag keep their
        // values.
        todayShowTimes = 0
    }

    /**
     * 依次从内存、MMKV、数据源读取全局值，出错时移除该键
     */
    private inline fun <reified T> readGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        var data = AppGlobal.mStore.getData<Any>(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                // MMKV holds JSON, and the reified TypeToken lets Gson rebuild T; the result is
                // cached in memory so later reads skip decoding.
                val value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                AppGlobal.mStore.addData(key.name, value as Any)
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
            // On any failure the key is dropped, but data still holds whatever the memory store
            // returned.
            AppGlobal.remove(key)
        }
        return data as T?
    }

    override fun load(
        requestAd: (
            platformId: String,
            adCodeId: String,
            callback: ExpressListAdCallback?
        ) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig = readGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        //每日展示次数
        val everyDayCount = appConfig?.worksAdShowTimes ?: 1
        //标记时间间隔
        val time = readGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)?.hardAdShowTimeInterval ?: 60000
        //当前时间，需要在标记时间之后
        val currentTime = System.currentTimeMillis()

        val hardTime = readGlobal<Long>(GlobalKeys.HARD_AD_SHOW_TIME) ?: 0L
        // With the 60000 ms default, a hard ad shown 30 s ago leaves a 30000 ms gap, so the method
        // returns without telling callback.
        if (currentTime - hardTime <= time) {
            return
        }

        if (todayShowTimes >= everyDayCount) {
            return
        }
        // The flag is cleared before requesting so a second load cannot start meanwhile; onError
        // sets it back.
        if (!isCanShowAd) {
            callback?.onError()
            return
        }
        isCanShowAd = false

        val adCodeId = appConfig?.dialogHomeExpressAdConfig ?: AXAdConfig.defaultHomeDialogExpressAdConfig

        requestAd(
            adCodeId.platform,
            adCodeId.adCodeId,
            object : ExpressListAdCallback {
                // Success stamps the time and counts one show, so the interval and daily limit
                // apply to the next call.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    callback?.onLoaded(ad)
                    AppGlobal.put(GlobalKeys.HARD_AD_SHOW_TIME, System.currentTimeMillis())
                    todayShowTimes++
                    return true
                }
                override fun onError() {
                    isCanShowAd = true
                    callback?.onError()
                }
            })
    }

}
