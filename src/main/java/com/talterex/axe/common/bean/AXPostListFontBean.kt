/*
 * Describes a downloadable font and checks whether its file is already on disk and intact.
 */
package com.talterex.axe.common.bean

import com.talterex.axe.common.utils.FileUtils
import java.io.File

data class AXPostListFontBean(
    val front_name: String,
    val front_url: String,
    val front_md5: String,
) {
    fun isDownloaded(): Boolean {
        // Matching Default's md5 returns true without any file check.
        if (front_md5 == "8648fa69186be85c794ccd1dee3303ca") {
            return true
        }
        val file = File(FileUtils.FONT_FILE_PATH + front_name)
        // The file counts only if it exists and its MD5 matches, ignoring case; otherwise the
        // result is false.
        return file.exists() && com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file).equals(front_md5, ignoreCase = true)
    }

    companion object {
        val Default = AXPostListFontBean(front_name = "20220816--SourceHanSerifCN-Bold.otf", front_md5 = "8648fa69186be85c794ccd1dee3303ca", front_url = "")
    }
}
