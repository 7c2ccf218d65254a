/*
 * Resolves skin storage paths under the app's cache and files directories, creating each directory
 * on demand through getDir, and checks whether a path exists.
 */
package com.renroria.lib_change_skin.util

import android.content.Context
import java.io.File

object SkinFileUtils {

    /**
     * 皮肤包的缓存目录（cache/skin），不存在时创建
     */
    fun getCacheSkinDir(context: Context): String {
        return getDir(File(context.cacheDir, "skin"))
    }

    /**
     * 下载并解压后的皮肤所在目录（files/skin），不存在时创建；清缓存不会删掉它
     */
    fun getDownloadSkinDir(context: Context): String {
        return getDir(File(context.filesDir, "skin"))
    }

    /**
     * 文件或目录是否存在，路径为空时为 false
     */
    fun isFileExists(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return File(path).exists()
    }

    /**
     * The existence check runs on every call, so a directory removed between calls is created
     * again on the next call.
     */
    private fun getDir(dir: File): String {
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }
}
