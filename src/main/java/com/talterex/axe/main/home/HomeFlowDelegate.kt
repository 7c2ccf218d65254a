/*
 * Answers FlowLayoutRecyclerView's layout questions for the home list. The per-item count in a
 * line and the span come from each adapter item's itemLayout. The outer and inner offsets and the
 * total span are fixed by the constructor.
 */
package com.talterex.axe.main.home

import android.graphics.Rect
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.common.base.AXRect

/**
 * 首页发现列表的瀑布流布局：每行个数与跨度取自条目的 itemLayout，外边距、内边距与总跨度取自列表信息
 */
internal class HomeFlowDelegate(
    private val outerRect: AXRect,
    private val innerRect: AXRect,
    private val totalSpan: Int,
    private val fragment: AXHomeNavigationFragment
) : FlowLayoutRecyclerViewDelegate {

    override fun getItemCountInLine(position: Int): Int {
        // Reads the adapter when called, so position must be inside fragment.adapter.data. An item
        // without itemLayout or colCount counts as 1 per line.
        return fragment.adapter.data[position].itemLayout?.colCount ?: 1
    }

    override fun getItemInnerOffset(position: Int): Rect? {
        return null
    }

    override fun getItemOuterOffset(position: Int): Rect? {
        return null
    }

    override fun getItemSpan(position: Int): Int {
        // A span of 12 is used when itemLayout or widthSpan is missing.
        return fragment.adapter.data[position].itemLayout?.widthSpan ?: 12
    }

    override fun getInnerOffset(): Rect {
        // Returns a new Rect on each call, so callers can change it without affecting innerRect.
        return Rect(innerRect.left, innerRect.top, innerRect.right, innerRect.bottom)
    }

    override fun getOuterOffset(): Rect {
        return Rect(outerRect.left, outerRect.top, outerRect.right, outerRect.bottom)
    }

    override fun getTotalSpan(): Int {
        return totalSpan
    }
}
