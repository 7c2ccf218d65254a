/*
 * Converts sp and dp to pixels from the Context's display metrics and tests single chars against
 * allowed code ranges.
 */
package com.renroria.lib_common_ui.util

import android.content.Context

object PublicMethod {

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncation rounds to nearest, e.g. 10sp at scale 1.75 gives 18 px.
        return (spValue * fontScale + 0.5f).toInt()
    }

    // 将dp转换成像素
    fun dp2px(context: Context, dpValue: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dpValue * displayMetrics.density + 0.5f).toInt()
    }


    /**
     * 检测是否有emoji表情
     */
    fun isEmojiCharacter(codePoint: Char): Boolean {
        // True for control chars other than tab, LF and CR, for surrogate halves D800 to DFFF, and
        // for FFFE and FFFF.
        return !(codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar() || codePoint == 0xD.toChar() || codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar() || codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar() || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
    }
}
