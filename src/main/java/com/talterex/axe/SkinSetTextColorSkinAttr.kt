/*
 * Skin attribute that sets a TextView's text color from the named color; a null lookup leaves it
 * unchanged.
 */
package com.talterex.axe

import android.widget.TextView
import com.renroria.lib_change_skin.attr.SkinAttrType

class SkinSetTextColorSkinAttr : SkinAttrType("skinSetTextColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is TextView) {
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setTextColor(it)
            }
        }
    }
}
