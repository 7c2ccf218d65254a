/*
 * Extends the bridge web view so that a one-finger drag stays with the page until horizontal
 * scrolling reaches an edge. onOverScrolled records whether X was clamped, and onTouchEvent reads
 * that flag to decide whether the grandparent may intercept. The flag is reset on each
 * ACTION_DOWN, and multi-finger touches always stay with the web view.
 */
package com.renroria.lib_common_ui.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.lzyzsd.jsbridge.BridgeWebView

class BaseWebView : BridgeWebView {
    private var isScrollX: Boolean = false
    constructor(context: Context) : super(getFixedContext(context))

    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs)

    protected override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        isScrollX = clampedX
    }

    /**
     * 单指触控时先阻止父容器拦截事件，横向滚动到边缘后再交还给父容器处理
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 单指触控
        if (event.pointerCount == 1) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isScrollX = false
                    parent.parent.requestDisallowInterceptTouchEvent(true)
                }

                // Example: in the middle of the page clampedX is false, so interception stays
                // blocked; once the content hits its left or right edge, the parent may take the
                // swipe.
                MotionEvent.ACTION_MOVE -> parent.parent.requestDisallowInterceptTouchEvent(!isScrollX)
                else -> parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        } else {
            parent.parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        fun getFixedContext(context: Context): Context {
            return context
        }
    }
}
