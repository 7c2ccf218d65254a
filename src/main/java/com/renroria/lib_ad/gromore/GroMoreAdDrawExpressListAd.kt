/*
 * Wraps a TTDrawFeedAd as a BaseExpressListAd. show makes the ad's view the only child of a
 * container, but it does this only when the mediation manager reports an express ad. getView,
 * needShow and destroy read from or forward to the wrapped ad, and resume does nothing.
 */
package com.renroria.lib_ad.gromore

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.renroria.lib_ad.base.ad.BaseExpressListAd

class GroMoreAdDrawExpressListAd(val ad: TTDrawFeedAd) : BaseExpressListAd() {

    override fun show(container: ViewGroup) {
        if (ad.mediationManager.isExpress) {
            val adView = ad.adView
            // When the view is already the container's first child, show skips the detach and
            // re-add, so repeated calls on the same container leave it untouched.
            if (!(container.childCount > 0 && container.getChildAt(0) == adView)) {
                if (container.childCount > 0) {
                    container.removeAllViews()
                }
                // A view that still has a parent cannot be added to another one, so it is detached
                // first.
                if (adView?.parent != null) {
                    val viewGroup = adView.parent as ViewGroup
                    viewGroup.removeView(adView)
                }
                container.addView(adView)

                val params: ViewGroup.LayoutParams? = adView?.layoutParams
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                adView?.layoutParams = params
            }
        }
    }

    override fun getView(): View {
        return ad.adView
    }

    override fun needShow(): Boolean {
        return ad.adView != null
    }

    override fun setOnCloseListener(context: Context, onClose: () -> Unit) {
        ad.adView?.setTag(-1, onClose)
    }

    override fun destroy() {
        ad.destroy()
    }

    override fun resume() {

    }

}
