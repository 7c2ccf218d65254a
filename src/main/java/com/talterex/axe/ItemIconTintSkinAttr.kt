/*
 * Skin attribute that replaces a BottomNavigationView's item icon tint with the whole color state
 * list found by name. A null lookup returns early and keeps the current tint.
 */
package com.talterex.axe

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renroria.lib_change_skin.attr.SkinAttrType

class ItemIconTintSkinAttr : SkinAttrType("itemIconTint") {
    override fun apply(entity: Any, resName: String) {
        if (entity is BottomNavigationView) {
            val colorResId = getResourceManager().getColorByResName(resName)
            if (colorResId == null) return
            entity.itemIconTintList = colorResId
        }
    }
}
