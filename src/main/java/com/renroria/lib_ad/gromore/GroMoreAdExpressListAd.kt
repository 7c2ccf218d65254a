/*
 * Wraps a TTFeedAd as a BaseExpressListAd. Unlike the draw variant, show has no express check and
 * always places the ad's view as the only child of the container; the other members forward to the
 * wrapped ad.
 */
package com.renroria.lib_ad.gromore

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.renroria.lib_ad.base.ad.BaseExpressListAd

class GroMoreAdExpressListAd(val ad: TTFeedAd) : BaseExpressListAd() {

    override fun show(container: ViewGroup) {
        val adView = ad.adView
        // If the view is already the first child, nothing happens; otherwise the container is
        // cleared so the ad ends up alone in it.
        if (!(container.childCount > 0 && container.getChildAt(0) == adView)) {
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            if (adView?.parent != null) {
                val viewGroup = adView.parent as ViewGroup
                viewGroup.removeView(adView)
            }
            container.addView(adView)

            // The params are read after addView and set to full width and content height;
            // assigning layoutParams back requests a new layout.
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
