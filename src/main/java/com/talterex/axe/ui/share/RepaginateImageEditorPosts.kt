/*
 * Runs page grouping of the posts on the Default dispatcher, off the main thread, and suspends
 * until it finishes. The effective size is passed as the page size. The postPages and
 * totalPageCount states are passed to buildPageGroups as outPostPages and outTotalPageCount.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import com.talterex.axe.bean.AXPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun repaginateImageEditorPosts(
    posts: SnapshotStateList<AXPost>,
    effectiveSize: Long,
    sourceConfig: SinglePageConfig,
    styleId: String,
    density: Density,
    postPages: MutableState<List<List<AXPost>>>,
    totalPageCount: MutableState<Int>
) = withContext(Dispatchers.Default) {
    buildPageGroups(
        posts = posts,
        pageSize = effectiveSize,
        sourceConfig = sourceConfig,
        styleId = styleId,
        density = density,
        outPostPages = postPages,
        outTotalPageCount = totalPageCount
    )
}
