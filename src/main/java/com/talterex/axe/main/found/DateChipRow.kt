/*
 * Draws a horizontal row of date chips, one per event in list order, 8 dp apart and all with the
 * given size. Each chip's click invokes a TodaySendWhatSelectIndex built from the view model and
 * that chip's index.
 */
package com.talterex.axe.main.found

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talterex.axe.common.bean.AXTodaySendWhatEvent

internal class DateChipRow(
    private val events: List<AXTodaySendWhatEvent>,
    private val currentIndex: Int,
    private val dateChipWidth: Dp,
    private val dateChipHeight: Dp,
    private val viewModel: AXTodaySendWhatDetailViewModel
) {
    @Composable
    fun LazyItemScope.invoke() {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(events.size) { index ->
                val event = events[index]
                // Only the chip at currentIndex is selected, so an out-of-range index leaves none
                // selected.
                val isActive = index == currentIndex
                // Keyed on viewModel and index, so each chip keeps the same handler across
                // recompositions.
                val onSelect = remember(viewModel, index) { TodaySendWhatSelectIndex(viewModel, index) }
                DateChip(
                    event = event,
                    isSelected = isActive,
                    width = dateChipWidth,
                    height = dateChipHeight,
                    onClick = { onSelect() }
                )
            }
        }
    }
}
