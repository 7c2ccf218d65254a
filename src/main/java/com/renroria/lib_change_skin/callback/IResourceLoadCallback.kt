/*
 * Receives a skin load's outcome: progress values, a failure with the loader and message, or
 * success with the loader and its resource manager.
 */
package com.renroria.lib_change_skin.callback

import com.renroria.lib_change_skin.resource.resourceLoader.BaseResourceLoader
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager

interface IResourceLoadCallback {
    fun onProgress(progress:Float)
    fun onFail(resourceLoader: BaseResourceLoader,error:String?)
    fun onSuccess(loader: BaseResourceLoader, resourceManager: BaseResourceManager)
}
