/*
 * Hands the reward video config's platform and slot id to requestAd with the caller's callback. It
 * falls back to the default when there is no current config or no reward entry.
 */
package com.talterex.axe.xjy.ad

import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.RewardVideoAdCallback
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.xjy.AXXJYConfig

/**
 * 禧久游页面的激励视频广告：广告位取自禧久游配置，没有配置时用默认激励视频配置
 */
object AXXJYRewardVideoAdLoader : IAdLoader<RewardVideoAdCallback> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: RewardVideoAdCallback) -> Unit,
        callback: RewardVideoAdCallback
    ) {
        val config = AXXJYConfig.current?.rewardVideoAdConfig ?: AXAdConfig.defaultRewardVideoAdConfig
        requestAd(config.platform, config.adCodeId, callback)
    }
}
