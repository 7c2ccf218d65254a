/*
 * Shows text in a TextView either in full or folded with a clickable expand action, and switches
 * between the two on click. The setters store options and return this for chaining. show lays the
 * text out with a StaticLayout at the available width, and only when the text runs past maxLine
 * lines does it enable link clicks and call showFold. showFold and showExpand each rebuild the
 * text with a ClickableSpan added by appendAction, and its click calls the other function with the
 * same content, layout and width, so the full text is never laid out again.
 */
package com.renroria.lib_base.utils

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renroria.lib_base.utils.kts.dp

/**
 * 可展开/收起的文本：超过 maxLine 行时截断并在末尾加“…展开”，点开后显示全文并在末尾加“收起”。
 * margin 为文本左右外边距之和（dp），在 TextView 还没有宽度时用屏幕宽度减去它来排版。
 */
class ExpandTextView(private val context: Context) {

    private var maxLine = 3
    private var margin = 0
    private var colorStr = "#7AB4FF"
    private var foldStr = "收起"
    private var expandStr = "展开"

    fun setMaxLine(maxLine: Int): ExpandTextView {
        this.maxLine = maxLine
        return this
    }

    fun setMargin(margin: Int): ExpandTextView {
        this.margin = margin
        return this
    }

    fun setColorStr(colorStr: String): ExpandTextView {
        this.colorStr = colorStr
        return this
    }

    fun setFoldStr(foldStr: String): ExpandTextView {
        this.foldStr = foldStr
        return this
    }

    fun setExpandStr(expandStr: String): ExpandTextView {
        this.expandStr = expandStr
        return this
    }

    fun show(textView: TextView, text: String?) {
        val content = text ?: ""
        val width = if (textView.width > 0) {
            textView.width - textView.paddingLeft - textView.paddingRight
        } else {
            context.resources.displayMetrics.widthPixels - margin.dp - textView.paddingLeft - textView.paddingRight
        }
        val layout = createLayout(content, textView.paint, width)
        // A zero or negative width shows the plain text. createLayout still runs first, with its
        // width clamped to 1.
        if (width <= 0 || layout.lineCount <= maxLine) {
            textView.text = content
            return
        }
        // Without LinkMovementMethod the ClickableSpan receives no clicks. The transparent
        // highlight hides the pressed background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        showFold(textView, content, layout, width)
    }

    /**
     * 收起状态：截到第 maxLine 行，末尾留出“…展开”的位置
     */
    private fun showFold(textView: TextView, content: String, layout: StaticLayout, width: Int) {
        val suffix = "…$expandStr"
        // This is the end offset of the last allowed line, for example the end of line index 2
        // when maxLine is 3.
        var end = layout.getLineEnd(maxLine - 1)
        // 去掉截断处的换行，再从末尾往前缩，直到加上后缀后不超过 maxLine 行
        while (end > 0 && (content[end - 1] == '\n' ||
                    createLayout(content.substring(0, end) + suffix, textView.paint, width).lineCount > maxLine)
        ) {
            // Each step lays out the prefix plus suffix again, so folding costs one StaticLayout
            // per character removed.
            end--
        }
        // The shown text is the kept prefix, "…" and expandStr, which is the same string the loop
        // measured, so it fits within maxLine lines.
        val builder = SpannableStringBuilder(content.substring(0, end)).append("…")
        appendAction(builder, expandStr) { showExpand(textView, content, layout, width) }
        textView.text = builder
    }

    /**
     * 展开状态：全文加“收起”
     */
    private fun showExpand(textView: TextView, content: String, layout: StaticLayout, width: Int) {
        val builder = SpannableStringBuilder(content)
        appendAction(builder, foldStr) { showFold(textView, content, layout, width) }
        textView.text = builder
    }

    private fun appendAction(builder: SpannableStringBuilder, action: String, onClick: () -> Unit) {
        val start = builder.length
        builder.append(action)
        // colorStr is parsed on every fold or expand, so an invalid color string throws
        // IllegalArgumentException there rather than in setColorStr.
        val color = Color.parseColor(colorStr)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun createLayout(text: CharSequence, paint: TextPaint, width: Int): StaticLayout {
        // StaticLayout does not accept a width below zero, so the width is clamped to at least 1.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
    }
}
