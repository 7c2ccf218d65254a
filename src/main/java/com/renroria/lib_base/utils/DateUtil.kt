/*
 * Maps a month from 1 to 12 to its Chinese name by table lookup. Any other value throws
 * ArrayIndexOutOfBoundsException.
 */
package com.renroria.lib_base.utils

object DateUtil {

    private val CN_MONTHS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

    /**
     * 月份（1 到 12）的中文写法，例如 3 为“三月”。
     */
    fun getCnMonthString(month: Int): String {
        return CN_MONTHS[month - 1] + "月"
    }
}
