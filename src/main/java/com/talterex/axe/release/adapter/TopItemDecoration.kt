/*
 * Draws group header bars for a RecyclerView. getItemOffsets reserves titleHeight above each item
 * that starts a group, and onDraw paints a header into that gap for every visible group-first
 * child. onDrawOver then paints one header pinned to the top for the group of the first visible
 * child. Group membership comes only from the typeListener callback, and offsets are computed
 * during layout. For that reason setTypeListener has to be called before the list lays out, or the
 * gaps will not match the groups.
 */
package com.talterex.axe.release.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 分组标题：每组第一项上方留出标题栏并绘制组名，列表顶部的标题吸顶。
 * 组名由 setTypeListener 按 adapter 位置给出，相邻两项组名不同即为新组。
 */
class TopItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var typeListener: ((position: Int) -> String?)? = null

    /**
     * Sizes are converted to pixels once, when the decoration is built.
     */
    private val titleHeight = ConvertUtils.dp2px(36f)
    private val textLeft = ConvertUtils.dp2px(12f).toFloat()

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_background_normal_color_1)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1)
        textSize = ConvertUtils.sp2px(14f).toFloat()
    }

    fun setTypeListener(listener: (position: Int) -> String?) {
        typeListener = listener
    }

    private fun isGroupFirst(position: Int): Boolean {
        if (position == 0) return true
        // Names are compared with equals, and two nulls count as the same group. With no listener
        // both sides are null, so only position 0 starts a group.
        return typeListener?.invoke(position) != typeListener?.invoke(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isGroupFirst(position)) {
            outRect.top = titleHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isGroupFirst(position)) continue
            // The header sits in the gap reserved by getItemOffsets, directly above the child's
            // top edge.
            val bottom = child.top.toFloat()
            drawTitle(c, parent, bottom - titleHeight, bottom, typeListener?.invoke(position))
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        var bottom = titleHeight.toFloat()
        // The next group's title pushes the sticky one up as it arrives.
        val next = position + 1
        // For example, with titleHeight at 108 px, a first child whose bottom is at 60 and a next
        // item that starts a group: the sticky bar is drawn from -48 to 60. Its bottom edge
        // touches the incoming header, which begins at the first child's bottom.
        if (next < state.itemCount && isGroupFirst(next) && first.bottom < titleHeight) {
            bottom = first.bottom.toFloat()
        }
        // The pinned title is the name of the first visible child's group, even when that child
        // does not start the group.
        drawTitle(c, parent, bottom - titleHeight, bottom, typeListener?.invoke(position))
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Float, bottom: Float, title: String?) {
        c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
        val fm = textPaint.fontMetrics
        // Centres the text vertically: ascent is negative and descent positive. For example, top
        // 0, bottom 108, ascent -40, descent 10 gives a baseline of (108 + 40 - 10) / 2 = 69.
        val baseline = (top + bottom - fm.ascent - fm.descent) / 2
        c.drawText(title ?: "", parent.paddingLeft + textLeft, baseline, textPaint)
    }
}
