package com.renroria.lib_common_ui.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘工具：按内容区域被遮住的高度判断软键盘是否弹出。
 */
object KeyboardUtils {

    /**
     * 遮挡高度超过这个值才算软键盘弹出，用来排除导航栏
     */
    private const val MIN_KEYBOARD_HEIGHT_DP = 200

    interface OnSoftInputChangedListener {
        /**
         * @param height 软键盘的高度（px），收起时为 0
         */
        fun onSoftInputChanged(height: Int)
    }

    /**
     * 软键盘是否弹出
     */
    fun isSoftInputVisible(activity: Activity): Boolean {
        return getSoftInputHeight(activity) > 0
    }

    /**
     * 监听软键盘的弹出和收起，高度变化时回调；同一个 Activity 重复注册时替换之前的监听。
     */
    fun registerSoftInputChangedListener(activity: Activity, listener: OnSoftInputChangedListener) {
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
        (contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        var lastHeight = getSoftInputHeight(activity)
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val height = getSoftInputHeight(activity)
            if (height != lastHeight) {
                lastHeight = height
                listener.onSoftInputChanged(height)
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, onGlobalLayoutListener)
    }

    /**
     * 窗口可见区域下方被遮住的高度，小于 MIN_KEYBOARD_HEIGHT_DP 时视为 0
     */
    private fun getSoftInputHeight(activity: Activity): Int {
        val decorView = activity.window.decorView
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val height = decorView.rootView.height - rect.bottom
        val minHeight = MIN_KEYBOARD_HEIGHT_DP * activity.resources.displayMetrics.density
        return if (height > minHeight) height else 0
    }

    private const val TAG_ON_GLOBAL_LAYOUT_LISTENER = -8
}
