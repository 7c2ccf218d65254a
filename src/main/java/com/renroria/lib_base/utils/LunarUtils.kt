package com.renroria.lib_base.utils

import java.util.Calendar

object LunarUtils {

    /**
     * 公历 year 年 month 月（1 到 12）day 日的农历日期，例如“腊月初八”。
     */
    fun getLunar(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day, 12, 0, 0)
        return Lunar(calendar).toString()
    }
}
