/*
 * Adapts a Pangolin rewarded video ad to the library's base type; show hands the activity straight
 * to the SDK.
 */
package com.renroria.lib_ad.pangolin

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.renroria.lib_ad.base.ad.BaseRewardVideoAd

/**
 * 穿山甲 激励视频
 */
class PangolinRewardVideoAd(var ad: TTRewardVideoAd) : BaseRewardVideoAd() {
    override fun show(activity: Activity) {
        ad.showRewardVideoAd(activity)
    }

}
