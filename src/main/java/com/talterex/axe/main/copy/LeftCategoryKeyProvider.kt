/*
 * Keys each left category by its own index field and ignores the list position argument.
 */
package com.talterex.axe.main.copy

import com.talterex.axe.main.DailySignViewModel

internal object LeftCategoryKeyProvider : (Int, DailySignViewModel.ClassificationLeftBean) -> Any? {
    override fun invoke(index: Int, item: DailySignViewModel.ClassificationLeftBean): Any? {
        return item.index
    }
}
