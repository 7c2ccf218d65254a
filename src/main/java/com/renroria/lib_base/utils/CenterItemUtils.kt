/*
 * Picks, from position/differ pairs, the pair whose differ value is smallest.
 */
package com.renroria.lib_base.utils

object CenterItemUtils {
    data class CenterViewItem(
        val position: Int,
        val differ: Int,
    )
    fun getMinDifferItem(itemHeights: List<CenterViewItem>): CenterViewItem {
        // itemHeights 有几项就循环遍历几次，找出差值最小的一项
        var minItem = itemHeights[0]
        for (i in itemHeights.indices) {
            // Because of <=, ties go to the later item: differs [3, 1, 1] return the item at index
            // 2. An empty list throws at itemHeights[0].
            if (itemHeights[i].differ <= minItem.differ) {
                minItem = itemHeights[i]
            }
        }
        return minItem
    }
}
