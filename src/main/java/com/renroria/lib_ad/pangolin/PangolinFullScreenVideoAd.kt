/*
 * Adapts a Pangolin full-screen video ad to the library's base type; showing hands the activity
 * straight to the SDK.
 */
package com.renroria.lib_ad.pangolin

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.renroria.lib_ad.base.ad.BaseFullScreenVideoAd

/**
 * 穿山甲 全屏视频
 */
class PangolinFullScreenVideoAd(var ad: TTFullScreenVideoAd) : BaseFullScreenVideoAd() {
    override fun show(activity: Activity) {
        ad.showFullScreenVideoAd(activity)
    }
}
