/*
 * Handles a chosen download type: it closes the selection, takes the URL of the page the pager
 * currently shows, and hands it to the dialog's download handler together with the screen width
 * and target height wrapped as Dp.
 */
package com.talterex.axe.main.found

import android.content.Context

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.CoroutineScope

private class DownloadTypeChosen(
    private val imageUrls: List<String>,
    private val pagerState: PagerState,
    private val dialog: AXTodaySendWhatImagePreviewDialog,
    private val context: Context,
    private val scope: CoroutineScope,
    private val screenWidthDp: Float,
    private val targetHeightDp: Float,
    private val showDownloadSelection: MutableState<Boolean>
)  : (AXTodaySendWhatImagePreviewDialog.DownloadType) -> Unit {
    override fun invoke(type: AXTodaySendWhatImagePreviewDialog.DownloadType) {
        showDownloadSelection.value = false
        // The index comes straight from currentPage, so imageUrls needs an entry for every pager
        // page or this throws.
        val downloadUrl = imageUrls[pagerState.currentPage]
        dialog.handleDownload(context, scope, downloadUrl, type, Dp(screenWidthDp), Dp(targetHeightDp))
    }
}
