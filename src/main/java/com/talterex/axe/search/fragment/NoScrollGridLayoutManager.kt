/*
 * A GridLayoutManager that reports vertical scrolling as impossible, so a RecyclerView using it
 * never scrolls vertically.
 */
package com.talterex.axe.search.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 无法滚动的GridLayoutManager
 */
class NoScrollGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
