/*
 * Runs the screen's first page load as a coroutine body. It hands all six shared state holders to
 * loadData with pageStart 0. It omits the append flag that the load-more path sets, so this load
 * does not ask to extend the existing list.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.runtime.MutableState

import com.talterex.axe.bean.AXCopy

import kotlinx.coroutines.CoroutineScope

internal class CopyFunnyScreenInitialLoad(
    private val isLoadingMore: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val posts: MutableState<List<AXCopy>>,
    private val hasMore: MutableState<Boolean>,
    private val nextStart: MutableState<Int>,
    private val isRefreshing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loadData(
            isLoadingMore,
            isLoading,
            posts,
            hasMore,
            nextStart,
            isRefreshing,
            pageStart = 0
        )
    }
}
