/*
 * Links a ViewPager and a DslTabLayout in both directions as soon as it is constructed. It
 * registers for page changes, becomes the tab layout's viewPagerDelegate and selects the pager's
 * current page. Page scrolling moves the indicator, page selection calls setCurrentItem, and a tab
 * selection moves the pager. Loops stop because setCurrentItem ignores an unchanged index and
 * onSetCurrentItem skips the page the pager is already on.
 */
package com.talterex.axe.common.view.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.talterex.axe.common.view.tablayout.DslTabLayout

/**
 * 让 DslTabLayout 与 ViewPager 联动：翻页时移动指示条并选中对应标签，选中标签时翻到对应页
 */
class ViewPager1Delegate(
    private val viewPager: ViewPager,
    private val dslTabLayout: DslTabLayout
) : ViewPager.OnPageChangeListener, ViewPagerDelegate {

    companion object {
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout): ViewPager1Delegate {
            return ViewPager1Delegate(viewPager, dslTabLayout)
        }
    }

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout.viewPagerDelegate = this
        // Before any tabs exist, this call is dropped by the range check, and the first layout
        // with tabs then selects onGetCurrentItem.
        dslTabLayout.setCurrentItem(viewPager.currentItem)
    }

    override fun onGetCurrentItem(): Int {
        return viewPager.currentItem
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean) {
        // Keeps a page selected by the pager from being set back on it; a user tap animates the
        // change, and a programmatic selection jumps.
        if (viewPager.currentItem != toIndex) {
            viewPager.setCurrentItem(toIndex, fromUser)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dslTabLayout.onPageScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout.setCurrentItem(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
