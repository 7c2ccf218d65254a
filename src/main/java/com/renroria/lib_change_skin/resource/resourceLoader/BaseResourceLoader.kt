/*
 * AsyncTask base for skin loaders. A subclass's doInBackground returns a ResourceLoadResult. On
 * the main thread, onPostExecute sends a result that has a manager to setOnSuccess, and any other
 * non-null result to setOnFail. Progress published with publishProgress is forwarded to the
 * callback. Helpers read an APK's package name and build Resources from its path. As with any
 * AsyncTask, an instance can be executed only once.
 */
package com.renroria.lib_change_skin.resource.resourceLoader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.AsyncTask
import com.renroria.lib_change_skin.callback.IResourceLoadCallback
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager

abstract class BaseResourceLoader(
    var mContext: Context
) :
    AsyncTask<Void, Float, ResourceLoadResult>() {
    /**
     * While null, all progress, success and failure events are dropped.
     */
    var callback: IResourceLoadCallback? = null
    abstract fun getSkinName(): String?

    abstract fun loadResource()

    open fun getSkinPackageName(context: Context, skinPath: String?): String? {
        val packageManager = context.packageManager
        val packageArchiveInfo = if (skinPath != null) packageManager.getPackageArchiveInfo(
            skinPath, PackageManager.GET_ACTIVITIES
        ) else null
        return packageArchiveInfo?.packageName
    }

    open fun getSkinResources(context: Context, skinPath: String?): Resources? {
        try {
            // sourceDir and publicSourceDir are set to the archive path because the package is not
            // installed. getResourcesForApplication opens the resources from those fields.
            var packageArchiveInfo = if (skinPath != null) context.packageManager.getPackageArchiveInfo(skinPath, 0) else null
            val applicationInfo:ApplicationInfo? = packageArchiveInfo?.applicationInfo
            applicationInfo?.sourceDir = skinPath
            applicationInfo?.publicSourceDir=skinPath
            var resources =  if (applicationInfo != null) context.packageManager.getResourcesForApplication(applicationInfo) else null
            val superRes = context.resources
            // Combines the skin's AssetManager with the host's display metrics and configuration,
            // so resource qualifiers resolve for the current device.
            return Resources(resources?.assets,superRes.displayMetrics,superRes.configuration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    abstract fun restoreSkin(skinInfo: String)

    /**
     * The default returns null. onPostExecute ignores a null result, so no callback fires.
     */
    override fun doInBackground(vararg params: Void?): ResourceLoadResult? {
        return null
    }

    override fun onProgressUpdate(vararg values: Float?) {
        values[0]?.let { setOnProgress(it) }
    }

    override fun onPostExecute(result: ResourceLoadResult?) {
        if (result == null) return
        val manager = result.resourceManager
        val error = result.error
        if (manager != null) {
            setOnSuccess(manager)
        } else {
            setOnFail(error)
        }
    }

    open fun setOnSuccess(resourceManager: BaseResourceManager){
        // Success is reported only when there is skin info to persist; otherwise it is turned into
        // a failure.
        if (getNeedSavingSkinInfo() == null) {
            callback?.onFail(this,"皮肤信息存储错误")
            return
        }
        callback?.onSuccess(this, resourceManager)
    }

    fun setOnFail(error: String?) {
        callback?.onFail(this, error)
    }

    fun setOnProgress(process: Float) {
        callback?.onProgress(process)
    }

    abstract fun getNeedSavingSkinInfo(): String?
}
