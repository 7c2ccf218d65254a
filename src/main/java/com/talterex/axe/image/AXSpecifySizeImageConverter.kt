/*
 * Adds resize and WebP format query parameters to an image URL by picking a thumbnail level from
 * the width given to the constructor. The thumbnail levels come from the app config, which is
 * looked up in the memory store, then MMKV, then a registered supplier, with a built-in default as
 * the last fallback. A URL that already has a query, or a width that no level covers, is returned
 * unchanged.
 */
package com.talterex.axe.image

import com.blankj.utilcode.util.GsonUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_image_loader.IImageUrlConverter
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXImageLoadLevel

class AXSpecifySizeImageConverter(var width: Int, var height:Int): IImageUrlConverter {

    override fun convertUrl(
        originUrl: String,
        imageWidth: Int,
        imageHeight: Int
    ): String {
        // A URL with any query string is returned as is, so parameters are never appended twice.
        if (originUrl.contains("?")){
            return originUrl
        }
        // App config: memory store first, then MMKV, then the registered data source
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                val value: Any? = GsonUtils.fromJson(mmkv.decodeString(key.name), AXSpecifySizeImageConverterConvertUrlTypeToken().type)
                AppGlobal.mStore.addData(key.name, value as Any)
                data = value
            }
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val function = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val value = function?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        val imageLoadConfig = (data as AXAppConfig?)?.imageLoadConfig ?: AXImageLoadConfig.defaultImageLoadConfig
        var level: AXImageLoadLevel ?=null
        // Levels are checked in list order, and the first whose half-open range from startPX up to
        // endPX holds width wins; for example, with a level from 200 to 400, width 300 matches but
        // width 400 does not. The constructor width is used here, not the imageWidth argument.
        for (item in imageLoadConfig.thumbnailLevels) {
            if (width >= item.startPX && width < item.endPX){
                level = item
                break
            }
        }
        if (level == null) return originUrl
        // For a.jpg and level params P, the result is a.jpg?P,limit_1/format,webp.
        return "${originUrl}?${level.params},limit_1/format,webp"
    }
}
