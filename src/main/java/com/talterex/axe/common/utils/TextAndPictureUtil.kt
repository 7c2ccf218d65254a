/*
 * Builds a SpannableString that draws a drawable in front of the given text.
 */
package com.talterex.axe.common.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat

object TextAndPictureUtil {
    /**
     * 设置文字图片
     */
    fun getText(context: Context, text: String, drawId: Int): SpannableString {
        // Of the two leading spaces, the first is covered by the image span below and the second
        // keeps a gap before the text; if the drawable fails to load, the text keeps both plain
        // spaces.
        val ss = SpannableString("  $text")
        val drawable = ContextCompat.getDrawable(context, drawId)
        if (drawable != null) {
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            val verticalImageSpan = VerticalImageSpan(drawable)
            ss.setSpan(verticalImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

}
