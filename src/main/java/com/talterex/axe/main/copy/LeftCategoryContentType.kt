/*
 * Gives every row of the left list the same content type, null.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal class LeftCategoryContentType(
    private val items: List<DailySignViewModel.ClassificationLeftBean>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item still throws for an out-of-range index.
        items[index]
        return null
    }
}
