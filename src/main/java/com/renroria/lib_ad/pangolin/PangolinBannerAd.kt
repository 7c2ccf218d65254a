/*
 * Wraps a Pangolin express ad as a banner. show moves the ad's single express view into a host
 * container. If the ad has filter words, a dislike dialog is attached; choosing an item notifies
 * the caller and then runs destroy. destroy empties the view's parent and releases the SDK ad.
 */
package com.renroria.lib_ad.pangolin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.renroria.lib_ad.base.ad.BaseBannerAd
import com.renroria.lib_ad.ui.AdDislikeDialog

/**
 * 穿山甲 横幅广告
 */
class PangolinBannerAd(var ad: TTNativeExpressAd) : BaseBannerAd() {
    override fun resume() {

    }

    /**
     * Returns early when the view is already the container's first child. Otherwise it clears the
     * container and detaches the view from any old parent, because Android throws if a view that
     * already has a parent is added again.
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
        // Layout params are read after addView, which gives the view defaults if it had none, so
        // they are not null here.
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
     * The dialog is installed only when the ad offers filter words; otherwise onClose is never
     * wired.
     */
    override fun setOnCloseListener(context: Context, onClose: () -> Unit) {
        if (ad.dislikeInfo.filterWords?.isNotEmpty() == true) {
            val dialog = AdDislikeDialog(context, ad.dislikeInfo)
            dialog.setOnDislikeItemClick {
                onClose.invoke()
                destroy()
            }
            ad.setDislikeDialog(dialog)
        }
    }

    /**
     * Removes every child of the view's current parent, not just the ad view, before releasing the
     * SDK ad.
     */
    override fun destroy() {
        when (val p = ad.expressAdView.parent) {
            is ViewGroup -> p
            else -> null
        }?.removeAllViews()
        ad.destroy()
    }
}
