/*
 * Stops the loader, then shows a toast saying the save failed.
 */
package com.talterex.axe.share

import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.toast

/*
* 保存失败
 */
suspend fun showSaveFailed() {
    Loader.stopLoading()
    "保存失败".toast()
}
