/*
 * Lays out the posts in a two-column vertical staggered grid. Scrolling is driven by the supplied
 * state. The grid's item content comes from loadMoreContent, which receives the shared posts list
 * and loading-more flag as state holders.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talterex.axe.bean.AXCopy

class AXCopyFunnyFragmentStaggeredGrid(
    private val listState: LazyStaggeredGridState,
    private val fragment: AXCopyFunnyFragment,
    private val posts: MutableState<List<AXCopy>>,
    private val isLoadingMore: MutableState<Boolean>,
) {

    @Composable
    fun Content() {
        // The remember call is keyed on fragment, so the content lambda is built once per fragment
        // instance and reused across recompositions. Because posts and isLoadingMore are passed as
        // MutableState holders rather than their values, the remembered lambda keeps a handle to
        // their current contents.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            // 调用独立的 loadMoreContent 函数
            content = remember(fragment) { loadMoreContent(posts, fragment, isLoadingMore) }
        )
    }
}
