/*
 * Skin attribute that replaces a BottomNavigationView's item text color with the whole color state
 * list found by name. A null lookup returns early and keeps the current colors.
 */
package com.talterex.axe

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renroria.lib_change_skin.attr.SkinAttrType

class ItemTextColorSkinAttr : SkinAttrType("itemTextColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is BottomNavigationView) {
            val colorResId = getResourceManager().getColorByResName(resName)
            if (colorResId == null) return
            entity.itemTextColor = colorResId
        }
    }
}
