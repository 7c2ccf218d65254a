/*
 * Renders share pages to bitmaps off screen and starts the batch export of all pages.
 * generatePageBitmap switches to the main thread and picks the page's posts and config. It sets
 * them as the content of the shared exportComposeView, measures and lays that view out at exactly
 * the preview size, and draws it into a new bitmap. batchExportImages only checks that the
 * off-screen view exists, then hands every argument to batchExportPages, which reports progress
 * and the final result through the given callbacks. Each render replaces the view's content, so a
 * returned bitmap shows only the page set in that call.
 */
package com.talterex.axe.ui.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.share.config.proportion.AXProportionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 把第 index 页绘制成图片：在离屏的 exportComposeView 中按预览卡片的尺寸排版该页，再画到 Bitmap 上。
 * 页或尺寸无效、或绘制出错时返回 null。
 */
internal suspend fun generatePageBitmap(
    context: Context,
    index: Int,
    postPages: List<List<AXPost>>,
    pageConfigs: List<SinglePageConfig>,
    styleId: String,
    collection: AXPostCollection,
    currentProportion: AXProportionModel,
    exportComposeView: ComposeView,
    previewSize: IntSize,
    density: Density
): Bitmap? = withContext(Dispatchers.Main) {
    // An index past the last page gives null instead of throwing; with three pages, index 3
    // returns null.
    val pagePosts = postPages.getOrNull(index) ?: return@withContext null
    // The page content needs an Activity, so any other kind of Context ends the render with null.
    val activity = context as? Activity ?: return@withContext null
    // Bitmap.createBitmap throws for a zero or negative size, so such a size is rejected here
    // first.
    if (previewSize.width <= 0 || previewSize.height <= 0) return@withContext null
    // 没有单独配置的页沿用第一页的配置
    val pageConfig = pageConfigs.getOrNull(index) ?: pageConfigs.firstOrNull() ?: SinglePageConfig()
    try {
        val content = PageBitmapContent(pageConfig, pagePosts, styleId, activity, collection, currentProportion)
        // Replaces whatever the shared view showed for the previous page.
        exportComposeView.setContent { content() }
        // EXACTLY specs force the content to the preview card's pixel size, whatever it would ask
        // for on its own.
        exportComposeView.measure(
            View.MeasureSpec.makeMeasureSpec(previewSize.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(previewSize.height, View.MeasureSpec.EXACTLY)
        )
        exportComposeView.layout(0, 0, previewSize.width, previewSize.height)
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 preview needs about 8.3 MB for each
        // page.
        val bitmap = Bitmap.createBitmap(previewSize.width, previewSize.height, Bitmap.Config.ARGB_8888)
        exportComposeView.draw(Canvas(bitmap))
        bitmap
    } catch (e: Exception) {
        // A failure while composing, laying out or drawing is logged and turned into null, so it
        // does not propagate to the caller.
        e.printStackTrace()
        null
    }
}

/**
 * 批量导出所有页到相册；离屏视图尚未创建时直接以失败结束。
 */
internal suspend fun batchExportImages(
    context: Context,
    totalCount: Int,
    postPages: List<List<AXPost>>,
    pageConfigs: List<SinglePageConfig>,
    styleId: String,
    collection: AXPostCollection,
    proportion: AXProportionModel,
    exportComposeView: ComposeView?,
    currentDensity: Density,
    previewSizePx: IntSize,
    onProgressUpdate: (current: Int, total: Int) -> Unit,
    onComplete: (success: Boolean) -> Unit
) {
    // Without the off-screen view nothing can be drawn, so the export reports failure at once and
    // no progress callback fires.
    if (exportComposeView == null) {
        onComplete(false)
        return
    }
    // previewSizePx must be in pixels, because generatePageBitmap uses it directly as the bitmap
    // size; currentDensity is passed on as density.
    batchExportPages(
        totalCount = totalCount,
        context = context,
        postPages = postPages,
        pageConfigs = pageConfigs,
        styleId = styleId,
        collection = collection,
        currentProportion = proportion,
        exportComposeView = exportComposeView,
        previewSize = previewSizePx,
        density = currentDensity,
        onProgress = onProgressUpdate,
        onComplete = onComplete
    )
}
