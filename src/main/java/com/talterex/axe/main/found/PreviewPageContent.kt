/*
 * Renders one page of the image preview pager. It builds a resized, watermarked image URL from
 * that page's source URL and the screen size. The image is shown centred in a full-size box, and a
 * click on the box calls onClose. The loaded image's dimensions are reported back through the
 * width and height setters.
 */
package com.talterex.axe.main.found

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renroria.lib_image_loader.ImageOssUtils

import kotlin.math.roundToInt

/**
 * 预览页：原图按屏宽加载并居中显示，点击关闭。
 */
@OptIn(ExperimentalFoundationApi::class)
private class PreviewPageContent(
    private val imageUrls: List<String>,
    private val screenWidthDp: Float,
    private val targetHeightDp: Float,
    private val onClose: () -> Unit,
    private val dialog: AXTodaySendWhatImagePreviewDialog,
    private val rawImageWidthPx: Int,
    private val rawImageHeightPx: Int,
    private val setRawImageWidthPx: (Int) -> Unit,
    private val setRawImageHeightPx: (Int) -> Unit
) {
    @Composable
    fun invoke(pagerScope: PagerScope, page: Int) {
        // The page indexes imageUrls directly, so the list must cover every page the pager can
        // show.
        val imageUrl = imageUrls[page]
        val screenWidthDpV = screenWidthDp
        val targetHeightDpV = targetHeightDp
        // Keyed on the URL and both sizes, so the resized URL is rebuilt only when one of them
        // changes. The float dp values are rounded to whole numbers first; for example, a width of
        // 392.7 becomes 393.
        val imageUrlV3 = remember(imageUrl, screenWidthDpV, targetHeightDpV) {
            ImageOssUtils.imageWithOssV3(
                src = imageUrl,
                actualHeight = targetHeightDpV.roundToInt(),
                actualWidth = screenWidthDpV.roundToInt(),
                showWatermark = true
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClose),
            contentAlignment = Alignment.TopStart
        ) {
            // The sizes are captured here so that the callback below calls a setter only when the
            // reported value differs from the stored one. The callback is re-created whenever
            // these sizes or the setters change.
            val wPx = rawImageWidthPx
            val hPx = rawImageHeightPx
            // 原图尺寸变化时回写宽高
            val onSizeChanged = remember(wPx, hPx, setRawImageWidthPx, setRawImageHeightPx) {
                { width: Int, height: Int ->
                    if (width != wPx) setRawImageWidthPx(width)
                    if (height != hPx) setRawImageHeightPx(height)
                }
            }
            dialog.PreviewImage(
                url = imageUrlV3,
                modifier = Modifier.align(alignment = Alignment.Center).fillMaxSize(),
                onImageSizeCalculated = onSizeChanged
            )
        }
    }
}
