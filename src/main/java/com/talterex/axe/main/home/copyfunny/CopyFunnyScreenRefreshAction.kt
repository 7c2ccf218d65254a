/*
 * Wraps the screen's refresh as a no-argument callback and forwards the six shared state holders
 * to refresh.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.runtime.MutableState

import com.talterex.axe.bean.AXCopy

internal class CopyFunnyScreenRefreshAction(
    private val isRefreshing: MutableState<Boolean>,
    private val isLoadingMore: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val posts: MutableState<List<AXCopy>>,
    private val hasMore: MutableState<Boolean>,
    private val nextStart: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // refresh takes isRefreshing first, which is a different parameter order from loadData.
        refresh(
            isRefreshing,
            isLoadingMore,
            isLoading,
            posts,
            hasMore,
            nextStart
        )
    }
}
