/*
 * Measures and places up to nine children of a PhotoContents. One child keeps its own layout size
 * within the content width; two or more become equal squares in rows of three, or in two columns
 * when there are exactly four. onLayout reuses the measured cell size, and children past nine are
 * given an empty frame.
 */
package com.renroria.lib_common_ui.widget.photoContents;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格排列：1 张时按图片自身大小显示；4 张时排成 2×2；其余每行 3 张。格子为正方形，边长为
 * （宽度 - 2 个间距）/ 3，最多显示 9 张。
 */
public class NineGridLayoutManager extends PhotoContents.LayoutManager {

    private static final int MAX_COUNT = 9;

    /**
     * 格子间距（dp）
     */
    private final int mItemSpace;

    public NineGridLayoutManager(int itemSpace) {
        mItemSpace = itemSpace;
    }

    /**
     * Converts the dp spacing on each call; 4 dp at density 2 gives 8 px.
     */
    private int spacePx(View parent) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mItemSpace,
                parent.getResources().getDisplayMetrics());
    }

    private int getColumnCount(int count) {
        return count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(PhotoContents parent, int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - parent.getPaddingLeft() - parent.getPaddingRight();
        int count = Math.min(parent.getChildCount(), MAX_COUNT);
        int height = parent.getPaddingTop() + parent.getPaddingBottom();
        if (count == 1) {
            View child = parent.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Width is capped at the content width and height left unbounded, so a wrap_content
            // image keeps its own height.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.AT_MOST), 0, lp.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height += child.getMeasuredHeight();
        } else if (count > 1) {
            int space = spacePx(parent);
            // Cells are a third of the width even for the two-column layout: content 320 px with
            // 10 px spacing gives (320 - 20) / 3 = 100.
            int cellSize = Math.max((contentWidth - space * 2) / 3, 0);
            int cellSpec = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                parent.getChildAt(i).measure(cellSpec, cellSpec);
            }
            // Rounds rows up: 5 items in 3 columns give 2 rows, and 4 items in 2 columns give 2,
            // so height is 2 * 100 + 10 plus padding.
            int rows = (count + getColumnCount(count) - 1) / getColumnCount(count);
            height += rows * cellSize + (rows - 1) * space;
        }
        parent.setMeasuredSize(ViewGroup.resolveSize(width, widthMeasureSpec),
                ViewGroup.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(PhotoContents parent) {
        int childCount = parent.getChildCount();
        int count = Math.min(childCount, MAX_COUNT);
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop();
        if (count == 1) {
            View child = parent.getChildAt(0);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        } else if (count > 1) {
            int space = spacePx(parent);
            int columns = getColumnCount(count);
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                int size = child.getMeasuredWidth();
                // Row-major: with 4 items, index 3 lands at column 1, row 1, offset by one cell
                // plus one space each way.
                int x = left + (i % columns) * (size + space);
                int y = top + (i / columns) * (size + space);
                child.layout(x, y, x + size, y + size);
            }
        }
        // 超过 9 张的不显示
        for (int i = count; i < childCount; i++) {
            // Children beyond nine are not measured, so a zero frame keeps them out of sight.
            parent.getChildAt(i).layout(0, 0, 0, 0);
        }
    }
}
