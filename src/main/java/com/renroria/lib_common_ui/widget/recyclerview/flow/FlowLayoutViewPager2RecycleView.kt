/*
 * Shares touch streams between this list and its parent by toggling the parent's permission to
 * intercept, while leaving interception itself to RecyclerView. A down event records the start
 * point and blocks the parent. Later moves decide by direction, and up or cancel release the
 * parent.
 */
package com.renroria.lib_common_ui.widget.recyclerview.flow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

class FlowLayoutViewPager2RecycleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FlowLayoutRecyclerView(context, attributeSet) {

    var startX = 0
    var startY = 0

    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = x.toInt()
                    startY = y.toInt()
                    //设置同在RecyclerViewPager内的父控件不拦截此控件的事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val endX = x.toInt()
                    val endY = y.toInt()
                    // Distances are measured from the down point, not from the previous move.
                    // Example: dx 15, dy 4 releases the parent, while dx 8, dy 3 changes nothing,
                    // so the parent stays blocked.
                    val distanceX = abs(endX - startX)
                    val distanceY = abs(endY - startY)
                    if (distanceX > distanceY) {
                        // 横向滑动，让父布局处理
                        if (distanceX > 10) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        // 纵向滑动，拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The return value is always RecyclerView's own decision.
        return super.onInterceptTouchEvent(ev)
    }

}
