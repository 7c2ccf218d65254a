/*
 * Image span that centres its drawable on the text's vertical middle. getSize enlarges the line
 * metrics when the image is taller than the font. draw then aligns the image's centre with the
 * font centre around the baseline.
 */
package com.talterex.axe.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与所在行文字竖直居中对齐的图片 Span
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // 行高不足图片高度时，把行的上下沿撑开到图片高度，图片居中
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val centerY = fontFm.ascent + fontHeight / 2
            // Example: ascent -40 and descent 10 give a centre of -15; a 60 px image then makes
            // ascent -45 and descent 15.
            fm.ascent = minOf(fontFm.ascent, centerY - rect.height() / 2)
            fm.descent = maxOf(fontFm.descent, centerY + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is the bounds' right edge, which equals the image width when the bounds start
        // at 0.
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fontFm = paint.fontMetricsInt
        // 以基线 y 计算文字的竖直中心，图片中心与之对齐
        val centerY = y + (fontFm.descent + fontFm.ascent) / 2
        canvas.save()
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
