/*
 * Converts a Gregorian Calendar to a lunar month, day and leap flag through ICU's ChineseCalendar,
 * read once in init. toString joins the optional leap prefix with getMonthString and getDayString.
 * android.icu requires API 24.
 */
package com.renroria.lib_base.utils

import android.icu.util.ChineseCalendar
import java.util.Calendar

/**
 * 农历日期，由公历的 Calendar 换算，toString 为“腊月初八”“闰四月十五”这样的写法。
 */
class Lunar(calendar: Calendar) {

    /** 农历月，1 到 12 */
    val month: Int

    /** 农历日，1 到 30 */
    val day: Int

    /** 是否闰月 */
    val leap: Boolean

    init {
        val chineseCalendar = ChineseCalendar()
        chineseCalendar.timeInMillis = calendar.timeInMillis
        // The ICU MONTH field is 0-based, so 1 is added. For example, the first lunar month reads
        // 0 and is stored as 1.
        month = chineseCalendar.get(ChineseCalendar.MONTH) + 1
        day = chineseCalendar.get(ChineseCalendar.DAY_OF_MONTH)
        leap = chineseCalendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
    }

    override fun toString(): String {
        return (if (leap) "闰" else "") + getMonthString(month) + getDayString(day)
    }

    companion object {
        private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private val NUMBERS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
        private val TENS = arrayOf("初", "十", "廿", "三")

        /** 农历月名，例如 1 为“正月”，12 为“腊月” */
        fun getMonthString(month: Int): String = MONTHS[month - 1] + "月"

        /** 农历日名，例如 1 为“初一”，20 为“二十”，21 为“廿一” */
        fun getDayString(day: Int): String {
            // Days 10, 20 and 30 are special cases because day % 10 is 0 there and NUMBERS[-1]
            // would throw. For example, 21 gives TENS[2] + NUMBERS[0] = 廿一, and 15 gives 十五.
            return when (day) {
                10 -> "初十"
                20 -> "二十"
                30 -> "三十"
                else -> TENS[day / 10] + NUMBERS[day % 10 - 1]
            }
        }
    }
}
