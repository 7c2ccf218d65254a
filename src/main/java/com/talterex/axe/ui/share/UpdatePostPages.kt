/*
 * Writes split post pages and their count into Compose state, or zeroes the count when splitting
 * gave nothing.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.talterex.axe.bean.AXPost

/** 根据拆分结果更新帖子页列表与总页数 */
internal fun updatePostPages(pages: List<List<AXPost>>, postPages: MutableState<List<List<AXPost>>>, totalPageCount: MutableState<Int>, count: Int, posts: SnapshotStateList<AXPost>) {
    if (pages.isNotEmpty()) {
        postPages.value = pages
        // The count is taken as passed, not from pages.size.
        totalPageCount.value = count
    } else if (posts.isNotEmpty() && postPages.value.isEmpty()) {
        postPages.value = emptyList()
        totalPageCount.value = 0
    }
}
