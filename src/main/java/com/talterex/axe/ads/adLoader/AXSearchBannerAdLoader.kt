/*
 * Requests the search-page banner ad using the platform, ad code ID, aspect ratio and refresh
 * interval from the stored app config, or AXBannerAdConfig.default when no config is stored.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.config.BannerAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader2
import com.renroria.lib_ad.callback.BannerAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXSearchBannerAdLoader : IAdLoader2<BannerAdConfig, BannerAdCallback> {
    override fun load(
        requestAd: (platform: String, adCodeId: String, adConfig: BannerAdConfig, callback: BannerAdCallback) -> Unit,
        adConfig: BannerAdConfig,
        callback: BannerAdCallback
    ) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val searchBannerAdConfig = appConfig?.searchBannerAdConfig ?: AXBannerAdConfig.default
        // The width comes from the caller rather than the screen; a width of 360 with widthRatio 6
        // and heightRatio 1 sets the height to 60.
        adConfig.height = adConfig.width * searchBannerAdConfig.heightRatio / searchBannerAdConfig.widthRatio
        adConfig.refreshInterval = searchBannerAdConfig.refreshInterval
        requestAd.invoke(searchBannerAdConfig.platform, searchBannerAdConfig.adCodeId, adConfig, callback)
    }
}
