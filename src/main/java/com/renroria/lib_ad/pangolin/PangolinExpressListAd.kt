/*
 * Wraps a Pangolin express ad as one item of a feed list. It places its express view in a host
 * container the same way the banner does. A dislike choice notifies the caller and releases the
 * SDK ad, but leaves the view in its container.
 */
package com.renroria.lib_ad.pangolin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.ui.AdDislikeDialog

/**
 * 穿山甲 模板信息流广告
 */
class PangolinExpressListAd(var ad: TTNativeExpressAd) : BaseExpressListAd() {

    override fun resume() {

    }

    /**
     * Skips all work if the view is already the first child. Otherwise it empties the container
     * and detaches the view from a previous parent before adding it, since a view can have only
     * one parent.
     */
    override fun show(container: ViewGroup) {
        val adView = ad.expressAdView
        if (container.childCount > 0) {
            if (container.getChildAt(0) == adView) return
        }
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        container.addView(adView)
        // Params are fetched after addView so they are non-null, then set to full width and
        // content height.
        val params: ViewGroup.LayoutParams = adView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        adView.layoutParams = params
    }

    override fun getView(): View {
        return ad.expressAdView
    }

    override fun needShow(): Boolean {
        return ad.expressAdView != null
    }

    /**
     * Wires the dialog only if filter words exist.
     */
    override fun setOnCloseListener(context: Context, onClose: () -> Unit) {
        if (ad.dislikeInfo.filterWords?.isNotEmpty() == true) {
            val dialog = AdDislikeDialog(context, ad.dislikeInfo)
            dialog.setOnDislikeItemClick {
                onClose.invoke()
                ad.destroy()
            }
            ad.setDislikeDialog(dialog)
        }
    }

    /**
     * Releases only the SDK ad; the view stays in whatever container holds it.
     */
    override fun destroy() {
        ad.destroy()
    }
}
