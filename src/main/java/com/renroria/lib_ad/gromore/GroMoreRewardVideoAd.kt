/*
 * Wraps a TTRewardVideoAd; show hands the activity to the SDK, which plays the ad.
 */
package com.renroria.lib_ad.gromore

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.renroria.lib_ad.base.ad.BaseRewardVideoAd

class GroMoreRewardVideoAd(var ad: TTRewardVideoAd) : BaseRewardVideoAd() {

    override fun show(activity: Activity) {
        ad.showRewardVideoAd(activity)
    }

}
