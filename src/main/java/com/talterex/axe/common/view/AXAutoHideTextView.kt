/*
 * Text view that hides itself whenever its text is null or empty and shows itself otherwise.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文本为空时自动隐藏（GONE），有文本时显示
 */
class AXAutoHideTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // The usual setText(CharSequence) calls land here, so a visibility set elsewhere is
        // replaced on the next text change.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
