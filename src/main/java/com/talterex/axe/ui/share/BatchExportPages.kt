/*
 * Exports pages one at a time: each is rendered to a bitmap, written as a PNG file and inserted
 * into the album. Progress is reported after every page, whether or not it worked. The final
 * callback reports true only if every page was saved.
 */
package com.talterex.axe.ui.share

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.share.config.proportion.AXProportionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 批量导出逻辑
internal suspend fun batchExportPages(
    totalCount: Int,
    context: Context,
    postPages: List<List<AXPost>>,
    pageConfigs: List<SinglePageConfig>,
    styleId: String,
    collection: AXPostCollection,
    currentProportion: AXProportionModel,
    exportComposeView: ComposeView,
    previewSize: IntSize,
    density: Density,
    onProgress: (current: Int, total: Int) -> Unit,
    onComplete: (success: Boolean) -> Unit
) {
    // Counts only pages that were generated and saved. For totalCount 3 with one null bitmap, this
    // ends at 2, so onComplete gets false.
    var successCount = 0
    try {
        for (index in 0 until totalCount) {
            val bitmap = generatePageBitmap(
                context = context,
                index = index,
                postPages = postPages,
                pageConfigs = pageConfigs,
                styleId = styleId,
                collection = collection,
                currentProportion = currentProportion,
                exportComposeView = exportComposeView,
                previewSize = previewSize,
                density = density
            )
            if (bitmap == null) {
                // 生成失败，跳过这张，继续下一张
                onProgress(index + 1, totalCount)
                continue
            }
            
            // 保存到相册
            val timestamp = System.currentTimeMillis()
            // The timestamp is read again for each page, and the index is shown from 1, so page
            // index 0 gets a name ending in _1.png.
            val fileNameWithoutExt = "share_${collection.uuid}_${timestamp}_${index + 1}"
            val fileName = "${fileNameWithoutExt}.png"
            
            // File writing and album insertion run on the IO dispatcher. An exception here only
            // marks this page as failed, and the loop goes on.
            val saved = withContext(Dispatchers.IO) {
                // The finally block recycles the bitmap whether the save worked or failed, so the
                // bitmap must not be used after this block.
                try {
                    val file = bitmapToFile(context, bitmap, fileNameWithoutExt, "png")
                    file.inputStream().use { inputStream ->
                        insert2Album(context, inputStream, fileName)
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                } finally {
                    // 释放bitmap
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
            
            if (saved) {
                successCount++
            }
            
            // 更新进度
            onProgress(index + 1, totalCount)
        }

        // 所有页面处理完成
        onComplete(successCount == totalCount)
    } catch (e: Exception) {
        // An exception outside the per-page save, such as one from bitmap generation or a
        // callback, stops the loop and reports failure with no further progress.
        onComplete(false)
    }
}
