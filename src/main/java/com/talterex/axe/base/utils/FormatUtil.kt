/*
 * Formats counts for display and checks email syntax. Counts from 10000 up are shown in units of
 * "w" with one truncated decimal, and the zero-empty variant blanks out non-positive counts.
 */
package com.talterex.axe.base.utils

import java.util.regex.Pattern

/**
 * 数字、文本格式化
 */
object FormatUtil {

    /**
     * Anchored at both ends; it needs at least two letters after the last dot.
     */
    private val EMAIL_PATTERN: Pattern =
        Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * 计数显示：一万以下原样显示，一万及以上以"w"为单位截取一位小数，如 12345 -> "1.2w"，10000 -> "1w"
     */
    fun IntegerToString(count: Int): String {
        // Anything below 10000 is printed as is, so negatives also pass through; for example, -5
        // becomes "-5".
        if (count < 10000) {
            return count.toString()
        }
        // 以千为单位截断后拆成整数位和一位小数，如 12345 -> 12 -> "1.2"
        val tenths = count / 1000
        // Digits are truncated, not rounded. For example, 99999 gives 99, so the result is "9.9w",
        // and 150000 gives 150 with fraction 0, so the result is "15w".
        val fraction = tenths % 10
        return (tenths / 10).toString() + (if (fraction == 0) "" else ".$fraction") + "w"
    }

    /**
     * 同 IntegerToString，但 0 及以下返回空串
     */
    fun IntegerToStringZeroEmpty(count: Int): String {
        return if (count <= 0) "" else IntegerToString(count)
    }

    /**
     * 是否为邮箱格式
     */
    fun isEmail(text: String?): Boolean {
        // A null or empty string returns false before the regex runs.
        return !text.isNullOrEmpty() && EMAIL_PATTERN.matcher(text).matches()
    }
}
