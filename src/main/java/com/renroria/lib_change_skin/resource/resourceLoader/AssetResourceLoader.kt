/*
 * Loads a skin bundled in the app's assets. In the background, it copies assets/skins/<skinName>
 * into the skin download directory. It then points unzippedSkinPath at the copy and hands over to
 * the parent's doInBackground. The skin name is both the info that is saved and what restoreSkin
 * restores.
 */
package com.renroria.lib_change_skin.resource.resourceLoader

import android.content.Context
import android.os.AsyncTask
import com.blankj.utilcode.util.ResourceUtils
import com.renroria.lib_change_skin.constant.SkinConstants
import com.renroria.lib_change_skin.util.SkinFileUtils
import java.io.File

class AssetResourceLoader(context: Context, skinName: String) :
    ZipResourceLoader("", context) {
    /**
     * Mutable so that restoreSkin can replace it before the loader runs.
     */
    private var skinName: String = skinName

    override fun getSkinName(): String = skinName

    override fun loadResource() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg params: Void?): ResourceLoadResult {
        // For example, skinName "blue" gives the asset path "skins/blue" and the destination
        // "<downloadDir>/blue".
        val skinFileName = SkinConstants.SKIN_DEPLOY_PATH + File.separator + skinName
        val downloadDir = SkinFileUtils.getDownloadSkinDir(mContext)
        // 先将assets中的皮肤包拷贝到下载目录
        val destPath = File(downloadDir, skinName).absolutePath
        ResourceUtils.copyFileFromAssets(skinFileName, destPath)
        unzippedSkinPath = destPath
        // This step must come after unzippedSkinPath is set, because the parent continues from the
        // copied file.
        return super.doInBackground(*params)
    }

    override fun getNeedSavingSkinInfo(): String = skinName

    override fun restoreSkin(skinInfo: String) {
        skinName = skinInfo
    }
}
