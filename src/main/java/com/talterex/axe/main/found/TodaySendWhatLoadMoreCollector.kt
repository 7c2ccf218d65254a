/*
 * Receives near-end signals and asks the view model for more images for the current event, at most
 * once per second, using a timestamp reference shared with whoever created it.
 */
package com.talterex.axe.main.found

import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TodaySendWhatLoadMoreCollector(
    private val currentEvent: AXTodaySendWhatEvent?,
    private val viewModel: AXTodaySendWhatDetailViewModel,
    private val lastLoadTimeRef: Ref.LongRef
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val shouldLoadMore = value
        val currentTime = System.currentTimeMillis()
        // Loads only when the signal is true, the event has a non-empty name, more images remain,
        // no load is running, and over 1000 ms have passed; e.g. last load at 5000 ms means a
        // signal at 5800 ms is ignored.
        if (shouldLoadMore && currentEvent != null && !currentEvent.eventName.isNullOrEmpty() &&
            viewModel.uiState.value.hasMoreImages && !viewModel.uiState.value.isLoadingMore &&
            currentTime - lastLoadTimeRef.element > 1000
        ) {
            // Stamped before the call, so a quick repeat signal is throttled.
            lastLoadTimeRef.element = currentTime
            viewModel.loadMoreImages(currentEvent.eventName)
        }
    }
}
