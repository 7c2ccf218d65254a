/*
 * Appends a standard-definition processing suffix to image URLs, using the SD level from the app
 * config or from the default config. URLs that already contain "?" are returned as they are.
 */
package com.talterex.axe.image

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_image_loader.IImageUrlConverter
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXImageLoadLevel

object AXSDImageConverter : IImageUrlConverter {

    private var sdLevel: AXImageLoadLevel? = null

    override fun convertUrl(originUrl: String, imageWidth: Int, imageHeight: Int): String {
        if (originUrl.contains("?")) { // 已经转换过了
            return originUrl
        }

        // The level is resolved once and cached here, so later config changes are ignored.
        if (sdLevel == null) {
            val appCfg = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            var imageLoadConfig = AXImageLoadConfig.defaultImageLoadConfig
            appCfg?.imageLoadConfig?.let {
                imageLoadConfig = it
            }

            sdLevel = imageLoadConfig.sdLevel
        }

        return "$originUrl?${sdLevel?.params},limit_1/format,webp"
    }
}
