/*
 * Hands the platform and slot id of the full-screen video config to requestAd with the caller's
 * callback; no other setting is applied.
 */
package com.talterex.axe.xjy.ad

import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.FullScreenVideoAdCallback
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.xjy.AXXJYConfig

/**
 * 禧久游页面的全屏视频广告：广告位取自禧久游配置，没有配置时用默认全屏视频配置
 */
object AXXJYFullScreenVideoAdLoader : IAdLoader<FullScreenVideoAdCallback> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: FullScreenVideoAdCallback) -> Unit,
        callback: FullScreenVideoAdCallback
    ) {
        // A missing current config and a missing full-screen entry both fall back to the default.
        val config = AXXJYConfig.current?.fullScreenVideoAdConfig ?: AXAdConfig.defaultFullScreenAdConfig
        requestAd(config.platform, config.adCodeId, callback)
    }
}
