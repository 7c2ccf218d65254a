/*
 * Collects View and TextView extensions: visibility toggles, custom fonts, an input-length limiter
 * with a live counter, click throttling, and a text setter that trims vertical font padding. The
 * three Typeface properties load asset fonts through ContextTools.context when this file's
 * top-level properties are initialized, so that context must already be set. The inTypeFace
 * helpers then apply those fonts with font padding turned off.
 */
package com.renroria.lib_base.utils.kts

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.LineHeightSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renroria.lib_base.utils.ContextTools

val typeFace: Typeface? = Typeface.createFromAsset(
    ContextTools.context.assets,"fonts/SourceHanSerifCN-Medium.otf"
)
val typeFaceHuiwen: Typeface? = Typeface.createFromAsset(
    ContextTools.context.assets,"fonts/Huiwenmincho.otf"
)
val typeFaceNumberBold: Typeface? = Typeface.createFromAsset(
    ContextTools.context.assets,"fonts/PublicSans-Black.otf"
)

/**
 * 只允许输入的文字长度
 *
 * @param maxNum 允许的最大长度 50
 * @param showTv 显示已输入字数的控件
 */
fun EditText.textChanged(showTv: TextView, maxNum: Int = 50){
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val content = this@textChanged.text.toString()
                // The counter can briefly show a length above maxNum, and the next pass corrects
                // it.
                showTv.text = "${s.length}/${maxNum}字"
                if (content.length > maxNum){
                    val newText = content.substring(0,maxNum)
                    // setText re-enters afterTextChanged with exactly maxNum characters, which
                    // refreshes the counter without truncating again; e.g. pasting 53 characters
                    // with maxNum 50 keeps the first 50, puts the cursor at the end and shows a
                    // toast.
                    setText(newText)
                    this@textChanged.setSelection(maxNum)
                    "最多${maxNum}字".toast()
                }
            }
        }
    })
}

//视图处理
infix fun View.isShow(isShow : Boolean){
    // GONE removes the view from layout, unlike isInvisibleShow below, which keeps the view's
    // space with INVISIBLE.
    visibility = if(isShow){
        View.VISIBLE
    }else{
        View.GONE
    }
}

fun View.isInvisibleShow(isShow : Boolean){
    visibility = if(isShow){
        View.VISIBLE
    }else{
        View.INVISIBLE
    }
}


fun View.isShow() : Boolean{
    return visibility == View.VISIBLE
}
fun View.isVisible() : Boolean{
    return visibility == View.VISIBLE
}


fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun TextView.inTypeFaceSong(){
    typeface = typeFace
    includeFontPadding = false
}
fun TextView.inTypeFaceHuiwen(){
    typeface = typeFaceHuiwen
    includeFontPadding = false
}
fun TextView.inTypeNumberBold(){
    typeface = typeFaceNumberBold
    includeFontPadding = false
}

/**
 *
 * 去除Android中TextView的上下多余padding值，使其达到HTML的排版效果
 *
 */
fun TextView.setNoVerticalPaddingText(text: CharSequence?) {
    if (text == null) return

    setPadding(paddingLeft, 0, paddingRight, 0)

    val spannableString = SpannableString(text)
    // fontBoundingBox  一些字体里面有字库指定的高度上限和下限
    // 解决方案就是提供一个自定义的LineHeightSpan, 通过文本和paint手工计算出行的顶部和底部
    spannableString.setSpan(object : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence?,
            start: Int,
            end: Int,
            spanstartv: Int,
            lineHeight: Int,
            fm: Paint.FontMetricsInt?
        ) {
            // Bounds are measured over the whole text passed in, not only start..end, so every
            // line gets the same top and bottom.
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) paint.getTextBounds(
                text.toString(),
                0,
                text!!.length,
                bounds
            ) else paint.getTextBounds(text.toString(), 0, text!!.length, bounds)
            Log.e("NoPaddingText", "修改之前 $fm")
            Log.e("NoPaddingText", bounds.toString())
            Log.e("NoPaddingText", "textSize: $textSize")
            // When the ink height is below textSize, the difference is split evenly above and
            // below; e.g. textSize 40 with bounds top -30 and bottom 6 (height 36) gives offset 2,
            // so top becomes -32 and bottom becomes 8.
            if (bounds.bottom.minus(bounds.top) < textSize) {
                val offset = ((textSize.minus(bounds.bottom.minus(bounds.top))) / 2)
                fm!!.top = bounds.top.minus(offset).toInt()
                fm.bottom = bounds.bottom.plus(offset).toInt()
            } else {
                fm!!.top = bounds.top
                fm.bottom = bounds.bottom
            }
            // Setting ascent and descent to the same values makes the line height match these
            // bounds, which removes the font's built-in extra space.
            fm.ascent = fm.top
            fm.descent = fm.bottom
            Log.e("NoPaddingText", "修改之后 $fm")
        }
    }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannableString)
}

/**
 * Replaces any click listener already set on the view.
 */
fun View.setOnThrottleClickListener(callback: View.OnClickListener) {
    setOnClickListener(
        ThrottleOnClickListener(callback)
    )
}
