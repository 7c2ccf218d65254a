/*
 * Receives right-list scroll positions as (first visible index, offset) pairs and saves each one
 * to the view model. It then sets the left selection to the first visible index, except during a
 * linked scroll.
 */
package com.talterex.axe.main.copy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.talterex.axe.main.DailySignViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RightListScrollCollector(
    private val viewModel: DailySignViewModel,
    private val rightListState: LazyListState,
    private val isLinking: MutableState<Boolean>,
    private val selectedLeftIndex: MutableState<Int>,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (firstIndex, scrollOffset) = value
        // The position is saved before the linking check, so it is stored even during a linked
        // scroll.
        viewModel.saveRightListScrollState(firstIndex, scrollOffset)

        // While a linked scroll is running, the left selection is driven by the click instead.
        if (isLinking.value && rightListState.isScrollInProgress) {
            return
        }

        // The first visible right index is written unchanged as the left selection.
        viewModel.updateSelectedLeftIndex(firstIndex)
        selectedLeftIndex.value = firstIndex
    }
}
