/*
 * Wraps a click listener and forwards only clicks that come at least interval ms after the last
 * forwarded one. The timestamp is kept per instance, so one instance shared by several views
 * throttles them together. elapsedRealtime is unaffected by changes to the wall clock.
 */
package com.renroria.lib_base.utils.kts

import android.os.SystemClock
import android.view.View

/**
 * 防止重复点击：距上次生效的点击不足 interval 毫秒的点击被忽略。
 */
class ThrottleOnClickListener(
    private val callback: View.OnClickListener,
    private val interval: Long = 500L
) : View.OnClickListener {

    private var mLastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - mLastClickTime < interval) return
        mLastClickTime = now
        callback.onClick(v)
    }
}
