/*
 * Sizes the interstitial from the screen rather than from the caller. It overwrites the config's
 * width and height, then requests the ad on the configured platform and slot.
 */
package com.talterex.axe.xjy.ad

import com.blankj.utilcode.util.ConvertUtils
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXInterstitialAdConfig
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.xjy.AXXJYConfig

/**
 * 禧久游页面的插屏广告：宽度为屏幕宽度减去左右边距，高度按禧久游配置的宽高比计算
 */
object AXXJYInterstitialAdLoader : IAdLoader2<InterstitialAdConfig, InterstitialAdCallback> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, adConfig: InterstitialAdConfig, callback: InterstitialAdCallback) -> Unit,
        adConfig: InterstitialAdConfig,
        callback: InterstitialAdCallback
    ) {
        val config = AXXJYConfig.current?.interstitialAdConfig ?: AXInterstitialAdConfig.default
        // Screen width in dp minus horizontal margins
        val width = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()) - 32f
        adConfig.width = width
        // Example: a 720 px screen at density 2 is 360 dp, less 32 gives 328; at a width:height
        // ratio of 3:2 the height is 328 × 2 / 3 ≈ 218.7.
        adConfig.height = width * config.heightRatio / config.widthRatio
        requestAd(config.platform, config.adCodeId, adConfig, callback)
    }
}
