/*
 * Fills a lazy list with one row per item, each row drawn by DropdownItemContent.
 */
package com.talterex.axe.guidePage.compose

import androidx.compose.foundation.lazy.LazyListScope

internal class DropdownItemsBuilder(
    private val items: List<String>,
    private val onItemClick: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty item list adds no rows.
        lazyColumn.items(items.size, itemContent = DropdownItemContent(items, onItemClick))
    }
}
