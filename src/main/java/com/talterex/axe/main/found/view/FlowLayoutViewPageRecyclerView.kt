/*
 * Lets the outer list join only vertical nested scrolls that a FlowLayoutViewPageInfoRecyclerView
 * starts. It takes upward drags and flings for itself until it can no longer scroll toward its
 * end.
 */
package com.talterex.axe.main.found.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView

/**
 * 外层列表：底部放 ViewPager，ViewPager 中是 FlowLayoutViewPageInfoRecyclerView。
 * 子列表向上滑动时，外层列表没滚到底部前先由外层列表消耗；子列表回到顶部后剩余的惯性由子列表交给外层列表（见 FlowLayoutViewPageInfoRecyclerView）
 */
class FlowLayoutViewPageRecyclerView : FlowLayoutRecyclerView {

    constructor(context: Context) : super(context, null) {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Any other child, or a scroll without the vertical axis, is refused, so none of the
        // callbacks below run for it.
        return target is FlowLayoutViewPageInfoRecyclerView && (nestedScrollAxes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {}

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // 向上滑动且外层还能向下滚动时，先滚动外层
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy)
            // Claims the whole dy even when scrollBy moves less near the bottom. For example, dy
            // 50 with 20px left scrolls 20 but reports 50, so the child gets nothing this step.
            consumed[1] = dy
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // 外层没滚到底部时，惯性由外层处理
        if (velocityY > 0 && canScrollVertically(1)) {
            fling(velocityX.toInt(), velocityY.toInt())
            // True tells the child the fling is used up. False lets the child fling with it.
            return true
        }
        return false
    }
}
