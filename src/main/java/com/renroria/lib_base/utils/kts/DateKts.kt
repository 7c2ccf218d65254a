/*
 * Date helpers over strings in the server formats. Each one first parses through toDateOrNull,
 * then formats, compares or measures the result. Unparseable input gives "" for formatted fields,
 * false for checks, and the input itself for timeToRough. Parsing and formatting use the default
 * locale and time zone.
 */
package com.renroria.lib_base.utils.kts

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 服务端时间为“yyyy-MM-dd HH:mm:ss”，只有日期时为“yyyy-MM-dd”；都不符合时返回 null。
 */
private fun String.toDateOrNull(): Date? {
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
        try {
            // The full pattern is tried first, and parse(String) does not require all of the text
            // to be consumed. So "2023-05-03 08:30" fails the first pattern and then parses with
            // the date-only pattern at midnight.
            return SimpleDateFormat(pattern, Locale.getDefault()).parse(this) ?: continue
        } catch (e: ParseException) {
            // 换下一种格式
        }
    }
    return null
}

private fun String.toCalendarOrNull(): Calendar? {
    val date = toDateOrNull() ?: return null
    return Calendar.getInstance().apply { time = date }
}

private fun String.formatAs(pattern: String): String {
    val date = toDateOrNull() ?: return ""
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

private val WEEK_DAYS = arrayOf("日", "一", "二", "三", "四", "五", "六")

/**
 * 时间的粗略显示：1分钟内为“刚刚”，1小时内为“x分钟前”，1天内为“x小时前”，7天内为“x天前”，
 * 今年内为“MM-dd”，更早为“yyyy-MM-dd”；解析不了时原样返回。
 */
fun String?.timeToRough(): String {
    if (this.isNullOrEmpty()) return ""
    val date = toDateOrNull() ?: return this
    // A date in the future gives a negative diff, which is below one minute and so shows as 刚刚.
    val diff = System.currentTimeMillis() - date.time
    val minute = 60 * 1000L
    val hour = 60 * minute
    val day = 24 * hour
    return when {
        diff < minute -> "刚刚"
        // Integer division truncates, so 119 seconds shows as 1分钟前.
        diff < hour -> "${diff / minute}分钟前"
        diff < day -> "${diff / hour}小时前"
        diff < 7 * day -> "${diff / day}天前"
        isThisYearNoHour() -> formatAs("MM-dd")
        else -> formatAs("yyyy-MM-dd")
    }
}

@JvmName("timeToRoughOf")
fun timeToRough(time: String?): String = time.timeToRough()

/** 年，例如“2023” */
val String.year: String
    get() = formatAs("yyyy")

@JvmName("stringGetYear")
fun String.getYear(): String = year

/** 月，两位，例如“05” */
val String.month: String
    get() = formatAs("MM")

@JvmName("stringGetMonth")
fun String.getMonth(): String = month

/** 日，两位，例如“03” */
val String.dayOfMonth: String
    get() = formatAs("dd")

@JvmName("stringGetDayOfMonth")
fun String.getDayOfMonth(): String = dayOfMonth

fun String.getDay(): String = dayOfMonth

/** 星期，例如“星期三” */
val String.dayOfWeek: String
    get() {
        val calendar = toCalendarOrNull() ?: return ""
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEK_DAYS starting at 日.
        return "星期" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

@JvmName("stringGetDayOfWeek")
fun String.getDayOfWeek(): String = dayOfWeek

/** 星期的短写法，例如“周三” */
fun String.getDayOfWeekTwo(): String {
    val calendar = toCalendarOrNull() ?: return ""
    return "周" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}

/** 时分，例如“08:30” */
val String.hourAndMinute: String
    get() = formatAs("HH:mm")

@JvmName("stringGetHourAndMinute")
fun String.getHourAndMinute(): String = hourAndMinute

/**
 * 与 other 是否为同一天（只比较年月日）。
 */
fun String.isSameDayAs(other: String): Boolean {
    val c1 = toCalendarOrNull() ?: return false
    val c2 = other.toCalendarOrNull() ?: return false
    // Comparing YEAR and DAY_OF_YEAR matches calendar days in the default time zone and ignores
    // the time of day.
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}

/**
 * 是否为今天（不看时分秒）。
 */
fun String.isTodayNoHour(): Boolean {
    // Today is formatted as a date-only string, so it goes through the same parsing as the
    // argument.
    return isSameDayAs(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
}

@JvmName("isTodayNoHourOf")
fun isTodayNoHour(date: String): Boolean = date.isTodayNoHour()

/**
 * 是否为今年（不看时分秒）。
 */
fun String.isThisYearNoHour(): Boolean {
    val calendar = toCalendarOrNull() ?: return false
    return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
}

/**
 * 日期距今天是否在 7 天以内（按天算，7 天前当天也算），今天之后的日期也算在内。
 */
fun String.isWithin7Days(): Boolean {
    val date = toCalendarOrNull() ?: return false
    val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    date.set(Calendar.HOUR_OF_DAY, 0)
    date.set(Calendar.MINUTE, 0)
    date.set(Calendar.SECOND, 0)
    date.set(Calendar.MILLISECOND, 0)
    // Both sides are truncated to midnight first, so the result counts calendar days. For example,
    // yesterday at 23:59 gives 1, eight days ago gives 8 and returns false, and any future date
    // gives a negative value.
    val days = (today.timeInMillis - date.timeInMillis) / (24 * 60 * 60 * 1000L)
    return days <= 7
}
