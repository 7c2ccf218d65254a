/*
 * Wraps a TTFullScreenVideoAd; show hands the activity to the SDK, which plays the ad.
 */
package com.renroria.lib_ad.gromore

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.renroria.lib_ad.base.ad.BaseFullScreenVideoAd

class GroMoreFullScreenVideoAd(var ad: TTFullScreenVideoAd) : BaseFullScreenVideoAd() {

    override fun show(activity: Activity) {
        ad.showFullScreenVideoAd(activity)
    }

}
