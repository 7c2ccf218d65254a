/*
 * Skin attribute that sets any View's background to the plain named color, replacing its current
 * background drawable.
 */
package com.talterex.axe

import android.view.View
import com.renroria.lib_change_skin.attr.SkinAttrType

class SkinSetBackgroundColorSkinAttr : SkinAttrType("skinSetBackgroundColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is View){
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setBackgroundColor(it)
            }
        }
    }
}
