/*
 * Lets a LazyFragmentPagerAdapter add a parked page while the user drags toward it, once the drag
 * passes a fraction set by the init_lazy_item_offset attribute or setInitLazyItemOffset. The add
 * runs in its own startUpdate and finishUpdate pair, so it is committed before the base class
 * handles the scroll.
 */
package com.renroria.lib_common_ui.widget.lazyViewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renroria.lib_common_ui.R;

/**
 * 配合 {@link LazyFragmentPagerAdapter} 的 ViewPager：滑向相邻页超过 init_lazy_item_offset
 * （0 到 1，默认 0.5）时才添加那一页的懒加载 Fragment。
 */
public class LazyViewPager extends ViewPager {

    private static final float DEFAULT_OFFSET = 0.5f;

    private float mInitLazyItemOffset = DEFAULT_OFFSET;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        setInitLazyItemOffset(a.getFloat(R.styleable.LazyViewPager_init_lazy_item_offset, DEFAULT_OFFSET));
        a.recycle();
    }

    /**
     * 比例限制在 0 到 1 之间
     */
    public void setInitLazyItemOffset(float initLazyItemOffset) {
        // Clamped: 1.5 becomes 1 and -0.2 becomes 0; at 0 any nonzero offset adds the neighbouring
        // page.
        mInitLazyItemOffset = Math.min(Math.max(initLazyItemOffset, 0f), 1f);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LazyFragmentPagerAdapter && offset > 0f) {
            LazyFragmentPagerAdapter lazyAdapter = (LazyFragmentPagerAdapter) adapter;
            int lazyPosition = -1;
            // position is the left page and offset the fraction shown of position + 1. With
            // threshold 0.5, dragging forward from page 2 adds page 3 at offset 0.6; dragging back
            // from page 3 reports position 2, and offset 0.3 gives 1 - 0.3 = 0.7, which adds page
            // 2.
            if (getCurrentItem() == position) {
                // 向后滑，看下一页
                if (offset >= mInitLazyItemOffset) lazyPosition = position + 1;
            } else if (getCurrentItem() > position) {
                // 向前滑，看上一页
                if (1 - offset >= mInitLazyItemOffset) lazyPosition = position;
            }
            // addLazyItem does nothing when no page is parked at that position.
            if (lazyPosition >= 0 && lazyPosition < adapter.getCount()) {
                lazyAdapter.startUpdate(this);
                lazyAdapter.addLazyItem(this, lazyPosition);
                lazyAdapter.finishUpdate(this);
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
