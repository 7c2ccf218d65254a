/*
 * Draws a seek bar with its own rounded grey track and a blue gradient fill up to the current
 * progress. The constructor replaces the standard progress drawable with a transparent one. Each
 * onDraw paints the custom track first, then lets the superclass draw the thumb on top while
 * progressDrawable is briefly null. Text paints are built once in initData and are null until
 * then.
 */
package com.talterex.axe.desktopWidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatSeekBar

import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_res.R

class TextThumbNewSeekBar : AppCompatSeekBar {
    private val mProgressTextRect = Rect()
    private val startTextRect = Rect()
    /**
     * drawThumbText shows progress plus this offset, so progress 0 reads "12".
     */
    private var startNum = 12

    private var startText = "A"
    private val endTextRect = Rect()
    private var endNum = 19
    private var endText = "A"

    /**
     * The thumb width that text placement assumes. It is not read from the actual thumb drawable.
     */
    private val mThumbWidth = 40.getDp()


    private val mTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The corner radius is half this height, so both track ends become semicircles.
     */
    private val mTrackHeight = 16.getDp()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()


        // This runs after initData. With a transparent progress drawable the stock bar paints
        // nothing, and the custom track is what shows.
        progressDrawable = ColorDrawable(Color.TRANSPARENT)
    }

  /**
   * This reads resources, so it must run after the superclass constructor. The value text is 16sp
   * and the two marker paints are 12sp and 19sp.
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

        mTrackPaint.apply {
            color = Color.parseColor("#F5F5F5")
        }
        mProgressPaint.apply {
            style = Paint.Style.FILL
        }


    }

    /**
     * progressDrawable is nulled so that super.onDraw paints only the thumb over the custom track.
     * It is restored afterwards so callers still get the same drawable back. Drawing the track
     * before super keeps the thumb on top.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val oldProgressDrawable = progressDrawable
        progressDrawable = null
        drawCustomTrack(canvas)
        super.onDraw(canvas)
        progressDrawable = oldProgressDrawable
    }

    private fun drawCustomTrack(canvas: Canvas) {
        val paddingStartSpace = paddingStart.toFloat()
        val paddingEndSpace = paddingEnd.toFloat()
        val trackWidth = width - paddingStartSpace - paddingEndSpace
        val trackRight = width - paddingEndSpace
        // Centers the track vertically. For example, a 48dp view with a 16dp track puts trackTop
        // at 16dp.
        val trackTop = (height - mTrackHeight) / 2f
        val trackBottom = trackTop + mTrackHeight

        canvas.drawRoundRect(
            paddingStartSpace, trackTop,
            trackRight, trackBottom,
            mTrackHeight / 2f, mTrackHeight / 2f,
            mTrackPaint
        )

        // The fill ends at the progress fraction of the padded width. For example, width 300,
        // padding 20 on each side, progress 25 of max 100 gives trackWidth 260 and progressRight
        // 20 + 65 = 85.
        val progressRight = paddingStartSpace + trackWidth * (progress.toFloat() / max)
        // The gradient spans only the filled part, so both end colors are visible at any progress.
        // It is rebuilt on each draw because progressRight changes.
        val linearGradient = LinearGradient(
            paddingStartSpace, 0f,
            progressRight, 0f,
            intArrayOf(
                Color.parseColor("#D0E0FF"),
                Color.parseColor("#92B4FF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        mProgressPaint.shader = linearGradient
        canvas.drawRoundRect(
            paddingStartSpace, trackTop,
            progressRight, trackBottom,
            mTrackHeight / 2f, mTrackHeight / 2f,
            mProgressPaint
        )
    }

    private fun drawThumbText(canvas: Canvas) {
        // 绘制文本
        val progressText = "${progress + startNum}"
        mPaint?.getTextBounds(progressText, 0, progressText.length, mProgressTextRect)
        //根据进度换算滑块文字位置
        val textPercentPosition = progress.toFloat() / max
        // Centers the text within a thumb-sized box, then shifts it left by thumbWidth times the
        // fraction, so the box follows the thumb without leaving the view. At fraction 0, x is
        // (40dp - textWidth)/2 - 1dp. At fraction 1, the text sits centered in the last 40dp.
        val textRectOffset = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * textPercentPosition-1.getDp()


        val textRectX = width * textPercentPosition + textRectOffset
        // This is the text baseline, 4dp below the vertical center, so the digits look centered on
        // the thumb.
        val textRectY = height / 2f + 4.getDp()
        mPaint?.let {
            canvas.drawText(
                progressText,
                textRectX,
                textRectY,
                it
            )
        }

    }


    /**
     * Converts sp through the display metrics, so the user's font scale affects these text sizes.
     */
    private fun sp2px(sp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics);
    }

    /**
     * These stay null until initData runs, which is why every drawing call reaches them through ?.
     * or let.
     */
    private var mPaint: Paint? = null
    private var mStartPaint: Paint? = null
    private var mEndPaint: Paint? = null
    private var mSeekBarMin = 0

    fun setMix(min: Int) {
        mSeekBarMin = min
    }
}
