/*
 * Wraps a Pangolin full-screen video ad as an interstitial. close and destroy only null the
 * nullable reference, so any later show call does nothing.
 */
package com.renroria.lib_ad.pangolin

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.renroria.lib_ad.base.ad.BaseInterstitialAd

/**
 * 穿山甲 插屏广告
 */
class PangolinInterstitialAd(var ad: TTFullScreenVideoAd?) : BaseInterstitialAd() {
    override fun resume() {
    }

    override fun show(activity: Activity) {
        ad?.showFullScreenVideoAd(activity)
    }

    override fun close() {
        destroy()
    }

    override fun destroy() {
        ad?.let {
            ad = null
        }
    }
}
