/*
 * Does not extend BaseAd; its one abstract method shows on an Activity.
 */
package com.renroria.lib_ad.base.ad

import android.app.Activity

/**
 * 激励视频广告
 */
abstract class BaseRewardVideoAd {
    abstract fun show(activity: Activity)
}
