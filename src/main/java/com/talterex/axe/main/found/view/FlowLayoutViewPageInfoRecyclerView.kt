/*
 * A nested vertical list that hands leftover fling momentum to the nearest enclosing
 * FlowLayoutViewPageRecyclerView. fling records a negative velocity and marks the start of a
 * fling, and the scroll listener then restarts totalDy and sums it from there. When scrolling goes
 * idle with the list at its top, the fling distance not yet travelled becomes a velocity that is
 * flung on the parent. A touch-down clears the recorded velocity, so a finger cancels the
 * hand-off.
 */
package com.talterex.axe.main.found.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.FlingHelper
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView

import kotlin.math.abs

class FlowLayoutViewPageInfoRecyclerView : FlowLayoutRecyclerView {
    private val mFlingHelper: FlingHelper

    private var mMaxDistance: Int
    private var mVelocityY = 0
    var mParentRecyclerView: FlowLayoutViewPageRecyclerView? = null
    /**
     * Set by fling so that the next onScrolled restarts totalDy, which then counts only the
     * distance moved since that fling began.
     */
    var isStartFling =  false
    var totalDy: Int = 0

    constructor(context: Context) : super(context, null) {
        mFlingHelper = FlingHelper(context)
        mMaxDistance = mFlingHelper.getVelocityByDistance(ScreenUtils.getScreenHeight() * 4)
        overScrollMode = View.OVER_SCROLL_NEVER
        initScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mFlingHelper = FlingHelper(context)
        mMaxDistance = mFlingHelper.getVelocityByDistance(ScreenUtils.getScreenHeight() * 4)
        overScrollMode = View.OVER_SCROLL_NEVER
        initScrollListener()
    }

    private fun initScrollListener(){
        addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isStartFling){
                    totalDy = 0
                    isStartFling = false
                }
                totalDy += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时，将剩余惯性传递给父RecyclerView
                    dispatchParentFling()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

    }

    private fun dispatchParentFling() {
        mParentRecyclerView = findParentRecyclerView()
        mParentRecyclerView?.let {
            // 子RecyclerView不允许滚动，将惯性传递给父RecyclerView
            // 计算子RecyclerView如果可以消耗这些速度，需要滚动的距离
            if (!isScrollTop()){
                return
            }
            if (mVelocityY != 0) {
                val flingDistance = mFlingHelper.getSplineFlingDistance(mVelocityY)
                // totalDy is negative while scrolling toward the top, so flingDistance + totalDy
                // is what remains. A distance of 1000 with totalDy -600 leaves 400, which is
                // turned back into a velocity and negated so the parent also scrolls toward its
                // top.
                if (flingDistance > abs(totalDy)) {
                    // 剩余速度传递给父RecyclerView处理，传递参数为父RecyclerView需要滚动的距离
                    it.fling(0, -mFlingHelper.getVelocityByDistance(flingDistance + totalDy))
                }
                totalDy = 0
                mVelocityY = 0 // 清空速度
            }
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN){
            mVelocityY = 0 // 手指按下时，清空Y轴速度
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        if (!isAttachedToWindow) {
            return false // View还未加到window上时不处理
        }
        val isFling = super.fling(velocityX, velocityY) // 首先还是处理自己的fling
        // Only a fling that super accepts with a negative velocity is recorded. Anything else
        // clears the velocity, so no hand-off follows.
        if (isFling && velocityY < 0) {
            isStartFling = true
            mVelocityY = velocityY // 这里只处理手指向下滑动的情况，如果需要处理向上，可以自己尝试处理
        } else {
            mVelocityY = 0
        }
        return isFling
    }

    fun isScrollTop(): Boolean {
        return !canScrollVertically(-1)
    }

    private fun findParentRecyclerView(): FlowLayoutViewPageRecyclerView? {
        var parent = parent
        // Walks the ViewParent chain and returns the nearest ancestor of that type, or null when
        // there is none.
        while (parent != null && parent !is FlowLayoutViewPageRecyclerView) {
            parent = parent.getParent()
        }
        return if (parent is FlowLayoutViewPageRecyclerView) {
            parent
        } else null
    }
}
