/*
 * Provides the same two-way link for ViewPager2 through its page change callback; install is a
 * plain factory, and construction alone wires everything. Pager offsets drive the indicator, and a
 * selected page selects its tab with fromUser set to false, so the strip jumps rather than
 * scrolling smoothly. A tab tap moves the pager with a smooth scroll.
 */
package com.talterex.axe.common.view.tablayout.delegate

import androidx.viewpager2.widget.ViewPager2
import com.talterex.axe.common.view.tablayout.DslTabLayout

/**
 * 让 DslTabLayout 与 ViewPager2 联动：翻页时移动指示条并选中对应标签，选中标签时翻到对应页
 */
class ViewPager2Delegate(
    private val viewPager: ViewPager2,
    private val dslTabLayout: DslTabLayout
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    companion object {
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout): ViewPager2Delegate {
            return ViewPager2Delegate(viewPager, dslTabLayout)
        }
    }

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout.viewPagerDelegate = this
        // With no tabs yet, setCurrentItem returns at once, and onLayout later falls back to
        // onGetCurrentItem.
        dslTabLayout.setCurrentItem(viewPager.currentItem)
    }

    override fun onGetCurrentItem(): Int {
        return viewPager.currentItem
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean) {
        if (viewPager.currentItem != toIndex) {
            // Skipping a page the pager is already on keeps a selection that came from the pager
            // from being sent back to it.
            viewPager.setCurrentItem(toIndex, fromUser)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dslTabLayout.onPageScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout.setCurrentItem(position)
    }
}
