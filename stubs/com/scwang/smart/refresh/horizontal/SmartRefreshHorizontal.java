// Stand-in for SmartRefreshHorizontal (com.scwang.smart:refresh-layout-horizontal): the served
// SmartRefreshLayout kernel turned on its side. The layout is laid out with width and height
// swapped and rotated -90°, so the kernel's vertical pull becomes a horizontal one: dragging right
// at the start of the content refreshes (header on the left), dragging left at its end loads more
// (footer on the right). The content is rotated back by +90° so it shows upright, and the pull is
// allowed by the content's horizontal scroll limits.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public class SmartRefreshHorizontal extends SmartRefreshLayout {

    private boolean isInLayout;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(-90f);
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return !scrollableView(content).canScrollHorizontally(-1);
            }

            @Override
            public boolean canLoadMore(View content) {
                return !scrollableView(content).canScrollHorizontally(1);
            }
        });
    }

    private View scrollableView(View content) {
        View scrollable = mRefreshContent != null ? mRefreshContent.getScrollableView() : null;
        return scrollable != null ? scrollable : content;
    }

    private View contentView() {
        return mRefreshContent != null ? mRefreshContent.getView() : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The kernel measures itself and its children on the swapped sides.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        int width = getMeasuredHeight();
        int height = getMeasuredWidth();
        View content = contentView();
        if (content != null) {
            // The content is rotated back upright, so it keeps the unrotated sides.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (!isInLayout) {
            // Re-frame with the sides swapped around the same centre; rotated by -90° this frame
            // covers exactly the area the parent gave.
            isInLayout = true;
            int left = l + (width - height) / 2;
            int top = t + (height - width) / 2;
            layout(left, top, left + height, top + width);
            isInLayout = false;
            return;
        }
        // Here width and height are already the swapped sides.
        setMeasuredDimension(width, height);
        super.onLayout(changed, l, t, r, b);
        setMeasuredDimension(height, width);
        View content = contentView();
        if (content != null) {
            int contentLeft = (width - content.getMeasuredWidth()) / 2;
            int contentTop = (height - content.getMeasuredHeight()) / 2;
            content.layout(contentLeft, contentTop, contentLeft + content.getMeasuredWidth(),
                    contentTop + content.getMeasuredHeight());
            content.setRotation(90f);
        }
    }
}
