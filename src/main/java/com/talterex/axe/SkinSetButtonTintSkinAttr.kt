/*
 * Skin attribute that tints a RadioButton's button with the color state list found by name; a null
 * lookup returns early.
 */
package com.talterex.axe

import android.widget.RadioButton
import com.renroria.lib_change_skin.attr.SkinAttrType

class SkinSetButtonTintSkinAttr : SkinAttrType("skinSetButtonTint") {
    override fun apply(entity: Any, resName: String) {
        if (entity is RadioButton) {
            val colorResId = getResourceManager().getColorByResName(resName)
            if (colorResId == null) return
            entity.buttonTintList = colorResId
        }
    }
}
