/*
 * Shows toasts from any thread. The three public calls differ only in duration. show posts to a
 * main-looper Handler when the caller is on another thread.
 */
package com.renroria.lib_base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * 吐司工具，用 ContextTools 的应用 Context 弹出；空文本不弹。
 */
object ToastUtils {

    /**
     * The handler is created once and bound to the main looper, so posted toasts run on the UI
     * thread whichever thread calls.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun showShort(msg: CharSequence?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: CharSequence?) {
        show(msg, Toast.LENGTH_LONG)
    }

    /**
     * 错误提示
     */
    fun showError(msg: CharSequence?) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        // 非主线程调用时切回主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextTools.context, msg, duration).show()
        } else {
            mHandler.post { Toast.makeText(ContextTools.context, msg, duration).show() }
        }
    }
}
