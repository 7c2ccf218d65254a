/*
 * Makes smoothScrollToPosition use a scroller whose speed comes from the adjustable
 * MILLISECONDS_PER_INCH field, which is read each time the scroller works out its speed.
 */
package com.renroria.lib_common_ui.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScollLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {
    private var MILLISECONDS_PER_INCH = 25f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@ScollLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Returns milliseconds per pixel: the default of 25 at density 2 gives 12.5.
                return MILLISECONDS_PER_INCH / displayMetrics.density
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    fun setSpeedSlow(speed: Float) {
        // Replaces the value outright. A speed of 10 at density 2 gives 10.6, so later scrolls
        // take 5.3ms per pixel, and larger values scroll more slowly.
        MILLISECONDS_PER_INCH = context.resources.displayMetrics.density * 0.3f + speed
    }


}
