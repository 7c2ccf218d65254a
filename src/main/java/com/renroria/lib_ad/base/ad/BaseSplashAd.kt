/*
 * Does not extend BaseAd; its one abstract method shows into a ViewGroup.
 */
package com.renroria.lib_ad.base.ad

import android.view.ViewGroup

/**
 * 开屏广告
 */
abstract class BaseSplashAd {
    abstract fun show(container: ViewGroup)
}
