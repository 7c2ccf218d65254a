/*
 * Has the same view contract on BaseAd as the banner type: needShow, a nullable getView, a close
 * listener and show into a ViewGroup.
 */
package com.renroria.lib_ad.base.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 信息流模板广告
 */
abstract class BaseExpressListAd : BaseAd() {
    abstract fun needShow(): Boolean
    abstract fun getView(): View?
    abstract fun setOnCloseListener(context: Context, onClose: () -> Unit)
    abstract fun show(container: ViewGroup)
}
