/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, while intercepting, whether
 * ancestors may take the gesture. On a down it forbids interception. On each move past the touch
 * slop, it releases gestures that run across the pager's axis and keeps along-axis ones while the
 * child can still scroll that way. Its own interception is left to the FrameLayout default.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * 放在 ViewPager2 页面里、包住一个可横向滑动的子 View（如横向 RecyclerView）：
 * 子 View 还能朝手指方向滚动时，不让外层 ViewPager2 拦截这次横向滑动；
 * 子 View 已滚到头或手势以竖向为主时，交还给外层处理
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Movement in pixels below which a move is not yet treated as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * 向上找最近的 ViewPager2
     */
    private val parentViewPager: ViewPager2?
        get() {
            // Starts at the direct parent and climbs until it reaches a ViewPager2 or the top of
            // the tree.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // 子 View 在外层方向上根本不能滚动时无需处理
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // ViewGroup clears this flag on every new down, so each gesture starts with the
                // child holding it; the request passes up through all ancestors.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // 以 ViewPager2 的方向为主方向，另一方向的位移按一半计，偏向主方向
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 手势与 ViewPager2 方向垂直：都交给上层
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 手势与 ViewPager2 同向：子 View 还能朝这个方向滚就留给子 View
                        val delta = if (isVpHorizontal) dx else dy
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, delta))
                    }
                }
            }
        }
    }

    /**
     * 手指位移 delta 为正（向右/向下拖）时内容需朝负方向滚动
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Example: dragging right gives delta +30 and direction -1, which asks whether the child
        // can still scroll back towards its start.
        val direction = -delta.sign()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    private fun Float.sign(): Int = if (this > 0) 1 else if (this < 0) -1 else 0
}
