/*
 * Picks and requests splash ads by walking a stored list of ad configs with a persisted pointer,
 * and falls back to a default config when the list is empty. The list is stored as strings under a
 * global key and is rebuilt into AXAdConfig objects on each read. Setting a list that differs from
 * the stored one resets the pointer to 0. Callers advance the pointer with
 * splashAdHasConsumedChance. Every read goes through getGlobal.
 */
package com.talterex.axe.ads.adLoader

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdPlatformType
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.SplashAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXSplashAdLoader : IAdLoader<SplashAdCallback> {
    var splashAdShowConfigList: ArrayList<AXAdConfig>?
        get() {
            val list = ArrayList<AXAdConfig>()
            // A missing key yields null rather than an empty list, and each stored string is
            // parsed with AXAdConfig.formSting.
            val strList = getGlobal<ArrayList<String>>(GlobalKeys.SPLASH_AD_SHOW_CONFIG_LIST) ?: return null
            strList.forEach { itemStr ->
                list.add(AXAdConfig.formSting(itemStr))
            }
            return list
        }
        set(value) {
            if (value == null) {
                AppGlobal.remove(GlobalKeys.SPLASH_AD_SHOW_CONFIG_LIST)
                return
            }
            val list = ArrayList<String>()
            value.forEach {
                list.add(it.toString())
            }
            // The lists are compared by hashCode, so setting an equal list keeps the current
            // pointer position.
            val oldList = getGlobal<ArrayList<String>>(GlobalKeys.SPLASH_AD_SHOW_CONFIG_LIST)
            // 配置列表发生变化时重新保存，并从头开始展示
            if (oldList == null || oldList.hashCode() != list.hashCode()) {
                AppGlobal.put(GlobalKeys.SPLASH_AD_SHOW_CONFIG_LIST, list)
                splashAdShowPointer = 0
            }
        }

    /**
     * 当前开屏广告展示的位置，从0开始
     */
    var splashAdShowPointer: Int
        get() = getGlobal<Int>(GlobalKeys.SPLASH_AD_SHOW_POINTER) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.SPLASH_AD_SHOW_POINTER, value)
        }

    /**
     * 当前获取开屏广告的配置使用完毕
     */
    fun splashAdHasConsumedChance() {
        // The pointer only advances when a list exists, and nothing caps it at the list size.
        if (!splashAdShowConfigList.isNullOrEmpty()) {
            splashAdShowPointer++
        }
    }

    override fun load(requestAd: (String, String, SplashAdCallback) -> Unit, callback: SplashAdCallback) {
        val configList: ArrayList<AXAdConfig>? = splashAdShowConfigList

        val appConfig = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        var adConfig = appConfig?.defaultSplashAdConfig ?: AXAdConfig.defaultSplashAdConfig
        // For example, with 3 configs and pointer 3, the check 3 <= 2 fails and the default config
        // stays, while pointer 1 picks the second entry.
        if (!configList.isNullOrEmpty() && splashAdShowPointer <= configList.size - 1) {
            adConfig = configList[splashAdShowPointer]
        }

        adConfig = AXAdConfig(
            AdPlatformType.GroMore.pName,
            "YOUR_SPLASH_AD_CODE_ID"
        )
        requestAd(adConfig.platform, adConfig.adCodeId, callback)
    }

    /**
     * 依次从内存、MMKV、数据源中读取全局数据，读取出错时移除该键
     */
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                // The value is deserialized with Gson using the reified type and cached in mStore,
                // so later reads skip MMKV.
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
            // Any failure removes the key, and data keeps whatever was read before the failure,
            // which may be null.
            AppGlobal.remove(key)
        }
        return data as T?
    }
}
