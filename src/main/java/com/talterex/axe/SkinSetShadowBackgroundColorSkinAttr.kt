/*
 * Skin attribute that sets a ShadowLayout's background color from the named color.
 */
package com.talterex.axe

import com.blankj.utilcode.util.LogUtils
import com.lihang.ShadowLayout
import com.renroria.lib_change_skin.attr.SkinAttrType

class SkinSetShadowBackgroundColorSkinAttr : SkinAttrType("skinSetShadowBackgroundColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is ShadowLayout){
            // This logs at error level on every apply, with the entity and resource name, before
            // the color lookup.
            LogUtils.e("dao skinSetShadowBackgroundColor: $entity==resName==>$resName")
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setLayoutBackground(it)
            }
        }
    }
}
