/*
 * Uses the item's title as the key for a grouped content item.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal object RightItemTitleSelector : (DailySignViewModel.GroupedContentItem) -> Any? {
    override fun invoke(item: DailySignViewModel.GroupedContentItem): Any? {
        return item.itemTitle
    }
}
