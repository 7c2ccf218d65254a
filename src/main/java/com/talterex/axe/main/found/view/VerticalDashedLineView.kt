/*
 * Draws one vertical dashed line from top to bottom along the view's horizontal centre. It uses a
 * 1dp grey stroke with 3dp dashes and 3dp gaps.
 */
package com.talterex.axe.main.found.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.renroria.lib_base.utils.kts.getDp

/**
 * 日记日历中月份旁的竖向虚线
 */
class VerticalDashedLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#CCCCCC")
        strokeWidth = 1.getDp().toFloat()
        pathEffect = DashPathEffect(floatArrayOf(3.getDp().toFloat(), 3.getDp().toFloat()), 0f)
    }
    private val path = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content 时使用线宽和 24dp 的默认高度
        setMeasuredDimension(
            resolveSize(2.getDp(), widthMeasureSpec),
            resolveSize(24.getDp(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is reset on each draw so the line follows the current width and height instead
        // of adding to the last frame's segments.
        path.reset()
        path.moveTo(width / 2f, 0f)
        path.lineTo(width / 2f, height.toFloat())
        canvas.drawPath(path, paint)
    }
}
