/*
 * Defines what FlowLayoutRecyclerView asks for: offsets for the whole grid, the total span used as
 * the grid's span count, and per-position spans and offsets. The view's constructor installs a
 * default implementation.
 */
package com.renroria.lib_common_ui.widget.recyclerview.flow

import android.graphics.Rect

interface FlowLayoutRecyclerViewDelegate {

    fun getInnerOffset(): Rect

    fun getOuterOffset(): Rect

    /**
     * 一个RecyclerView整体的总宽度
     */
    fun getTotalSpan(): Int

    /**
     * 每一行元素的个数
     */
    fun getItemCountInLine(position: Int): Int

    /**
     * 当前Item所占用的元素宽度
     */
    fun getItemSpan(position: Int): Int

    /**
     * 当前Item的Offset
     */
    fun getItemInnerOffset(position: Int): Rect?

    /**
     * 当前Item的Offset
     */
    fun getItemOuterOffset(position: Int): Rect?

}
