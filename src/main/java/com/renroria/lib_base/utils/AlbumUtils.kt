/*
 * Saves images in two ways. bitmapToFile compresses a Bitmap into the app's cache directory and
 * returns the file. insert2Album copies an image stream into the shared Pictures collection,
 * through MediaStore on Android 10 and later and through a direct file write plus a media scan
 * below that. The @JvmName wrappers let Java call both as static functions that take the Context
 * first.
 */
package com.renroria.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 把 bitmap 写到缓存目录下的 fileNameWithoutSuffix.suffix，suffix 为 png 时存 PNG，否则存 JPEG。
 */
fun Context.bitmapToFile(bitmap: Bitmap, fileNameWithoutSuffix: String, suffix: String): File {
    // externalCacheDir is null when shared storage is unavailable, so the internal cache directory
    // is the fallback.
    val dir = externalCacheDir ?: cacheDir
    val file = File(dir, "$fileNameWithoutSuffix.$suffix")
    // Quality 100 is passed for both formats, and PNG ignores it because it is lossless.
    // FileOutputStream truncates, so an existing file of the same name is overwritten.
    val format = if (suffix.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    FileOutputStream(file).use {
        bitmap.compress(format, 100, it)
        it.flush()
    }
    return file
}

@JvmName("bitmapToFileWithContext")
fun bitmapToFile(context: Context, bitmap: Bitmap, fileNameWithoutSuffix: String, suffix: String): File {
    return context.bitmapToFile(bitmap, fileNameWithoutSuffix, suffix)
}

/**
 * 把图片流存进系统相册（Pictures 目录），返回相册中图片的路径；失败返回空字符串。
 */
fun Context.insert2Album(inputStream: InputStream, fileName: String): String {
    // A name without a dot gets "jpg" as its extension, for example "photo" gives "jpg" and
    // "a.PNG" gives "png". An unknown extension falls back to image/jpeg.
    val extension = fileName.substringAfterLast('.', "jpg").lowercase()
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/jpeg"
    return try {
        inputStream.use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 通过 MediaStore 写入
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                // A null insert result or a null output stream returns "" without an exception.
                // The input stream is still closed by use.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return ""
                val out = contentResolver.openOutputStream(uri) ?: return ""
                out.use { input.copyTo(it) }
                // 查出图片的真实路径，查不到时返回 uri
                var path: String? = null
                contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                    if (it.moveToFirst()) path = it.getString(0)
                }
                if (path.isNullOrEmpty()) uri.toString() else path!!
            } else {
                // Android 10 以下直接写文件，再通知媒体库扫描
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, fileName)
                FileOutputStream(file).use { input.copyTo(it) }
                // scanFile runs asynchronously with no callback, so the path is returned before
                // the media library may have indexed the file.
                MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf(mimeType), null)
                file.absolutePath
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

@JvmName("insert2AlbumWithContext")
fun insert2Album(context: Context, inputStream: InputStream, fileName: String): String {
    return context.insert2Album(inputStream, fileName)
}
