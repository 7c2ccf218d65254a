/*
 * Turns an item key function into an index lookup by applying it to the item at that position.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal class RightItemKey(
    private val key: (DailySignViewModel.GroupedContentItem) -> Any?,
    private val items: List<DailySignViewModel.GroupedContentItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
