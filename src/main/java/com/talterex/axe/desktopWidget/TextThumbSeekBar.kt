/*
 * Draws a standard seek bar and then writes text over it. The current value, progress plus
 * startNum, follows the thumb. A small start marker and a larger end marker sit at the two ends
 * and are hidden while the thumb rests on that end. initData builds the three text paints once;
 * onDraw measures each string into its Rect and places the text from those bounds and mThumbWidth.
 */
package com.talterex.axe.desktopWidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatSeekBar

import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_res.R

class TextThumbSeekBar : AppCompatSeekBar {
    private val mProgressTextRect = Rect()
    private val startTextRect = Rect()
    /**
     * The value is drawn as progress plus this offset, so progress 0 shows "12".
     */
    private var startNum = 12
    private var startText = "A"
    private val endTextRect = Rect()
    private var endNum = 19
    private var endText = "A"

    /**
     * The thumb width assumed when placing text, and the width of the end zones where the markers
     * sit.
     */
    private val mThumbWidth = 40.getDp()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()

    }

  /**
   * Builds the value paint at 16sp and the start and end marker paints at 12sp and 19sp. It uses
   * resources, so it runs after the superclass constructor.
   */
  fun initData() {
        mPaint = TextPaint().apply {
            isAntiAlias = true
            color = R.color.skin_content_normal_color_1.getColor()
            textSize = sp2px(16f)
        }

        mStartPaint = TextPaint().apply {
            isAntiAlias = true
            color = R.color.skin_content_normal_color_3.getColor()
            textSize = sp2px(12f)
        }

        mEndPaint = TextPaint().apply {
            isAntiAlias = true
            color = R.color.skin_content_normal_color_3.getColor()
            textSize = sp2px(19f)
        }
    }

    /**
     * super.onDraw runs first so the text lands on top of the track and thumb.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制文本
        val progressText = "${progress + startNum}"
        mPaint?.getTextBounds(progressText, 0, progressText.length, mProgressTextRect)
        mStartPaint?.getTextBounds(startText, 0, startText.length, startTextRect)
        mEndPaint?.getTextBounds(endText, 0, endText.length, endTextRect)
        //根据进度换算滑块文字位置
        val textPercentPosition = progress.toFloat() / max
        // Centers the value within a thumb-sized box and shifts it left by thumbWidth times the
        // fraction, so it stays inside the view. For example, with a 40dp thumb, a 10dp-wide text
        // and fraction 0.5, the offset is 15 - 20 - 1 = -6dp from width/2.
        val textRectOffset = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * textPercentPosition-1.getDp()


        val textRectX = width * textPercentPosition + textRectOffset
        val textRectY = height / 2f + 4.getDp()
        mPaint?.let {
            canvas.drawText(
                progressText,
                textRectX,
                textRectY,
                it
            )
        }


        //绘制滑块Start
        mStartPaint?.let {
            // At progress 0 the thumb covers the start end, so the marker is skipped.
            if (progress!=0){
                canvas.drawText(
                    startText,
                    ((mThumbWidth - startTextRect.width()) / 2).toFloat(),
                    textRectY,
                    it
                )
            }
        }


        //绘制滑块End
        mEndPaint?.let {
            // At max the thumb covers the far end. The marker is otherwise centered in the last
            // mThumbWidth of the view: width - thumbWidth + (thumbWidth - textWidth)/2.
            if (progress!=max){
                canvas.drawText(
                    endText,
                    (width + (mThumbWidth - endTextRect.width()) / 2-mThumbWidth).toFloat(),
                    textRectY,
                    it
                )
            }

        }
    }


    private fun sp2px(sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics);
    }

    /**
     * These are null until initData, so onDraw reaches them through ?. and let.
     */
    private var mPaint: Paint? = null
    private var mStartPaint: Paint? = null
    private var mEndPaint: Paint? = null
    private var mSeekBarMin = 0

    fun setMix(min: Int) {
        mSeekBarMin = min
    }
}
