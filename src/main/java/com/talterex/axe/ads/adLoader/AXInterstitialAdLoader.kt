/*
 * Sizes an interstitial ad request and passes it to the supplied request function. The app config
 * is looked up in the in-memory store, then MMKV, then the data source. Its interstitial settings,
 * or AXInterstitialAdConfig.default when absent, give the platform, the code id and the aspect
 * ratio. Width is the screen width in dp minus 32, and height follows from the ratio.
 */
package com.talterex.axe.ads.adLoader

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXAppConfig

object AXInterstitialAdLoader : IAdLoader2<InterstitialAdConfig, InterstitialAdCallback> {
    override fun load(
        requestAd: (String, String, InterstitialAdConfig, InterstitialAdCallback) -> Unit,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback
    ) {
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var stored: Any? = AppGlobal.mStore.getData(key.name)
        // Falls back to the value persisted in MMKV, then to the registered data source
        stored = try {
            if (stored == null && mmkv.containsKey(key.name)) {
                stored = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(key.name), object : TypeToken<AXAppConfig>() {}.type)
                // A value parsed from MMKV is cached in the in-memory store, so later lookups skip
                // the JSON decode.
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
            // A JSON parse error or a failed cast calls AppGlobal.remove for the key and leaves
            // stored null, which leads to the default interstitial config.
            AppGlobal.remove(key)
            null
        }
        var config = stored as AXAppConfig?
        var interAdConfig = config?.interstitialAdConfig
        if (interAdConfig == null) {
            interAdConfig = AXInterstitialAdConfig.default
        }
        val screenWidth = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()) - 32f
        // Height keeps the configured aspect: with widthRatio 16, heightRatio 9 and a 392 dp wide
        // screen, width is 360 and height is 9 * 360 / 16 = 202.5.
        val screenHeight = interAdConfig.heightRatio * screenWidth / interAdConfig.widthRatio
        adConfig.width = screenWidth.toFloat()
        adConfig.height = screenHeight
        requestAd(interAdConfig.platform, interAdConfig.adCodeId, adConfig, callback)
    }
}
