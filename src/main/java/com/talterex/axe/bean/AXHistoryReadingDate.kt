/*
 * Pairs a date string, empty by default, with a mutable selection flag.
 */
package com.talterex.axe.bean

data class AXHistoryReadingDate(var date: String = "", var isSelect: Boolean = false)
