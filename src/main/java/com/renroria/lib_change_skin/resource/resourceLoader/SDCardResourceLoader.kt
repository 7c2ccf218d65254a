/*
 * Loads a skin APK from a file path in the background. It checks that the file exists, builds
 * Resources and reads the package name, and wraps them in a ResourceManager. When both savePath
 * and saveSkinName are given, it deletes whatever is at savePath and renames the loaded package to
 * saveSkinName. It then updates skinPath, so the saved skin info names the renamed file.
 */
package com.renroria.lib_change_skin.resource.resourceLoader

import android.content.Context
import android.os.AsyncTask
import java.io.File
import com.blankj.utilcode.util.FileUtils
import com.renroria.lib_change_skin.resource.resourceManager.ResourceManager
import com.renroria.lib_change_skin.util.SkinFileUtils

abstract class SDCardResourceLoader(context: Context, var skinPath: String) :
    BaseResourceLoader(context) {
    var savePath: String? = null
    var saveSkinName: String? = null
    override fun loadResource() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Sets the path and the optional save targets, then starts the task. Because the task can run
     * once, use either this method or loadResource on an instance, not both.
     */
    fun loadResourceFromSDCard(skinPath: String, savePath:String?=null,saveSkinName:String?=null){
        this.skinPath = skinPath
        this.savePath = savePath
        this.saveSkinName = saveSkinName
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg params: Void?): ResourceLoadResult? {
        if (!SkinFileUtils.isFileExists(skinPath)) {
            return ResourceLoadResult(null, "皮肤不存在")
        }
        val resources = getSkinResources(mContext, skinPath)
            ?: return ResourceLoadResult(
                null,
                "加载皮肤资源失败"
            )
        val packageName: String? = getSkinPackageName(mContext, skinPath)
        // A null or empty package name fails with the same message as missing resources.
        if (packageName.isNullOrEmpty()) {
            return ResourceLoadResult(
                null,
                "加载皮肤资源失败"
            )
        }
        val manager = ResourceManager(resources,packageName,null)
        // 删除旧文件并重命名皮肤包
        if (savePath != null && saveSkinName != null){
            FileUtils.delete(savePath)
            if (FileUtils.rename(skinPath, saveSkinName!!)) {
                skinPath = File(File(skinPath).parent, saveSkinName!!).path
            }
        }
        return ResourceLoadResult(manager, null)
    }

    override fun restoreSkin(skinInfo: String) {
        this.skinPath = skinInfo
    }

    /**
     * The file path is the saved info, and restoreSkin reads it back into skinPath.
     */
    override fun getNeedSavingSkinInfo(): String? = skinPath
}
