package com.talterex.axe.share

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AXShareActivity.downloadImageOnGranted() {
    try {
        // A null bitmap ends the download after notifying on the main thread. Any thrown exception
        // reports an error instead.
        val bitmap = withContext(Dispatchers.Main) {
            downloadBitmap()
        } ?: return withContext(Dispatchers.Main) { notifyBitmapMissing() }
        download(bitmap, System.currentTimeMillis().toString()) { onDownloadDone(onCompleteBlock()) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { notifyDownloadError() }
    }
}
