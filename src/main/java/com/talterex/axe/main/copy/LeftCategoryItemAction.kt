/*
 * Binds a click handler to one fixed index and category so it can be passed on as a no-argument
 * callback.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal class LeftCategoryItemAction(
    private val onItemClick: (Int, DailySignViewModel.ClassificationLeftBean) -> Unit,
    private val index: Int,
    private val item: DailySignViewModel.ClassificationLeftBean,
) : () -> Unit {
    override fun invoke() {
        onItemClick(index, item)
    }
}
