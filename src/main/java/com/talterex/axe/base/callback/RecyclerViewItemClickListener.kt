/*
 * Reports single taps on RecyclerView children by watching touches before the list handles them.
 * Each event goes to a GestureDetector, and when the detector recognises a tap over a child, the
 * listener gets that child and its adapter position.
 */
package com.talterex.axe.base.callback

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 的条目单击监听：单击抬起时取手指下的条目，回调它的 View 和位置
 */
class RecyclerViewItemClickListener(context: Context?, private val listener: OnItemClickListener?) :
    RecyclerView.OnItemTouchListener {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Returning true here makes onTouchEvent return true for the finger lift that ends a tap,
     * which is the signal onInterceptTouchEvent checks.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val childView = rv.findChildViewUnder(e.x, e.y)
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, rv.getChildAdapterPosition(childView))
        }
        // 不拦截，条目自己的点击照常分发
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
