/*
 * Splash listener: subclasses must handle onLoaded, onError and onDismiss. onShow and onClicked
 * default to no-ops, and onLog is inherited.
 */
package com.renroria.lib_ad.callback

import com.renroria.lib_ad.base.ad.BaseSplashAd

abstract class SplashAdCallback : BaseAdCallback() {

    /**
     * 广告已加载
     */
    abstract fun onLoaded(ad: BaseSplashAd)

    /**
     * 广告错误
     */
    abstract fun onError()

    /**
     * 广告已显示
     */
    open fun onShow() {

    }

    /**
     * 广告已点击
     */
    open fun onClicked() {

    }

    /**
     * 广告消失
     */
    abstract fun onDismiss()

}
