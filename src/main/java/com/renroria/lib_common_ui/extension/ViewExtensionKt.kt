/*
 * Waits for the next global layout pass and then reports the view's width and height. The listener
 * removes itself in its first callback, so onComplete runs once.
 */
package com.renroria.lib_common_ui.extension

import android.view.View
import android.view.ViewTreeObserver

/**
 * 获取控件的宽高
 */
fun View.getSize(onComplete: (viewWidth: Int, viewHeight: Int) -> Unit) {
    // 布局完成后回调控件的宽高
    val viewTreeObserver = viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 因为有可能导致走多次回调onComplete，所以要移除，确保只调用一次
            this@getSize.viewTreeObserver.removeOnGlobalLayoutListener(this)
            onComplete(width, height)
        }
    })
}
