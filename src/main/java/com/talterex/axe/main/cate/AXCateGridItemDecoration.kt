/*
 * Computes spacing for each item of a RecyclerView category grid from an inner and an optional
 * outer offset, converting both from dp to pixels when isDpValue is set. getItemOffsets looks up
 * the item at the same adapter position in cateItems to learn its row flags, column count and
 * width span. Horizontal offsets are chained: each item's left offset is derived from the right
 * offset saved for the previous position in previousItemRightOffsetMap. For that chain to hold, a
 * row's items must be measured in adapter order after the item whose colIndex is 1.
 */
package com.talterex.axe.main.cate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class AXCateGridItemDecoration(private var cateItems: ArrayList<AXCateItem>,
                               private var totalSpanCount: Int,
                               private var innerOffset: Rect,
                               private var outerOffset: Rect?,
                               private var isDpValue: Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Maps an adapter position to the right offset given to that item, so the next position can
     * read it. Entries are overwritten on each layout pass and never removed.
     */
    var previousItemRightOffsetMap: HashMap<Int, Int> = hashMapOf()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // cateItems must line up one-to-one with adapter positions, since this index goes straight
        // into the list.
        val itemPosition = parent.getChildAdapterPosition(view)

        val item = cateItems[itemPosition]
        val isTopLine = item.colIndex == 1
        val isLeftLine = item.rowIndex == 1
        val isRightLine = item.rowIndex == -1

        // Each side is converted separately with ConvertUtils.dp2px when isDpValue is true,
        // otherwise used as raw pixels.
        val innerLeft  = if(isDpValue) ConvertUtils.dp2px(innerOffset.left.toFloat())   else innerOffset.left
        val innerTop   = if(isDpValue) ConvertUtils.dp2px(innerOffset.top.toFloat())    else innerOffset.top
        val innerRight = if(isDpValue) ConvertUtils.dp2px(innerOffset.right.toFloat())  else innerOffset.right
        val innerBottom= if(isDpValue) ConvertUtils.dp2px(innerOffset.bottom.toFloat()) else innerOffset.bottom

        // A null outerOffset yields 0 on every outer side, in both dp and pixel mode.
        val outerLeft = if(isDpValue) ConvertUtils.dp2px(outerOffset?.left?.toFloat() ?: 0f) else outerOffset?.left ?: 0
        val outerTop = if(isDpValue) ConvertUtils.dp2px(outerOffset?.top?.toFloat() ?: 0f) else outerOffset?.top ?: 0
        val outerRight = if(isDpValue) ConvertUtils.dp2px(outerOffset?.right?.toFloat() ?: 0f) else outerOffset?.right ?: 0
        val outerBottom = if(isDpValue) ConvertUtils.dp2px(outerOffset?.bottom?.toFloat() ?: 0f) else outerOffset?.bottom ?: 0

        // Inner offsets are the defaults; left and right are replaced below and top and bottom
        // only on flagged rows.
        outRect.left = innerLeft
        outRect.top = innerTop
        outRect.right = innerRight
        outRect.bottom = innerBottom

        // Total horizontal spacing of the row is shared out per span; each item's left offset
        // continues from the right offset the previous item took.
        val innerOffsetHorizontal = innerRight + innerLeft
        // Despite its name, this is the total left-plus-right offset an item may take. Integer
        // division happens before the multiply, so remainders are dropped. Example: outer 16+16,
        // inner 4+4 (horizontal 8), colCount 3, totalSpanCount 6, widthSpan 2 gives 48/6*2 = 16.
        val itemWidth = (outerRight + outerLeft + (item.colCount - 1) * innerOffsetHorizontal) / totalSpanCount * item.widthSpan
        // Continuing the example: the first item gets left 16 and right 0, the second left 8-0=8
        // and right 8, the third left 8-8=0 and right 16. Every gap then sums to 8 and both edges
        // to 16.
        val leftOffset = if(isTopLine) outerLeft else innerOffsetHorizontal - (previousItemRightOffsetMap[itemPosition - 1] ?: 0)
        // Whatever the item's share leaves after its left offset goes on the right, and may be
        // negative.
        val rightOffset = itemWidth - leftOffset

        previousItemRightOffsetMap[itemPosition] = rightOffset

        outRect.left = leftOffset
        outRect.right = rightOffset

        // rowIndex 1 takes the outer top offset and rowIndex -1 the outer bottom one; other rows
        // keep the inner values.
        if(isLeftLine) outRect.top = outerTop
        if(isRightLine) outRect.bottom = outerBottom
    }
}
