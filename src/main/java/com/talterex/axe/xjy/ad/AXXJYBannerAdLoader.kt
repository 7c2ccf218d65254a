/*
 * Passes the chosen platform and slot to requestAd together with the caller's own config object.
 * Before that, it sets the config's height and refresh interval from the chosen banner config, and
 * the caller's width is kept.
 */
package com.talterex.axe.xjy.ad

import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.BannerAdCallback
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.xjy.AXXJYConfig

/**
 * 禧久游页面的横幅广告：平台和广告位取自禧久游配置，没有配置时用默认横幅配置
 */
object AXXJYBannerAdLoader : IAdLoader2<BannerAdConfig, BannerAdCallback> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, config: BannerAdConfig, callback: BannerAdCallback) -> Unit,
        adConfig: BannerAdConfig,
        callback: BannerAdCallback
    ) {
        // current is read on every load, so a changed config applies to the next banner requested.
        val config = AXXJYConfig.current?.bannerAdConfig ?: AXBannerAdConfig.default
        // Height follows the caller's width at the configured aspect ratio, as in AXBannerAdLoader.
        adConfig.height = adConfig.width * config.heightRatio / config.widthRatio
        adConfig.refreshInterval = config.refreshInterval
        requestAd(config.platform, config.adCodeId, adConfig, callback)
    }
}
