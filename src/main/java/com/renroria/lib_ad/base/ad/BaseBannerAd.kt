/*
 * Adds a view contract to BaseAd: needShow, a nullable getView, a close listener bound to a
 * Context, and show into a ViewGroup.
 */
package com.renroria.lib_ad.base.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 横幅广告
 */
abstract class BaseBannerAd : BaseAd() {
    abstract fun needShow(): Boolean
    abstract fun getView(): View?
    abstract fun setOnCloseListener(context: Context, onClose: () -> Unit)
    abstract fun show(container: ViewGroup)
}
