/*
 * RecyclerView that halves fling velocities before the normal fling handling.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 降低惯性滑动速度的 RecyclerView：fling 的初速度按 FLING_SCALE 缩小，
 * 配合 PagerSnapHelper 做卡片画廊时一次快滑不会跨过太多卡片
 */
class AXSpeedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        private const val FLING_SCALE = 0.5
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Example: 8000 px/s becomes 4000, with toInt truncating; the reduced speed must still
        // pass the view's minimum fling velocity.
        return super.fling((velocityX * FLING_SCALE).toInt(), (velocityY * FLING_SCALE).toInt())
    }
}
