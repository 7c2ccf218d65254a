/*
 * Raises the touch slop of a ViewPager2's inner RecyclerView through reflection, so a drag must
 * travel farther before the pager claims it, leaving short drags to nested scrolling views.
 */
package com.talterex.axe.common.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Description: 钝化ViewPage 提高水平与垂直嵌套的的滑动灵敏度
 */
fun ViewPager2.desensitization() {

    try {
        var mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView");
        mRecyclerView.isAccessible = true
        val recyclerView: RecyclerView = mRecyclerView.get(this) as RecyclerView
        var mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        mTouchSlop.isAccessible = true
        val touchSlop: Int = mTouchSlop.get(recyclerView) as Int;
        // Scales the slop by 1.6 and truncates, e.g. 8 px becomes 12; each call compounds it, and
        // any reflection failure leaves the pager unchanged.
        mTouchSlop.set(recyclerView, (touchSlop * 1.6).toInt());
    } catch (e: Exception) {
    }

}
