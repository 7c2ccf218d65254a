/*
 * Receives last-visible-index values and starts appending the next page when scrolling nears the
 * end. Each value must pass three guards before loadData runs with pageStart taken from nextStart
 * and append set.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.runtime.MutableState

import com.talterex.axe.bean.AXCopy

import kotlinx.coroutines.flow.FlowCollector

internal class CopyFunnyScreenLoadMore(
    private val posts: MutableState<List<AXCopy>>,
    private val hasMore: MutableState<Boolean>,
    private val isLoadingMore: MutableState<Boolean>,
    private val nextStart: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>
) : FlowCollector<Int?> {
    override suspend fun emit(lastIndex: Int?) {
        // Fetch the next page once the last visible item is within five of the end
        if (lastIndex == null) return
        // Example: with 20 posts the threshold is 15, so index 14 returns here and index 15
        // continues. With fewer than five posts the threshold is negative, so every index
        // continues.
        if (lastIndex < posts.value.size - 5) return
        // Stops when hasMore is false, or when isLoadingMore is already true, so repeated values
        // do not start a second load while it stays set.
        if (!hasMore.value || isLoadingMore.value) return

        loadData(
            isLoadingMore,
            isLoading,
            posts,
            hasMore,
            nextStart,
            isRefreshing,
            pageStart = nextStart.value,
            append = true
        )
    }
}
