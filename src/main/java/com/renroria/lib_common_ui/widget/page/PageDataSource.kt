/*
 * Contract for a paged source: item lists, page size and total, next and previous start positions,
 * and jump support.
 */
package com.renroria.lib_common_ui.widget.page

import java.util.ArrayList

interface PageDataSource<T> {

    fun realTimeList(): ArrayList<T>

    fun list(): ArrayList<T>

    fun pageSize(): Int

    fun totalNum(): Int

    fun hasMore(): Boolean

    fun nextStart(): Int

    fun nextRoute(): String

    fun prevStart(): Int

    fun pageJumperEnable(): Boolean
}
