/*
 * Skin attribute that chooses dark or light status bar icons from how bright the named color is.
 * It then calls init so ImmersionBar applies the choice.
 */
package com.talterex.axe

import android.graphics.Color
import com.gyf.immersionbar.ImmersionBar
import com.renroria.lib_change_skin.attr.SkinAttrType

/**
 * 状态栏  只针对深色和浅色 切换
 */
class StatusBarColorSkinAttr : SkinAttrType("statusBarColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is ImmersionBar) {
            getResourceManager().getColorIntByResName(resName)?.let {
                // This uses the luma weights, so the result runs from 0 to 255. For example, white
                // (255,255,255) gives 255, which is at least 192, so dark font; mid-gray
                // (128,128,128) gives 128, so light font.
                val grayRatio = 0.299 * Color.red(it) + 0.587 * Color.green(it) + 0.114 * Color.blue(it)
                if (grayRatio >= 192) {
                    entity.statusBarDarkFont(true).init()
                } else {
                    //深色
                    entity.statusBarDarkFont(false).init()
                }
            }
        }
    }

}
