/*
 * Re-paginates all posts with one page's typography and publishes the new pages and page count to
 * Compose state. Layout runs on the caller's dispatcher; only the state writes and toasts switch
 * to the main thread, and any exception becomes a failure toast rather than propagating.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import com.blankj.utilcode.util.ToastUtils
import com.talterex.axe.bean.AXPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyPagesToAll(
    posts: SnapshotStateList<AXPost>,
    effectiveSize: Long,
    sourceConfig: SinglePageConfig,
    styleId: String,
    density: Density,
    postPages: MutableState<List<List<AXPost>>>,
    totalPageCount: MutableState<Int>
) {
    // 将当前页的配置应用到所有图片
    // 重新计算分页
    val allPosts = posts
    try {
        // The base font stays at 12 dp while the source page's fontSizeOffset, spacing, typeface,
        // section size and gravity apply to every post.
        val (pages, count) = calculateDynamicPages(
            posts = allPosts,
            containerSizePx = effectiveSize,
            baseFontDp = 12f,
            globalOffset = sourceConfig.fontSizeOffset,
            lineSpacing = sourceConfig.lineSpacing,
            letterSpacing = sourceConfig.letterSpacing,
            typeface = sourceConfig.typeface,
            sectionSize = sourceConfig.sectionSize,
            gravity = sourceConfig.gravity,
            styleId = styleId,
            currentDensity = density
        )
        withContext(Dispatchers.Main) {
            postPages.value = pages
            totalPageCount.value = count
            ToastUtils.showShort("已应用到所有图片")
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ToastUtils.showShort("应用失败: ${e.message}")
        }
    }
}
