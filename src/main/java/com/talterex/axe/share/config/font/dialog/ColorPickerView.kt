/*
 * Draws a saturation/value panel above a hue bar and turns drags into an HSV colour. hsv is the
 * single colour state: setColor fills it, update edits it from touches, onDraw paints both areas
 * and the markers from it, and getColor converts it back. onSizeChanged lays out both rectangles,
 * so neither drawing nor hit-testing does anything before it runs. Only drags notify
 * onColorChangedListener; setColor does not.
 */
package com.talterex.axe.share.config.font.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

/**
 * 取色板：上方为饱和度/明度面板，下方为色相条，拖动即改变颜色
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var onColorChangedListener: ((color: Int) -> Unit)? = null

    /**
     * Index 0 is hue in degrees 0..360; indexes 1 and 2 are saturation and value, each 0..1.
     */
    private val hsv = floatArrayOf(0f, 0f, 0f)

    private val hueBarHeight = ConvertUtils.dp2px(24f).toFloat()
    private val spacing = ConvertUtils.dp2px(12f).toFloat()
    private val markerRadius = ConvertUtils.dp2px(6f).toFloat()

    private val svRect = RectF()
    private val hueRect = RectF()
    private val svPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        color = Color.WHITE
    }

    /** 0 none, 1 the saturation/value panel, 2 the hue bar: the part the current drag started on. */
    private var dragTarget = 0

    fun setColor(color: Int) {
        Color.colorToHSV(color, hsv)
        invalidate()
    }

    fun getColor(): Int = Color.HSVToColor(hsv)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The panel is 3:4 of the width, plus the hue bar under it.
        val height = (width * 0.75f + spacing + hueBarHeight).toInt()
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val left = paddingLeft.toFloat()
        val right = (w - paddingRight).toFloat()
        // The hue bar sits on the bottom padding edge, and the panel fills everything above it
        // less spacing; both use the same horizontal padding.
        hueRect.set(left, h - paddingBottom - hueBarHeight, right, (h - paddingBottom).toFloat())
        svRect.set(left, paddingTop.toFloat(), right, hueRect.top - spacing)
        // Seven stops at 0, 60 … 360 degrees; the last repeats red, so the bar ends on its start
        // colour.
        val hueColors = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }
        huePaint.shader = LinearGradient(hueRect.left, 0f, hueRect.right, 0f, hueColors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skipped until layout gives the panel a positive size.
        if (svRect.width() <= 0 || svRect.height() <= 0) return
        val pureHue = Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f))
        val saturation = LinearGradient(svRect.left, 0f, svRect.right, 0f, Color.WHITE, pureHue, Shader.TileMode.CLAMP)
        val value = LinearGradient(0f, svRect.top, 0f, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        // Multiplying a white-to-black vertical ramp by a white-to-hue horizontal ramp gives white
        // at the top left, the pure hue at the top right and black along the bottom.
        svPaint.shader = ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY)
        canvas.drawRect(svRect, svPaint)
        canvas.drawRect(hueRect, huePaint)

        // These invert the mapping in update: saturation grows to the right and value grows
        // upward.
        val svX = svRect.left + hsv[1] * svRect.width()
        val svY = svRect.top + (1 - hsv[2]) * svRect.height()
        canvas.drawCircle(svX, svY, markerRadius, markerPaint)
        val hueX = hueRect.left + hsv[0] / 360f * hueRect.width()
        canvas.drawRect(hueX - markerRadius / 2, hueRect.top, hueX + markerRadius / 2, hueRect.bottom, markerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragTarget = when {
                    svRect.contains(event.x, event.y) -> 1
                    hueRect.contains(event.x, event.y) -> 2
                    else -> 0
                }
                // A press outside both areas is declined, so the rest of the gesture is not
                // delivered here.
                if (dragTarget == 0) return false
                // Stops a scrolling parent from taking over during the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                update(event.x, event.y)
            }
            // A move keeps editing the area where the press started, even outside it, because
            // update clamps the values.
            MotionEvent.ACTION_MOVE -> update(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragTarget = 0
        }
        return true
    }

    private fun update(x: Float, y: Float) {
        when (dragTarget) {
            1 -> {
                // E.g. a touch a quarter across and a quarter down the panel gives saturation 0.25
                // and value 0.75.
                hsv[1] = ((x - svRect.left) / svRect.width()).coerceIn(0f, 1f)
                hsv[2] = 1 - ((y - svRect.top) / svRect.height()).coerceIn(0f, 1f)
            }
            // Hue is the clamped fraction of the bar width times 360; e.g. halfway across gives
            // 180.
            2 -> hsv[0] = ((x - hueRect.left) / hueRect.width()).coerceIn(0f, 1f) * 360f
            else -> return
        }
        invalidate()
        onColorChangedListener?.invoke(getColor())
    }
}
