/*
 * Builds an image URL with an x-oss-process query that asks for either a resized WebP or a
 * watermark style, sized for the screen. imageWithOssV3 removes any existing query and scales the
 * requested size by the device pixel ratio from getDeviceDpr. pickCeilSize then snaps the result
 * up to a fixed step. The image's orientation decides whether the width or the height goes into
 * the URL.
 */
package com.renroria.lib_image_loader

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import kotlin.math.ceil

object ImageOssUtils {
    /**
     * Steps are in ascending order, which pickCeilSize relies on to find the smallest step at or
     * above the target.
     */
    private val sizeRange = listOf(100, 400, 700, 1000, 1300, 1600)
    private val maxSize = sizeRange[sizeRange.size - 1]
    private fun pickCeilSize(size: Double): Int {
        val target = ceil(size).toInt()
        // Example: 233.4 becomes 234 and maps to 400, and anything above 1600 is capped at 1600.
        return sizeRange.firstOrNull { it >= target } ?: maxSize
    }

    private fun getDeviceDpr(): Double {
        var metrics: DisplayMetrics? = null
        val key = GlobalKeys.APP_CONTEXT
        AppGlobal.checkHasInit()
        // The app context is looked up in order: the memory store, then MMKV as JSON, then the
        // registered data source.
        val stored = AppGlobal.mStore.getData<Any>(key.name)
        var appContext: Any? = stored
        try {
            // restore the value from MMKV when the memory store has none
            if (stored == null && mmkv.containsKey(key.name)) {
                val restored: Any? = GsonUtils.fromJson(
                    mmkv.decodeString(key.name),
                    object : TypeToken<Any>() {}.type
                )
                // A null parse result makes the !! throw, and the catch below handles that by
                // removing the key.
                AppGlobal.mStore.addData(key.name, restored!!)
                appContext = restored
            }
            // fall back to the registered data source
            if (appContext == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val loaded = AppGlobal.mDataSource[key.name]?.invoke()
                if (loaded != null) {
                    AppGlobal.put(key, loaded)
                    appContext = loaded
                }
            }
        } catch (e: Exception) {
            // After a failure, the method still carries on with whatever appContext holds at that
            // point.
            AppGlobal.remove(key)
        }
        // A stored value that is not a Context is ignored, so the system display metrics are used
        // instead.
        val context = appContext as? Context
        if (context != null) {
            metrics = context.resources?.displayMetrics
        };
        if (metrics == null) {
            metrics = Resources.getSystem().displayMetrics
        };
        // This is density relative to the 160 dpi baseline. For example, 480 dpi gives 3.0.
        return metrics.densityDpi.toDouble() / 160
    }

    fun imageWithOssV3(
        src: String,
        actualHeight: Int,
        actualWidth: Int,
        showWatermark: Boolean
    ): String {
        if (src.isEmpty()) {
            return src
        }
        var newSrc = src;
        // The whole query string is dropped, not just the processing part, so the new
        // x-oss-process parameter is the only one left.
        if (newSrc.contains("?x-oss-process")) {
            newSrc = newSrc.split("?")[0]
        }
        val dpr = getDeviceDpr();
        val height = pickCeilSize(actualHeight * dpr)
        val width = pickCeilSize(actualWidth * dpr);
        // Square images count as landscape. Example: 300x200 at a ratio of 3.0 gives 900, snapped
        // up to w_1000.
        val isLandscape = actualWidth >= actualHeight;
        // The watermark style name is "water" followed by the snapped size of the chosen side.
        return if (!showWatermark) {
            "$newSrc?x-oss-process=image/resize,m_mfit,${if (isLandscape) "w_$width" else "h_$height"}/format,webp"
        } else {
            "$newSrc?x-oss-process=style/${if (isLandscape) "water$width" else "water$height"}"
        }
    }
}
