/*
 * Stops the loader, then shows a toast saying image generation failed.
 */
package com.talterex.axe.share

import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.toast

/*
* 生成图片失败
 */
suspend fun showImageGenerateFailed() {
    Loader.stopLoading()
    "图片生成失败，请稍后重试".toast()
}
