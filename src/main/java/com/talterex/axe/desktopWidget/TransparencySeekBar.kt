/*
 * Draws a SeekBar that writes its current value just above the thumb and shows the start and end
 * labels at the track's two ends. The constructor runs initData through the init block, which
 * builds the two text paints. onDraw then measures the three strings on each frame, places the
 * value text by the progress fraction, and hides an end label when the thumb comes within 10 steps
 * of it.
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
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_res.R

/**
 * describe: 自定义View：透明度滑块（跟随滑块显示当前值，左右分别显示最小/最大值）
 */
class TransparencySeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    /** 画笔 */
    private var mPaint: Paint? = null
    /**
     * Paint for the start and end labels; the moving value text uses mPaint.
     */
    private var mStartPaint: Paint? = null

    constructor(context: Context) : this(context, null)

    /** 起始值（最小值） */
    var startText = 0

    /** 结束值（最大值） */
    var endText = 100
    // 进度文本的矩形区域
    private val mProgressTextRect = Rect()
    // 起始文本的矩形区域
    private val startTextRect = Rect()
    // 结束文本的矩形区域
    private val endTextRect = Rect()

    // 滑块宽度（默认40dp）
    private val mThumbWidth = 40.dp
    // SeekBar最小值
    private var mSeekBarMin = 0

    /** 初始化方法 */
    fun initData() {
        // 初始化进度文本画笔
        mPaint = TextPaint().apply {
            isAntiAlias = true
            color = R.color.skin_content_normal_color_1.getColor()
            textSize = sp2px(16f)
        }
        // 初始化起始/结束文本画笔
        mStartPaint = TextPaint().apply {
            isAntiAlias = true
            color = R.color.skin_content_normal_color_3.getColor()
            textSize = sp2px(16f)
        }
    }

    /**
     * This block must come after the mPaint and mStartPaint declarations. Kotlin runs initializers
     * in source order, so an earlier init would have its paints reset to null by their `= null`
     * initializers.
     */
    init {
        initData()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // The track and thumb are drawn first, so the text below is painted over them.
        super.onDraw(canvas)
        // 1. 计算当前进度对应的文本（进度值 + 起始值）
        val progressText = (progress + startText).toString()
        // 2. 获取进度文本的矩形区域（用于计算位置）
        mPaint?.getTextBounds(progressText, 0, progressText.length, mProgressTextRect)
        // 3. 获取起始文本的矩形区域
        mStartPaint?.getTextBounds(startText.toString(), 0, startText.toString().length, startTextRect)
        // 4. 获取结束文本的矩形区域
        mStartPaint?.getTextBounds(endText.toString(), 0, endText.toString().length, endTextRect)

        // 5. 计算进度文本的X坐标（跟随滑块移动）
        val pos = progress.toFloat() / max
        // 左侧偏移：使文本在滑块内居中，并按进度比例扣除滑块宽度及1dp
        val leftMargin = (mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * pos - 1.dp
        // 滑块当前位置的X坐标（跟随滑块移动）
        val x = width * pos + leftMargin
        // 6. 计算文本的Y坐标（居中）
        val y = height / 2.0f + 4.dp
        // 7. 绘制进度文本
        mPaint?.let { canvas.drawText(progressText, x, y, it) }

        // 8. 绘制起始/结束文本（仅当进度不接近边界时显示）
        mStartPaint?.let { paint ->
            // 起始文本（进度大于10时显示）
            if (progress > 10) {
                // The start label is centred inside a thumb-wide slot at the left edge: x =
                // (mThumbWidth - text width) / 2, using integer division.
                canvas.drawText(
                    startText.toString(),
                    ((mThumbWidth - startTextRect.width()) / 2).toFloat(),
                    y,
                    paint
                )
            }
            // 结束文本（进度小于最大值-10时显示）
            if (progress < max - 10) {
                // The end label is centred inside the last thumb-wide slot before the right edge.
                // With max 100 it hides once progress reaches 90.
                canvas.drawText(
                    endText.toString(),
                    (width + (mThumbWidth - endTextRect.width()) / 2 - mThumbWidth).toFloat(),
                    y,
                    paint
                )
            }
        }
    }

    /**
     * sp转px
     * @param sp 文字大小（sp单位）
     * @return px值
     */
    private fun sp2px(sp: Float): Float {
        // COMPLEX_UNIT_SP scales by the display density and the user's font scale, so the 16 sp
        // labels grow with the system text size.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            resources.displayMetrics
        )
    }

    /**
     * 设置最小值
     * @param mix 最小值
     */
    fun setMix(mix: Int) {
        this.mSeekBarMin = mix
    }
}
