/*
 * Provides app-wide helpers built on the shared ContextTools.context: short toasts, color and
 * drawable lookup from resource ids, and cache management. getTotalCacheSize adds up the internal
 * cache and any mounted external cache with the recursive getFolderSize, then formats the total
 * with getFormatSize, while clearAllCache deletes those same two folders.
 */
package com.renroria.lib_base.utils.kts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.renroria.lib_base.utils.ContextTools
import java.io.File
import java.math.BigDecimal

fun String?.toast() {
    // Null or empty strings show nothing, so callers can pass optional messages directly.
    if (!this.isNullOrEmpty()) Toast.makeText(
        ContextTools.context,
        this,
        Toast.LENGTH_SHORT
    ).show()
}
/**
 * The JVM name keeps this from clashing with the extension above, which also compiles to a static
 * toast(String).
 */
@JvmName("toastMessage")
fun toast(msg: String?) = msg.toast()
fun Int.getColor(): Int {
    return ContextCompat.getColor(ContextTools.context, this)
}
fun Int.getDrawable(): Drawable? {
    return ContextCompat.getDrawable(ContextTools.context, this)
}

fun Context.getTotalCacheSize(): String {
    val cacheSize = getFolderSize(this.cacheDir)
    var totalSize = cacheSize
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        totalSize += this.externalCacheDir?.let {
            getFolderSize(it)
        } ?: 0
    }

    // Anything under 1024 bytes formats as "0K", which is turned into an empty string here.
    return if (getFormatSize(totalSize.toDouble()) == "0K") "" else getFormatSize(totalSize.toDouble())
}

fun Context.clearAllCache() {
    this.cacheDir?.deleteRecursively()
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        this.externalCacheDir?.deleteRecursively()
    }
}


//  递归计算出该目录的文件大小
fun getFolderSize(file: File): Long {
    var size: Long = 0
    try {
        // When listFiles returns null, as for a plain file or an unreadable folder, the !! throws
        // and the catch returns the size summed so far.
        file.listFiles()!!.forEach {
            size += if (it.isDirectory) {
                getFolderSize(it)
            } else {
                it.length()
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return size
}

//  根据得到的值返回所需TB/GB/MB/KB的值
fun getFormatSize(size: Double): String {
    // Each tier divides by 1024 and is returned once it drops below 1, rounded half-up to two
    // decimals; e.g. 1536.0 gives 1.5 kilobytes and returns "1.50KB".
    val kiloByte = size / 1024
    if (kiloByte < 1) {
        return "0K"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "KB"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "GB"
    }
    return (BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB")
}
