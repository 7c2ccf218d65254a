/*
 * Spreads grid spacing so every column of a RecyclerView grid gives up the same total width, while
 * edge items take the outer spacing. It works from the adapter position alone: position modulo
 * rowCount gives the column and position divided by rowCount gives the row, so it suits grids
 * where each item fills one cell. Offsets are converted from pt through AutoSizeUtils when
 * isPtValue is set, and are used as pixels otherwise. A null outerOffset counts as zero on every
 * side.
 */
package com.renroria.lib_common_ui.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.roundToInt

/**
 * 适应displaySize的item间隔
 *
 * @param rowCount      列数
 * @param orientation   方向
 * @param innerOffset   列间的距离(左上右下)
 * @param outerOffset   列边缘的距离(左上右下)
 * @param isPtValue     偏移值是否按照pt解析
 */
class GridSpacingItemDecoration(
    private var rowCount: Int,
    private var orientation: Int,
    private var innerOffset: Rect,
    private var outerOffset: Rect?,
    private var isPtValue: Boolean
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % rowCount
        val row = position / rowCount
        val innerLeft = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, innerOffset.left)
        } else {
            innerOffset.left
        }
        val innerTop = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, innerOffset.top)
        } else {
            innerOffset.top
        }
        val innerRight = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, innerOffset.right)
        } else {
            innerOffset.right
        }
        val innerBottom = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, innerOffset.bottom)
        } else {
            innerOffset.bottom
        }
        val outerLeft = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, outerOffset?.left ?: 0)
        } else {
            outerOffset?.left ?: 0
        }
        val outerTop = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, outerOffset?.top ?: 0)
        } else {
            outerOffset?.top ?: 0
        }
        val outerRight = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, outerOffset?.right ?: 0)
        } else {
            outerOffset?.right ?: 0
        }
        val outerBottom = if (isPtValue) {
            AutoSizeUtils.pt2px(parent.context, outerOffset?.bottom ?: 0)
        } else {
            outerOffset?.bottom ?: 0
        }
        outRect.left = innerLeft
        outRect.top = innerTop
        outRect.right = innerRight
        outRect.bottom = innerBottom
        // widthSum is the extra width the outer edges need beyond the inner spacing, and
        // columnWidth spreads it evenly over the columns. Example: 3 columns, inner left and right
        // 4, outer left and right 10 gives widthSum 10 - 4 + 10 - 4 = 12 and columnWidth 4.
        val widthSum = (outerLeft - innerRight + outerRight - innerLeft).toFloat()
        val columnWidth = widthSum / rowCount

        // Column spacing goes on left and right when vertical, and on top and bottom when
        // horizontal. Row spacing takes the other pair.
        if (orientation == RecyclerView.VERTICAL) {
            // In that example column 1 gets left 4 + (6 - 4) = 6. Its
            // right works out the same.
            outRect.left = (innerLeft.toFloat() + (widthSum / 2 - column * columnWidth)).roundToInt()
            // With those numbers columns 0, 1 and 2 get left/right of 10/2, 6/6 and 2/10, so each
            // column's offsets add up to 12 and all columns keep the same width.
            outRect.right = (innerRight.toFloat() - (widthSum / 2 - (column + 1) * columnWidth)).roundToInt()
        } else {
            // Horizontal lists apply the same column formula to top and bottom, still using the
            // left and right offset values.
            outRect.top = (innerLeft.toFloat() + (widthSum / 2 - column * columnWidth)).roundToInt()
            outRect.bottom = (innerRight.toFloat() - (widthSum / 2 - (column + 1) * columnWidth)).roundToInt()
        }
        if (column == 0) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.left = outerLeft
            } else {
                outRect.top = outerLeft
            }
        }
        if (column == rowCount - 1) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.right = outerRight
            } else {
                outRect.bottom = outerRight
            }
        }
        if (row == 0) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = outerTop
            } else {
                outRect.left = outerTop
            }
        }
        // Matches the index of the last row: 7 items in 3 columns gives (7 - 1) / 3 = 2, so only
        // position 6 sits in that row and gets the outer bottom.
        if (row == ((parent.adapter?.itemCount ?: 0) - 1) / rowCount) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = outerBottom
            } else {
                outRect.right = outerBottom
            }
        }
    }
}
