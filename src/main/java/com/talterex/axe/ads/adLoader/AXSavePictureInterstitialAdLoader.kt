/*
 * Sizes and requests the interstitial ad for saving a picture: it reads the app config from
 * AppGlobal, falling back to AXInterstitialAdConfig.default, writes a screen-based width and a
 * ratio-derived height into the given adConfig, then hands the platform, ad code ID and that
 * config to the caller's requestAd.
 */
package com.talterex.axe.ads.adLoader

import com.blankj.utilcode.util.ConvertUtils
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXAppConfig

object AXSavePictureInterstitialAdLoader : IAdLoader2<InterstitialAdConfig, InterstitialAdCallback> {
    override fun load(
        requestAd: (platform: String, adCodeId: String, adConfig: InterstitialAdConfig, callback: InterstitialAdCallback) -> Unit,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback
    ) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val interstitialSavePictureAdConfig = appConfig?.interstitialSavePictureAdConfig ?: AXInterstitialAdConfig.default
        // Screen width in dp minus horizontal margins
        val width = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()) - 32f
        // Height follows the configured aspect ratio; for example a 328 dp width with widthRatio 3
        // and heightRatio 2 gives about 218.7 dp.
        val height = width * interstitialSavePictureAdConfig.heightRatio / interstitialSavePictureAdConfig.widthRatio
        adConfig.width = width
        adConfig.height = height
        // The caller's own adConfig object is passed on, so it now carries the new size.
        requestAd.invoke(interstitialSavePictureAdConfig.platform, interstitialSavePictureAdConfig.adCodeId, adConfig, callback)
    }
}
