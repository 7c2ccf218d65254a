/*
 * Sizes a banner request from the app's banner config, falling back to AXBannerAdConfig.default,
 * and hands it to the caller's requestAd.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.BannerAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXBannerAdLoader : IAdLoader2<BannerAdConfig, BannerAdCallback> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, config: BannerAdConfig, callback: BannerAdCallback) -> Unit,
        adConfig: BannerAdConfig,
        callback: BannerAdCallback
    ) {
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.bannerAdConfig
            ?: AXBannerAdConfig.default

        val heightRatio = config.heightRatio
        val widthRatio = config.widthRatio
        val width = adConfig.width
        // Keeps the configured aspect ratio, for example width 300 with heightRatio 1 and
        // widthRatio 6 gives height 50; this writes into the caller's adConfig object.
        adConfig.height = ((width * heightRatio) / widthRatio)
        adConfig.refreshInterval = config.refreshInterval

        // Platform and code id come from the app's banner config, not from adConfig.
        requestAd(config.platform, config.adCodeId, adConfig, callback)
    }


}
