/*
 * Reads the right list's first visible index and its scroll offset as a pair, the shape
 * RightListScrollCollector receives.
 */
package com.talterex.axe.main.copy

import androidx.compose.foundation.lazy.LazyListState

internal class RightListScrollPosition(
    private val rightListState: LazyListState,
) : () -> Pair<Int, Int> {
    override fun invoke(): Pair<Int, Int> = Pair(
        rightListState.firstVisibleItemIndex,
        rightListState.firstVisibleItemScrollOffset,
    )
}
