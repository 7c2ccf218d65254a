/*
 * Scrolls a RecyclerView to a target item at a fixed per-pixel speed, so that the item's top lines
 * up with the list's top. The fast or slow speed is chosen once at construction. When the target
 * is found, the straight-line distance gives a deceleration time. That time plus 400 ms is stored
 * in rollingTime for callers, and the scroll is handed to RecyclerView.
 */
package com.talterex.axe.guidePage

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_base.utils.ContextTools
import kotlin.math.sqrt

class LinearTopSmoothScroller(context: Context, needFast: Boolean) :
    LinearSmoothScroller(context) {
    /**
     * Milliseconds callers can wait for the scroll to finish; it stays 1500 until onTargetFound
     * overwrites it.
     */
    var rollingTime : Long = 1500
    /**
     * Replaced in init by either speed setter, so 0.03f is never used at runtime.
     */
    private var  MILLISECONDS_PER_INCH = 0.03f
    init {
        if (needFast) {
            setScrollFast()
        } else {
            setScrollSlowly()
        }
    }
    /**
     * The setters multiply by density and this divides it back out, so the speed ignores density:
     * slow gives 0.3 ms per pixel and fast gives 0.06 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return MILLISECONDS_PER_INCH / displayMetrics.density //返回滑动一个pixel需要多少毫秒
    }
    override fun calculateTimeForScrolling(dx: Int): Int {
        return super.calculateTimeForScrolling(dx)
    }
    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
        val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        val distance =
            sqrt((dx * dx + dy * dy).toDouble()).toInt() //两点（原点和终点）之间的线段长度（滚动的距离）（dx:横轴偏移量,dy:纵轴偏移量）
        val time = calculateTimeForDeceleration(distance) //计算滚动这么长的距离需要的时间（滚动速度固定，时间会随着距离的变化而变化）
        rollingTime=(time+400).toLong() //记录滚动总时长，在计算出的时间上额外增加400毫秒
        // A time of 0 means the item is already in place, so no update is sent.
        if (time > 0) {
            action.update(-dx, -dy, time, mDecelerateInterpolator) //将dx,dy,time,Interpolator通知给RecyclerView
        }
    }
    override fun getVerticalSnapPreference(): Int {
        //只希望ScrollerToPosition后的child能够与父容器的顶部对齐，底部无限制
        return SNAP_TO_START
    }

    /**
     * 设置慢滚动速度
     */
    fun setScrollSlowly() {
        MILLISECONDS_PER_INCH = 0.3f * ContextTools.context.resources.displayMetrics.density
    }

    /**
     * 设置快滚动速度
     */
    fun setScrollFast() {
        MILLISECONDS_PER_INCH = 0.06f * ContextTools.context.resources.displayMetrics.density
    }
}
