/*
 * Formatting helpers for display text. Counts are abbreviated into 万 and 亿 through the shared
 * toUnit, which divides exactly with BigDecimal. Other helpers reshape strings, word dates, build
 * list prefixes and test a color's brightness.
 */
package com.renroria.lib_base.utils.kts

import android.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数量转换：不足一万原样显示，一万及以上显示为“x.x万”，例如 12345 为“1.2万”；null 为“0”。
 */
fun Int?.numConversion(): String {
    val num = this ?: 0
    if (num < 10000) return num.toString()
    return toUnit(num.toLong(), 10000L) + "万"
}

@JvmName("numConversionOf")
fun numConversion(num: Int?): String = num.numConversion()

/**
 * 在 numConversion 的基础上，一亿及以上显示为“x.x亿”。
 */
fun Int?.numConversionMore(): String {
    val num = this ?: 0
    if (num < 100000000) return num.numConversion()
    return toUnit(num.toLong(), 100000000L) + "亿"
}

/**
 * 保留一位小数（向下取），整数时不带小数，例如 10000 为“1”，15500 为“1.5”。
 */
private fun toUnit(num: Long, unit: Long): String {
    // The division keeps one decimal and rounds down, so 19999 gives 1.9, not 2.
    // stripTrailingZeros turns 1.0 into 1, and toPlainString turns the 1E+1 that 10.0 strips to
    // into "10".
    return BigDecimal(num).divide(BigDecimal(unit), 1, RoundingMode.DOWN)
        .stripTrailingZeros().toPlainString()
}

/**
 * 替换最后一次出现的 oldValue，找不到时原样返回。
 */
fun String.replaceLast(oldValue: String, newValue: String): String {
    val index = lastIndexOf(oldValue)
    if (index < 0) return this
    // An empty oldValue matches at the end, because lastIndexOf("") returns the length, so
    // newValue is appended.
    return substring(0, index) + newValue + substring(index + oldValue.length)
}

/**
 * 每个字之间插入换行，用于竖排显示，例如“三月”为“三\n月”。
 */
fun String.insertNewLines(): String {
    return toCharArray().joinToString("\n")
}

/**
 * 把“2019-05”“2019-05-03”这类日期转为“2019年5月”“2019年5月3日”。
 */
fun String.toChineseDate(): String {
    // Any run of non-digits splits the string, so "2019/05/03" works as well. Empty pieces from
    // leading separators are dropped.
    val parts = split(Regex("[^0-9]+")).filter { it.isNotEmpty() }
    val units = arrayOf("年", "月", "日")
    val builder = StringBuilder()
    parts.forEachIndexed { index, part ->
        if (index < units.size) {
            // Month and day lose leading zeros through toInt, so "05" becomes 5. The year keeps
            // its digits as written. Pieces past the third are ignored.
            builder.append(if (index == 0) part else part.toInt().toString()).append(units[index])
        }
    }
    return builder.toString()
}

/**
 * 作者、作品名前的占位符：有名字时为“——”，没有时为空。
 */
fun getPlaceholder(name: String?): String {
    return if (name.isNullOrEmpty()) "" else "——"
}

/**
 * 句子前的序号，style 为序号样式（如“1、”），其中的 1 换成 position；不显示序号时为空。
 */
fun getSerialNumber(position: Int, style: String, isShowSerialNumber: Boolean): String {
    if (!isShowSerialNumber) return ""
    // Only the first "1" in style is replaced, so "1、" with position 12 gives "12、".
    return style.replaceFirst("1", position.toString())
}

/**
 * 是否为深色（接近黑色）的颜色，按亮度 0.299R + 0.587G + 0.114B 小于 128 判断。
 */
fun String.isBlackColor(): Boolean {
    val color = Color.parseColor(this)
    // For example, #000000 gives 0 and returns true, and pure blue #0000FF gives about 29.1 and
    // also counts as dark.
    val gray = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114
    return gray < 128
}

@JvmName("isBlackColorOf")
fun isBlackColor(color: String): Boolean = color.isBlackColor()
