/*
 * Shows text cut to a line count or a height, ending with a label such as "...全文", and caches cut
 * results per RecyclerView adapter so recycled rows skip the work. setText stores the full text,
 * lifts maxLines and, unless the adapter's cache already holds a result for that text, shows the
 * full text and adds a one-shot pre-draw listener. After layout, that listener finds where the
 * last kept line ends, steps back to fit the label, and shows the cut text through setShowText,
 * which also records it in the cache. Caching happens only for adapters registered in the
 * companion map and passed in through setText(text, adapter).
 */
package com.talterex.axe.common.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talterex.axe.R
import kotlin.math.ceil
import kotlin.math.roundToInt
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * ReadMoreTextView,主要功能就是控制 TextView 的最大行数（或高度），超出则截断，并在末尾展示省略文本。
 * 主要是考虑到 RecyclerView 的复用，通过一个 Map 记录当前文本内容和截断结果的对应值，然后注册到对应的 Adapter，则可以支持了。
 */
class AXReadMoreTextView : TextView {

    /**
     * 多行折叠文本
     */
    private var mCollapsedText: CharSequence? = null;

    /**
     * 最大显示行数，注意这里和TextView中的MaxLine有点区别：它有一个零界点，超过这个值显示省略文本，小于这个值则右下角什么都不显示
     */
    private var mTrimLine: Int = DEFAULT_TRIM_LINE

    /**
     * 收起文本（多行折叠，本文中等同）
     */
    private var mEllipsizeText: String
    /**
     * Colors the label only in the line branch; defaults to #6699CC.
     */
    private var mEllipsizeTextColor: Int

    /**
     * 裁剪高度类型
     */
    private var mTrimType: Int

    /**
     * 展开高度 这里使用的是 px
     */
    private var mTrimHeight: Int
    /**
     * Full, uncut text; it is also the key in the adapter cache.
     */
    private lateinit var mExpandedText: CharSequence

    /**
     * 因为需要重新定义 TextView 的 BufferType
     */
    private lateinit var mBufferType: BufferType
    /**
     * Captured on attach; the pre-draw listener removes itself through it.
     */
    private var mObserver: ViewTreeObserver? = null

    /**
     * 缓存所属的 RecyclerView Adapter
     */
    private var mAdapter: RecyclerView.Adapter<*>? = null

    constructor(context: Context) : this(context, null)

    /**
     * A positive trimHeight is converted from pt to px, while 0, the default, makes the height
     * branch use the view's own height.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AXReadMoreTextView)
        mTrimLine = typedArray.getInt(R.styleable.AXReadMoreTextView_trimLine, DEFAULT_TRIM_LINE)
        mEllipsizeText = typedArray.getString(R.styleable.AXReadMoreTextView_ellipsizeText)?:
               DEFAULT_ELLIPSIZE_TEXT

        mEllipsizeTextColor =  typedArray.getColor(R.styleable.AXReadMoreTextView_ellipsizeTextColor,Color.parseColor("#6699CC"))

        mTrimHeight =
            typedArray.getInt(R.styleable.AXReadMoreTextView_trimHeight, DEFAULT_TRIM_HEIGHT)
        if (mTrimHeight > 0) {
            mTrimHeight = AutoSizeUtils.pt2px(context, mTrimHeight.toFloat())
        }

        // 0 selects TRIM_TYPE_LINE; any other value takes the height branch.
        mTrimType = typedArray.getInt(R.styleable.AXReadMoreTextView_trimType, 0)
        typedArray.recycle()
    }

    /**
     * Shows the full text without caching, before it is measured.
     */
    private fun setShowText(text: CharSequence) {
        super.setText(text, mBufferType)
    }

    /**
     * Stores the cut result under the full text when the current adapter is registered, so a later
     * setText with the same text reuses it.
     */
    private fun setShowText(builder: SpannableStringBuilder) {
        var map = ReadMoreTextMap[mAdapter]
        if (map != null) {
            map[mExpandedText] = builder
        }
        super.setText(builder, mBufferType)
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        mExpandedText = text ?: ""
        mBufferType = type
        // 因为设置了 String 文本，先把 最大行数break出来，监听
        maxLines = MAX_LINE
        var map = ReadMoreTextMap[mAdapter]
        var value: SpannableStringBuilder? = null
        if (map != null) {
            value = map[mExpandedText]
        }
        // A cache hit shows the stored cut text directly and adds no listener.
        if (value != null) {
            super.setText(value, mBufferType)
            return
        }
        setShowText(mExpandedText)
        // Added on every uncached setText; each listener runs once.
        addPreDrawListener()
    }

    /**
     * The adapter stays set for later plain setText calls; if it was never registered, lookups
     * find no map and nothing is cached.
     */
    fun setText(text: CharSequence, adapter: RecyclerView.Adapter<*>) {
        mAdapter = adapter
        setText(text)
    }

    /**
     * 目前只查找当前文本的缓存，并不会修改颜色
     */
    fun setEllipsizeTextColor(color:Int) {
        var map = ReadMoreTextMap[mAdapter]
        if (map != null) {
            var cache = map[mExpandedText]
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 为了避免预绘制监听已删除，这里在onAttachedToWindow把观察者给拿出来用户
        mObserver = this.viewTreeObserver
    }

    private fun addPreDrawListener() {
        val observer = viewTreeObserver

        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {


            override fun onPreDraw(): Boolean {
                // Removes itself first, so the cut runs once per setText even though the text is
                // replaced below.
                if (mObserver!!.isAlive) {
                    mObserver!!.removeOnPreDrawListener(this)
                }
                if (mTrimType == TRIM_TYPE_LINE) {

                    // Only text longer than mTrimLine lines is cut; shorter text keeps the lifted
                    // limit and shows no label.
                    if (lineCount > mTrimLine) {
                        // Clamped before the checks below, so the view shows mTrimLine lines even
                        // when one of them returns without adding a label.
                        maxLines = mTrimLine
                        if (layout == null) {
                            return true
                        }

                        var breakPosition = 0
                        try {
                            breakPosition =
                                layout.getLineEnd(mTrimLine - 1)
                        } catch (e: Exception) {
                            breakPosition = mExpandedText.length
                        }
                        // With the five-character default label and the fifth line ending at
                        // offset 120, the cut falls at 114; the extra character keeps the label on
                        // the last line.
                        breakPosition -= mEllipsizeText.length + 1 // 获得省略.全号打断位置
                        // A negative position, from a label longer than the kept text, returns
                        // without a cut.
                        if (breakPosition >= mExpandedText.length || breakPosition < 0) {
                            return true
                        }
                        // 对其第 mTrimLine 行，并且+ mEllipsizeSymbol.length + 1

                        val finalText = String(
                            StringBuilder(mExpandedText.subSequence(0, breakPosition).toString())
                                .append(mEllipsizeText)
                        )
                        // Only the appended label, from breakPosition to the end, gets the color.
                        val spannable = SpannableStringBuilder(finalText)
                        spannable.setSpan(
                            ForegroundColorSpan(mEllipsizeTextColor), breakPosition, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setShowText(spannable)
                    }
                } else {
                    var trimHeight = mTrimHeight
                    // A non-positive trim height falls back to the view's measured height.
                    if (trimHeight <= 0) {
                        trimHeight = height
                    }
                    //.计算一行的高度
                    val lineHeightSpacing = actualLineHeight
                    // Integer division, e.g. 300 px over a 56 px line keeps 5 lines; if no line
                    // fits, getLineEnd(-1) throws, the position falls back to the full length, and
                    // the check below returns.
                    val trimLine = trimHeight / lineHeightSpacing
                    val lineCount = lineCount
                    if (layout == null) {
                        return true
                    }
                    var breakPosition: Int
                    try {
                        breakPosition = layout.getLineEnd(trimLine - 1)
                    } catch (e: Exception) {
                        breakPosition = mExpandedText.length
                    }
                    // Text that ends within the kept lines, or one character short of that, is
                    // left whole.
                    if (breakPosition >= mExpandedText.length - 1) {
                        return true
                    }

                    breakPosition -= mEllipsizeText.length + 1 // 获得省略..号打断位置（剪短一个隐藏位置，用来添加“全文”）
                    if (breakPosition >= mExpandedText.length || breakPosition < 0) {
                        return true
                    }
                    // 对其第 mTrimLine 行，并且+ mEllipsizeText.length + 1
                    val finalText = String(
                        StringBuilder(mExpandedText.subSequence(0, breakPosition).toString())
                            .append(mEllipsizeText)
                    )
                    val spannable = SpannableStringBuilder(finalText)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#6699CC")),
                        breakPosition,
                        finalText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setShowText(spannable)

                }
                // Returning true lets this frame draw; the replaced text shows on the next pass.
                return true
            }
        })
    }


    val actualLineHeight: Int
        get() {
            // Adds the font's extra space below descent and above ascent to lineHeight and rounds
            // up, e.g. 50 plus 3 plus 2 gives 55.
            return ceil(lineHeight + (paint.fontMetrics.bottom - paint.fontMetrics.descent) + (paint.fontMetrics.ascent - paint.fontMetrics.top)).roundToInt()
        }

    companion object {

        const val DEFAULT_TRIM_LINE = 5
        const val DEFAULT_TRIM_HEIGHT = 0
        const val DEFAULT_ELLIPSIZE_TEXT = "...全文"

        const val TRIM_TYPE_LINE =  0
        const val TRIM_TYPE_HEIGHT = 1

        /**
         * The measuring pass shows at most this many lines.
         */
        const val MAX_LINE = 100

        /**
         * Adapter 与其文本截断缓存的 Map
         */
        val ReadMoreTextMap = HashMap<RecyclerView.Adapter<*>, HashMap<CharSequence, SpannableStringBuilder>>()

        /**
         * An adapter that is already present keeps its existing cache.
         */
        fun register(adapter: RecyclerView.Adapter<*>) {
            if (!ReadMoreTextMap.containsKey(adapter)) {
                ReadMoreTextMap[adapter] = hashMapOf()
            }
        }

        /**
         * Drops the adapter's whole cache; the map holds each adapter until this is called.
         */
        fun unRegister(adapter: RecyclerView.Adapter<*>) {
            ReadMoreTextMap.remove(adapter)
        }

    }


}
