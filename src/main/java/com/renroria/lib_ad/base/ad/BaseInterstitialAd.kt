/*
 * Extends BaseAd; subclasses show it on an Activity and implement close.
 */
package com.renroria.lib_ad.base.ad

import android.app.Activity

/**
 * 插屏模板广告
 */
abstract class BaseInterstitialAd : BaseAd() {
    abstract fun show(activity: Activity)
    abstract fun close()
}
