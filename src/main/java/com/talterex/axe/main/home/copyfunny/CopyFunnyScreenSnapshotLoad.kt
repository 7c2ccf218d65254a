/*
 * Drives infinite scrolling as a coroutine body. It turns the grid's last visible index into a
 * snapshotFlow and collects it with the load-more collector, which shares the same state holders.
 * snapshotFlow emits only when the value it reads changes, so the collector runs once for each new
 * index rather than on every frame.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.talterex.axe.bean.AXCopy

import kotlinx.coroutines.CoroutineScope

internal class CopyFunnyScreenSnapshotLoad(
    private val listState: LazyStaggeredGridState,
    private val posts: MutableState<List<AXCopy>>,
    private val hasMore: MutableState<Boolean>,
    private val isLoadingMore: MutableState<Boolean>,
    private val nextStart: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // This collect never completes by itself and suspends until the launching coroutine is
        // cancelled.
        snapshotFlow(CopyFunnyScreenLastVisibleIndex(listState))
            .collect(
                CopyFunnyScreenLoadMore(
                    posts,
                    hasMore,
                    isLoadingMore,
                    nextStart,
                    isLoading,
                    isRefreshing
                )
            )
    }
}
