/*
 * Returns the index of the last item the grid currently reports as visible, or null when no items
 * are visible.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

internal class CopyFunnyScreenLastVisibleIndex(
    private val listState: LazyStaggeredGridState
) : () -> Int? {
    override fun invoke(): Int? {
        return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    }
}
