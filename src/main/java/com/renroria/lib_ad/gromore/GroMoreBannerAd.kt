/*
 * Wraps a ready-made banner View, which may be null, as a BaseBannerAd. show makes the view the
 * only child of the container, with full width and content height. needShow reports whether a view
 * exists, while the close listener and resume do nothing.
 */
package com.renroria.lib_ad.gromore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import com.renroria.lib_ad.base.ad.BaseBannerAd

class GroMoreBannerAd(val ad: View?) : BaseBannerAd() {

    override fun show(container: ViewGroup) {
        if (!(container.childCount > 0 && container.getChildAt(0) == ad)) {
            if (container.childCount > 0) {
                container.removeAllViews()
            }
            if (ad?.parent != null) {
                val viewGroup = ad.parent as ViewGroup
                viewGroup.removeView(ad)
            }
            container.addView(ad)

            val params: ViewGroup.LayoutParams? = ad?.layoutParams
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ad?.layoutParams = params
        }
    }

    override fun setOnCloseListener(context: Context, onClose: () -> Unit) {

    }

    override fun getView(): View? {
        return ad
    }

    override fun needShow(): Boolean {
        return ad != null
    }

    /**
     * Clears every child of the banner's current parent, not just the banner itself; if the banner
     * has no parent, nothing happens.
     */
    override fun destroy() {
        val view: View? = ad
        val parent: ViewParent? = view?.parent
        (parent as? ViewGroup)?.removeAllViews()
    }

    override fun resume() {

    }

}
