/*
 * Spaces the items of a flow-style grid whose items take varying spans. For each position,
 * calculateItemLocInfo records where the item's span ends inside its line, whether it starts or
 * ends a line, and whether it sits in the first or last line, building on the entry for the
 * previous position. getItemOffsets runs that step and then splits the spacing so item widths stay
 * in proportion to their spans. Layout data and the default and per-item offsets come from the
 * delegate. Entries are keyed by adapter position, so after an insert calculateInsertedItemLocInfo
 * must shift them before the next layout pass.
 */
package com.renroria.lib_common_ui.widget.recyclerview.flow

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

class FlowLayoutItemDecoration(
    var delegate: FlowLayoutRecyclerViewDelegate
) : RecyclerView.ItemDecoration() {
    /**
     * 每个位置item的右侧具体间隔
     */
    var itemRightOffsetMap: HashMap<Int, Int> = HashMap()

    /**
     * item所占span的左位置偏移量
     */
    var itemSpanOffsetMap: HashMap<Int, Int> = HashMap()

    /**
     * 每个位置的item是否是每一行中的第一个
     */
    var itemIsFirstInRowMap: HashMap<Int, Boolean> = HashMap()

    /**
     * 每个位置的item是否是每一列中的第一个
     */
    var itemIsFirstInColMap: HashMap<Int, Boolean> = HashMap()

    /**
     * 每个位置的item是否是每一行中的最后一个
     */
    var itemIsLastInRowMap: HashMap<Int, Boolean> = HashMap()

    /**
     * 每个位置的item是否是每一列中的最后一个
     */
    var itemIsLastInColMap: HashMap<Int, Boolean> = HashMap()

    /**
     * 每个位置的item所在行的所有item数量
     */
    var itemLineCountMap: HashMap<Int, Int> = HashMap()

    /**
     * 每个位置的item所在的位置
     */
    var itemPosMap: HashMap<Int, Int> = HashMap()

    /**
     * 计算插入后的item位置信息
     */
    fun calculateInsertedItemLocInfo(
        startPos: Int,
        insertedItemCount: Int,
        totalItemCount: Int
    ) {
        // 重置原先的item位置信息
        val keySet = itemPosMap.keys.toSet()
        // Keys move from the highest down so that writing key + insertedItemCount never overwrites
        // an entry still waiting to move; inserting 2 at position 1 moves 3 to 5 before 1 moves to
        // 3. itemPosMap itself is not shifted, and only its keys are read.
        for (key in keySet.sortedDescending()) {
            val correctKey = if (key >= startPos) {
                key + insertedItemCount
            } else {
                key
            }
            itemRightOffsetMap[key]?.let { itemRightOffsetMap[correctKey] = it }
            itemSpanOffsetMap[key]?.let { itemSpanOffsetMap[correctKey] = it }
            itemIsFirstInRowMap[key]?.let { itemIsFirstInRowMap[correctKey] = it }
            itemIsFirstInColMap[key]?.let { itemIsFirstInColMap[correctKey] = it }
            itemIsLastInRowMap[key]?.let { itemIsLastInRowMap[correctKey] = it }
            itemIsLastInColMap[key]?.let { itemIsLastInColMap[correctKey] = it }
            itemLineCountMap[key]?.let { itemLineCountMap[correctKey] = it }
        }

        // 计算新插入的item位置信息
        for (i in startPos until (startPos + insertedItemCount)) {
            // Runs in ascending order because each call reads the entries for position - 1.
            calculateItemLocInfo(i, totalItemCount)
        }
    }

    /**
     * 计算item位置信息
     */
    private fun calculateItemLocInfo(
        position: Int,
        itemCount: Int
    ) {
        // Flags are cleared first so a recomputed position keeps nothing from an earlier pass.
        itemPosMap[position] = 0
        itemIsFirstInColMap[position] = false
        itemIsLastInColMap[position] = false
        itemIsFirstInRowMap[position] = false
        itemIsLastInRowMap[position] = false
        if (position == 0) {
            itemIsFirstInRowMap[position] = true
            itemIsFirstInColMap[position] = true
            itemSpanOffsetMap[position] = delegate.getItemSpan(position)
        } else {
            // Adds this item's span to the previous item's span end. If the sum passes the total
            // span, the item wraps to a new line and its own span becomes the end. Example: with
            // total 4, spans 2, 2 and 3 give ends 2 and 4, then 7 > 4 wraps, so the third item
            // ends at 3.
            val spanOffset = (itemSpanOffsetMap[position - 1] ?: 0) + delegate.getItemSpan(position)
            if (spanOffset <= delegate.getTotalSpan()) {
                // Items in the same line share whether that line is the first one.
                itemIsFirstInColMap[position] = itemIsFirstInColMap[position - 1] ?: false
                itemIsFirstInRowMap[position] = false
                itemSpanOffsetMap[position] = spanOffset
            } else {
                itemIsFirstInColMap[position] = false
                itemIsFirstInRowMap[position] = true
                itemSpanOffsetMap[position] = delegate.getItemSpan(position)
            }
        }
        // Only an item whose span end lands exactly on the total span is marked as ending its
        // line.
        if (itemSpanOffsetMap[position] == delegate.getTotalSpan()) {
            itemIsLastInRowMap[position] = true
        } else {
            itemIsLastInRowMap[position] = false
        }
        if (itemIsFirstInRowMap[position] == true) {
            /**
             * 如果是每行的第一个，则寻找最后一个
             */
            var itemSpanSum = 0
            var lineItemCount = 1
            // Walks forward from the line's first item and adds one to lineItemCount for each item
            // that still fits. If the loop reaches itemCount without overflowing, this line holds
            // the final items and is flagged as the last line.
            for (index in position until itemCount) {
                itemSpanSum += delegate.getItemSpan(index)
                if (itemSpanSum > delegate.getTotalSpan()) {
                    break
                } else {
                    lineItemCount++
                }
            }
            if (itemSpanSum <= delegate.getTotalSpan()) {
                itemIsLastInColMap[position] = true
            }
            itemLineCountMap[position] = lineItemCount
        } else {
            // Later items in a line copy the last-line flag and the line count from the item
            // before them.
            itemIsLastInColMap[position] = itemIsLastInColMap[position - 1] ?: false
            itemLineCountMap[position] = itemLineCountMap[position - 1] ?: 1
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // 布局方向
        val orientation = (parent.layoutManager as? GridLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        // Recomputed on every call, which relies on position - 1 having been computed earlier in
        // the same pass.
        calculateItemLocInfo(position, parent.adapter?.itemCount ?: 0)
        val lineItemCount = delegate.getItemCountInLine(position)
        var innerOffset = delegate.getInnerOffset()
        var outerOffset = delegate.getOuterOffset()
        // 获取指定item的特殊偏移量
        val customInnerOffset = delegate.getItemInnerOffset(position)
        if (customInnerOffset != null) {
            innerOffset = customInnerOffset
        }
        val customOuterOffset = delegate.getItemOuterOffset(position)
        if (customOuterOffset != null) {
            outerOffset = customOuterOffset
        }

        // 如果为横向滚动，则对调偏移量
        if (orientation == RecyclerView.HORIZONTAL) {
            // For horizontal lists, left/top and right/bottom are swapped so the code below can
            // always treat the flow direction as left to right. The swap is undone once the edges
            // are set.
            innerOffset = Rect(
                innerOffset.top,
                innerOffset.left,
                innerOffset.bottom,
                innerOffset.right
            )
            outerOffset = Rect(
                outerOffset.top,
                outerOffset.left,
                outerOffset.bottom,
                outerOffset.right
            )
        }

        val innerLeft = AutoSizeUtils.pt2px(parent.context, innerOffset.left)
        val innerTop = AutoSizeUtils.pt2px(parent.context, innerOffset.top)
        val innerRight = AutoSizeUtils.pt2px(parent.context, innerOffset.right)
        val innerBottom = AutoSizeUtils.pt2px(parent.context, innerOffset.bottom)
        val outerLeft = AutoSizeUtils.pt2px(parent.context, outerOffset.left)
        val outerTop = AutoSizeUtils.pt2px(parent.context, outerOffset.top)
        val outerRight = AutoSizeUtils.pt2px(parent.context, outerOffset.right)
        val outerBottom = AutoSizeUtils.pt2px(parent.context, outerOffset.bottom)
        outRect.left = innerLeft
        outRect.top = innerTop
        outRect.right = innerRight
        outRect.bottom = innerBottom
        // rowWidth is this item's share of all the spacing in its line, in proportion to its span.
        // Example: total span 4, two items of span 2, outer 10 and inner 4 on each side gives (10
        // + 10 + 1 * 8) / 4 * 2 = 14.
        val rowWidth = (((outerLeft + outerRight + (lineItemCount - 1) * (innerLeft + innerRight)).toFloat() /
                delegate.getTotalSpan()) * delegate.getItemSpan(position)).toInt()
        val isFirstInRow = itemIsFirstInRowMap[position] ?: false
        val isFirstInCol = itemIsFirstInColMap[position] ?: false
        val isLastInRow = itemIsLastInRowMap[position] ?: false
        val isLastInCol = itemIsLastInColMap[position] ?: false
        val leftOffset = if (isFirstInRow) {
            outerLeft
        } else {
            // The left gap is whatever part of innerLeft + innerRight the previous item's right
            // offset did not take, so each pair of neighbours sums to that inner total. In the
            // example, the first item gets 10/4 and the second gets left 8 - 4 = 4 and right 14 -
            // 4 = 10, which is then set to outerRight because it ends the line.
            innerLeft + innerRight - (itemRightOffsetMap[position - 1] ?: 0)
        }
        val rightOffset = rowWidth - leftOffset
        // Stored so the next position can read it for its left gap.
        itemRightOffsetMap[position] = rightOffset
        outRect.left = leftOffset
        outRect.right = rightOffset
        if (isFirstInRow) {
            outRect.left = outerLeft
        }
        if (isFirstInCol) {
            outRect.top = outerTop
        }
        if (isLastInRow) {
            outRect.right = outerRight
        }
        if (isLastInCol) {
            outRect.bottom = outerBottom
        }

        // 如果是横向滚动，则需要手动对调四个值的位置
        if (orientation == RecyclerView.HORIZONTAL) {
            val tempOutRect = Rect(
                outRect.top,
                outRect.left,
                outRect.bottom,
                outRect.right
            )
            outRect.left = tempOutRect.left
            outRect.top = tempOutRect.top
            outRect.right = tempOutRect.right
            outRect.bottom = tempOutRect.bottom
        }

        // 如果View不可见则间隔全部为0(隐藏View)
        if (view.visibility != View.VISIBLE ||
            view.layoutParams.width == 0 ||
            view.layoutParams.height == 0
        ) {
            outRect.left = 0
            outRect.top = 0
            outRect.right = 0
            outRect.bottom = 0
        }
    }
}
