/*
 * Builds a resize URL straight from the requested width and height, with hardcoded values and no
 * config lookup.
 */
package com.talterex.axe.image

import com.renroria.lib_image_loader.IImageUrlConverter
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXImageLoadLevel

class AXImageConverterNew : IImageUrlConverter {

    override fun convertUrl(originUrl: String, imageWidth: Int, imageHeight: Int): String {
        if (originUrl.contains("?")) { // 已经转换过了
            return originUrl
        }

        var imageLoadConfig = AXImageLoadConfig.defaultHeightImageLoadConfig
        val loadLevel: AXImageLoadLevel?
        imageLoadConfig.thumbnailLevels
        // Width 2000 is capped to w_1440; width 800 with height 600 gives
        // "?x-oss-process=image/resize,w_800,h_600,limit_1/format,webp".
        if (imageWidth in 1440..999999) {
            loadLevel = AXImageLoadLevel(1440, 999999, "x-oss-process=image/resize,w_1440")
        } else if (imageWidth > 0) {
            loadLevel =
                AXImageLoadLevel(0, 1440, "x-oss-process=image/resize,w_${imageWidth}")
        } else {
            loadLevel = null
        }

        // 没有配置 返回原始地址
        return loadLevel?.let { "$originUrl?${it.params},h_$imageHeight,limit_1/format,webp" }
            ?: originUrl
    }
}
