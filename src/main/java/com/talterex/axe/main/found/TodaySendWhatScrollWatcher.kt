/*
 * Suspends while observing the list's near-end state and passes each change to the load-more
 * collector.
 */
package com.talterex.axe.main.found

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import kotlin.jvm.internal.Ref

class TodaySendWhatScrollWatcher(
    private val listState: LazyListState,
    private val currentEvent: AXTodaySendWhatEvent?,
    private val viewModel: AXTodaySendWhatDetailViewModel
) {
    suspend operator fun invoke() {
        // Each invocation gets one timestamp, shared with the collector for throttling; it starts
        // at 0, so the first load is not delayed.
        val lastLoadTimeRef = Ref.LongRef()
        val nearEndCheck = TodaySendWhatNearEndCheck(listState)
        // snapshotFlow reruns the check when the layout changes and emits only when the result
        // differs, so a true signal repeats only after turning false.
        snapshotFlow { nearEndCheck() }
            .collect(TodaySendWhatLoadMoreCollector(currentEvent, viewModel, lastLoadTimeRef))
    }
}
