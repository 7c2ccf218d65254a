/*
 * Splits its height evenly among the 27 labels and draws each one centred in its slot, with the
 * chosen label in blue and the rest in grey. Touch y is mapped to a slot index. The listener and
 * the dialog TextView are optional, and choose holds the highlighted index.
 */
package com.talterex.axe.main.home.address

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.renroria.lib_base.utils.kts.dp

/**
 * 城市列表右侧的字母索引条：“热门”与 A-Z，手指按下/滑动时回调当前标签，
 * 并在 setDialog 传入的 TextView 中显示该标签，抬起后隐藏
 */
class DiaryEdgeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSlidingTouchListener {
        fun onSlidingTouch(label: String?)
    }

    private val labels = arrayOf(
        "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    private var onSlidingTouchListener: OnSlidingTouchListener? = null
    private var dialogTextView: TextView? = null
    /**
     * Index of the highlighted label. It is -1 when none is highlighted, so the first touch on any
     * label is reported.
     */
    private var choose = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11.dp.toFloat()
        textAlign = Paint.Align.CENTER
    }

    fun setOnSlidingTouchListener(listener: OnSlidingTouchListener) {
        onSlidingTouchListener = listener
    }

    fun setDialog(textView: TextView) {
        dialogTextView = textView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = 30.dp
        // 27 labels at 18dp each give a 486dp default height. This height and the 30dp width apply
        // only as far as the parent's measure specs allow.
        val defaultHeight = 18.dp * labels.size
        setMeasuredDimension(
            resolveSize(defaultWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 540px-tall view gives 20px per label.
        val itemHeight = height / labels.size.toFloat()
        labels.forEachIndexed { index, label ->
            paint.color = if (index == choose) Color.parseColor("#4C94FF") else Color.parseColor("#999999")
            // Subtracting half of descent plus ascent moves the baseline so the text is centred
            // vertically in its slot.
            val y = itemHeight * index + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(label, width / 2f, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 按纵坐标换算当前触摸的标签
        val index = (event.y / height * labels.size).toInt()
        // For example, y 100 on a 540px view gives (100 / 540 * 27).toInt() = 5, which is label E.
        // Indices outside 0 to 26, from sliding past the ends, are ignored below.
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling clears the highlight and hides the dialog, but the
                // listener is not told.
                choose = -1
                dialogTextView?.visibility = INVISIBLE
                invalidate()
            }
            else -> {
                // Reports only when the finger enters a new label, so moving within one slot sends
                // a single callback.
                if (index != choose && index >= 0 && index < labels.size) {
                    choose = index
                    onSlidingTouchListener?.onSlidingTouch(labels[index])
                    dialogTextView?.text = labels[index]
                    dialogTextView?.visibility = VISIBLE
                    invalidate()
                }
            }
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true
    }
}
