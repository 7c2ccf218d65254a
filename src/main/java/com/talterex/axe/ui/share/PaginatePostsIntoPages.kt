/*
 * Splits the posts into pages that fit the measured text container, using the global starting
 * config, and hands the result to updatePostPages on the main thread. The list is copied with
 * toList before layout, so later edits to posts do not affect this pass; unlike applyPagesToAll,
 * errors from calculateDynamicPages are not caught and reach the caller.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.talterex.axe.bean.AXPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun paginatePostsIntoPages(
    textContainerSize: MutableState<IntSize>,
    posts: SnapshotStateList<AXPost>,
    initialGlobalConfig: SinglePageConfig,
    styleId: String,
    density: Density,
    postPages: MutableState<List<List<AXPost>>>,
    totalPageCount: MutableState<Int>,
) {
    val (pages, count) = calculateDynamicPages(
        posts = posts.toList(),
        containerSizePx = textContainerSize.value,
        baseFontDp = 12f,
        globalOffset = initialGlobalConfig.fontSizeOffset,
        lineSpacing = initialGlobalConfig.lineSpacing,
        letterSpacing = initialGlobalConfig.letterSpacing,
        typeface = initialGlobalConfig.typeface,
        sectionSize = initialGlobalConfig.sectionSize,
        gravity = initialGlobalConfig.gravity,
        styleId = styleId,
        currentDensity = density,
    )
    withContext(Dispatchers.Main) {
        updatePostPages(pages, postPages, totalPageCount, count, posts)
    }
}
