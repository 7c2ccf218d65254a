/*
 * Suspends for 100 milliseconds, then captures the given template view as a bitmap through
 * FileUtils.getBitmapFromView, passing on its nullable result.
 */
package com.talterex.axe.share

import android.graphics.Bitmap

import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.share.templateView.AXBaseTemplateView

import kotlinx.coroutines.delay

internal suspend fun shareBitmap(
    contentView: AXBaseTemplateView
): Bitmap? {
    delay(100L)
    return FileUtils.getBitmapFromView(contentView)
}
