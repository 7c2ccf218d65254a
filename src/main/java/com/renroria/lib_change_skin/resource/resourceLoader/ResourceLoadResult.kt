/*
 * Outcome of a background load: a manager on success, or an error message otherwise.
 */
package com.renroria.lib_change_skin.resource.resourceLoader

import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager

data class ResourceLoadResult(
    var resourceManager: BaseResourceManager?,
    var error: String?
)
