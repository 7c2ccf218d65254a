/*
 * Turns away nested scrolls, and with them pull-to-refresh, while mParentRecyclerView can still
 * scroll up. Otherwise SmartRefreshLayout decides as usual.
 */
package com.talterex.axe.main.found.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 包着 FlowLayoutViewPageRecyclerView 的刷新布局：外层列表不在顶部时，不接受 ViewPager 中子列表的下拉刷新
 */
class ViewPageSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {

    /**
     * Set by the owner. While it is null the check never blocks, and each nested scroll is left to
     * SmartRefreshLayout.
     */
    var mParentRecyclerView: FlowLayoutViewPageRecyclerView? = null

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        if (mParentRecyclerView?.canScrollVertically(-1) == true) {
            return false
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }
}
