/*
 * Downloads an image from a URL and inserts it into the album as a JPEG with a timestamped name.
 * It returns false when opening the stream or inserting fails.
 */
package com.talterex.axe.main.found

import android.content.Context
import com.renroria.lib_base.utils.insert2Album
import java.net.URL

/**
 * 保存图片到相册
 */
suspend fun saveSdImageToAlbum(finalImageUrl: String, context: Context): Boolean {
    val inputStream = try {
        URL(finalImageUrl).openStream()
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return try {
        inputStream.use {
            val contentUri = insert2Album(
                context,
                it,
                "today_poster_" + System.currentTimeMillis() + ".jpg"
            )

            // Success means the returned content URI string is non-empty.
            contentUri.length > 0
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
