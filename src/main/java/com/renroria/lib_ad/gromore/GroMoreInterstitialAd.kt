/*
 * Shows a TTFullScreenVideoAd as an interstitial. close and destroy only drop the reference, and
 * after that show does nothing.
 */
package com.renroria.lib_ad.gromore

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.renroria.lib_ad.base.ad.BaseInterstitialAd

class GroMoreInterstitialAd(var ad: TTFullScreenVideoAd?) : BaseInterstitialAd() {

    override fun close() {
        destroy()
    }

    override fun show(activity: Activity) {
        ad?.showFullScreenVideoAd(activity)
    }

    override fun destroy() {
        ad?.let {
            ad = null
        }
    }

    override fun resume() {

    }

}
