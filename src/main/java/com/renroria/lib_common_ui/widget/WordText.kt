/*
 * Draws the text, then lays four lines over the view's whole box. The two corner-to-corner
 * diagonals use a dashed paint, and the horizontal and vertical centre lines use a solid paint.
 * Both paints take the same theme colour, so the view ends up showing two crossing diagonals and a
 * centre cross over its text.
 */
package com.renroria.lib_common_ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_res.R

class WordText : AppCompatTextView {

    private val paint: Paint = Paint()
    private val paintTransverse: Paint = Paint()

    /**
     * Delegates to the two-argument constructor, so initView runs exactly once whichever
     * constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // Gives dashes 3px long with 3px gaps, starting 1px into the pattern. This applies only to
        // the diagonals.
        val effects = DashPathEffect(floatArrayOf(3f, 3f, 3f, 3f), 1f)
        paint.pathEffect = effects
        paint.color = ContextCompat.getColor(context, R.color.skin_content_normal_color_3)

        paintTransverse.isAntiAlias = true
        paintTransverse.style = Paint.Style.STROKE
        paintTransverse.color = ContextCompat.getColor(context, R.color.skin_content_normal_color_3)

        inTypeFaceSong()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing after super puts the lines on top of the text rather than under it.
        super.onDraw(canvas)
        drawDottedLine(0f, 0f, width.toFloat(), height.toFloat(), canvas, paint)
        drawDottedLine((width / 2).toFloat(), 0f, (width / 2).toFloat(), height.toFloat(), canvas, paintTransverse)
        drawDottedLine(width.toFloat(), 0f, 0f, height.toFloat(), canvas, paint)
        drawDottedLine(0f, (height / 2).toFloat(), width.toFloat(), (height / 2).toFloat(), canvas, paintTransverse)
    }

    /**
     * Strokes one straight segment as a path, so the paint passed in decides whether it comes out
     * dashed or solid.
     */
    private fun drawDottedLine(startX: Float, startY: Float, endX: Float, endY: Float, canvas: Canvas, paint: Paint) {
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(endX, endY)
        canvas.drawPath(path, paint)
    }

}
