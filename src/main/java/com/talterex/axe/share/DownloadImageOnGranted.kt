/*
 * Saves the share image once permission is granted. The bitmap is rendered on the main thread. A
 * null result shows the generation error, and any exception shows the save error.
 */
package com.talterex.axe.share

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AXShareActivity.downloadImageOnGranted() {
    try {
        val bitmap = withContext(Dispatchers.Main) {
            downloadBitmap(this@downloadImageOnGranted)
        } ?: return withContext(Dispatchers.Main) { showImageGenerateFailed() }
        download(bitmap, System.currentTimeMillis().toString(), AXShareLaunchOnComplete(this) { downloadCompleteBlock(this) })
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { showSaveFailed() }
    }
}
