/*
 * A ViewPager that only intercepts touches from its children while isSlide is true, so swipe
 * paging over child views stays off until setSlide(true) is called.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AXSlideViewPager : ViewPager {

    /**
     * Starts false, so a new pager does not take drags from its children until it is enabled.
     */
    private  var isSlide: Boolean = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * 仅在允许滑动时拦截触摸事件
     * @param ev
     * @return
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isSlide && super.onInterceptTouchEvent(ev)
    }

    /**
     * 设置是否允许滑动
     * @param slide 是否让ViewPager滑动
     */
    fun setSlide(slide:Boolean) {
        isSlide = slide
    }
}
