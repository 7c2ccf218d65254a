/*
 * Reports whether the list is scrolled near its end, returning false for an empty list or when
 * nothing is visible.
 */
package com.talterex.axe.main.found

import androidx.compose.foundation.lazy.LazyListState

class TodaySendWhatNearEndCheck(private val listState: LazyListState) {
    operator fun invoke(): Boolean {
        val layoutInfo = listState.layoutInfo
        val totalItemsCount = layoutInfo.totalItemsCount
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        if (totalItemsCount == 0) return false
        val lastVisibleItem = visibleItemsInfo.lastOrNull() ?: return false
        // With 10 items, the last visible index must be 8 or 9.
        val isNearEnd = lastVisibleItem.index >= totalItemsCount - 2
        // The last item's end must also lie no more than 500 px past the viewport end; an item
        // ending inside the viewport passes.
        val lastItemEnd = visibleItemsInfo.lastOrNull()?.let { it.offset + it.size } ?: 0
        // 500px 阈值
        return isNearEnd && lastItemEnd <= layoutInfo.viewportEndOffset + 500
    }
}
