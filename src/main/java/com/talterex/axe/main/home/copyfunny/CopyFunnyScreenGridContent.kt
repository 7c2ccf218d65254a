/*
 * Builds the content block for a lazy staggered grid. Each call reads the shared post list once,
 * emits one grid item per post that the fragment's CopyFunnyItem renders, and adds an empty
 * trailing item while a further page is loading.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState

import com.talterex.axe.bean.AXCopy

internal class CopyFunnyScreenGridContent(
    private val posts: MutableState<List<AXCopy>>,
    private val fragment: AXCopyFunnyFragment,
    private val isLoadingMore: MutableState<Boolean>
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(lazyStaggeredGridScope: LazyStaggeredGridScope) {
        // The list is read once so the count and every per-index lookup use the same list.
        val currentPosts = posts.value
        lazyStaggeredGridScope.items(
            count = currentPosts.size,
            key = null,
            contentType = { index ->
                currentPosts[index]
                null
            },
            span = null
        ) { index ->
            fragment.CopyFunnyItem(currentPosts[index])
        }
        // The trailing empty item exists only while isLoadingMore is true.
        if (isLoadingMore.value) {
            lazyStaggeredGridScope.item {
            }
        }
    }
}
