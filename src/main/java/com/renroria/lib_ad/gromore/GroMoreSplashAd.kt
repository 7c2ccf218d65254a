/*
 * Places a CSJSplashAd's view into a container. On every call it clears the container and re-adds
 * the view, with no check for whether the view is already shown.
 */
package com.renroria.lib_ad.gromore

import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.renroria.lib_ad.base.ad.BaseSplashAd
import com.renroria.lib_ad.utils.UIUtils

class GroMoreSplashAd(var ad: CSJSplashAd) : BaseSplashAd() {

    override fun show(container: ViewGroup) {
        val splashView = ad.splashView
        UIUtils.removeFromParent(splashView)
        container.removeAllViews()
        container.addView(splashView)
    }

}
