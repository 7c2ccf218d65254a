/*
 * Draws a bottom sheet with two download choices over a dimmed backdrop. The caller supplies the
 * sheet height, a dialog object whose DownloadOption composable renders each row, and two
 * callbacks. Picking a row reports a DownloadType through onSelectDownload, and tapping the
 * backdrop calls onDismiss. Nothing is kept between calls, since invoke only lays out the tree
 * from its constructor values.
 */
package com.talterex.axe.main.found

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class DownloadSelectionDialogContent(
    private val onDismiss: () -> Unit,
    private val dialogHeight: Dp,
    private val dialog: AXTodaySendWhatImagePreviewDialog,
    private val onSelectDownload: (AXTodaySendWhatImagePreviewDialog.DownloadType) -> Unit,
) {
    /**
     * Each recomposition rebuilds the backdrop and sheet from the constructor values, so changing
     * dialogHeight or the callbacks means building a new instance.
     */
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Dimmed backdrop that dismisses on tap, with the options sheet at the bottom
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onDismiss() }
                .background(Color.Black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The align modifier overrides the box's TopStart alignment and pins the sheet to the
            // bottom. Only the top corners are rounded, and clip comes before background so the
            // white fill follows that shape.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(dialogHeight)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first row is flagged isSvip and maps to WATERMARK_FREE.
                dialog.DownloadOption(
                    text = "高清下载",
                    isSvip = true,
                    onClick = { onSelectDownload(AXTodaySendWhatImagePreviewDialog.DownloadType.WATERMARK_FREE) }
                )
                Divider(color = Color(0xFFF0F0F0))

                // The second row has isSvip false and maps to WATERMARKED.
                dialog.DownloadOption(
                    text = "普通下载",
                    isSvip = false,
                    onClick = { onSelectDownload(AXTodaySendWhatImagePreviewDialog.DownloadType.WATERMARKED) }
                )
            }
        }
    }
}
