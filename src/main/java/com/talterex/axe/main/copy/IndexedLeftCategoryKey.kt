/*
 * Turns a key function of (index, left category) into one that takes only an index, looking up the
 * item in the list.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal class IndexedLeftCategoryKey(
    private val key: (Int, DailySignViewModel.ClassificationLeftBean) -> Any?,
    private val items: List<DailySignViewModel.ClassificationLeftBean>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws before the key function runs.
        return key(index, items[index])
    }
}
