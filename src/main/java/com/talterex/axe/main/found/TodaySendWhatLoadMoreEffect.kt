/*
 * Performs a single check that requests more images when the list's last visible item is within
 * the final two items, provided more images exist and no load is running.
 */
package com.talterex.axe.main.found

import androidx.compose.foundation.lazy.LazyListState
import com.talterex.axe.common.bean.AXTodaySendWhatEvent

class TodaySendWhatLoadMoreEffect(
    private val currentEvent: AXTodaySendWhatEvent?,
    private val listState: LazyListState,
    private val viewModel: AXTodaySendWhatDetailViewModel
) {
    suspend operator fun invoke() {
        if (currentEvent == null) return

        val layoutInfo = listState.layoutInfo
        val totalItemsCount = layoutInfo.totalItemsCount
        val visibleItemsInfo = layoutInfo.visibleItemsInfo

        if (totalItemsCount > 0) {
            // With no visible items the index falls back to 0, so only a list of at most two items
            // counts as near the end; with 10 items, index 8 or 9 triggers.
            val lastVisibleIndex = visibleItemsInfo.lastOrNull()?.index ?: 0
            // 接近底部时加载更多
            if (lastVisibleIndex >= totalItemsCount - 2 &&
                viewModel.uiState.value.hasMoreImages && !viewModel.uiState.value.isLoadingMore
            ) {
                // Unlike the collector, this path applies no one-second throttle.
                viewModel.loadMoreImages(currentEvent.eventName)
            }
        }
    }
}
