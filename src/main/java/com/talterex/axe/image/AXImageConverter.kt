/*
 * Picks a thumbnail level by image width and appends its params plus the limit and webp format to
 * the URL. The app config, or the default config when none is set, is read again on every call, so
 * config changes take effect at once.
 */
package com.talterex.axe.image

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_image_loader.IImageUrlConverter
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXImageLoadLevel

class AXImageConverter : IImageUrlConverter {

    override fun convertUrl(originUrl: String, imageWidth: Int, imageHeight: Int): String {
        if (originUrl.contains("?")) { // 已经转换过了
            return originUrl
        }

        val appCfg = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        var imageLoadConfig = AXImageLoadConfig.defaultImageLoadConfig
        appCfg?.imageLoadConfig?.let {
            imageLoadConfig = it
        }

        var loadLevel: AXImageLoadLevel? = null
        for (level in imageLoadConfig.thumbnailLevels) {
            // Ranges are start-inclusive and end-exclusive, and the first match wins; with levels
            // [0,720) and [720,1440), width 720 picks the second.
            if (imageWidth >= level.startPX && imageWidth < level.endPX) {
                loadLevel = level
                break
            }
        }

        // This also covers widths that fall outside every configured range.
        if (loadLevel == null) { // 没有配置 返回原始地址
            return originUrl
        }

        return "$originUrl?${loadLevel?.params},limit_1/format,webp"
    }
}
