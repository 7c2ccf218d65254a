/*
 * Skin attribute that sets a Badge's background color from the named color; other entities and a
 * null lookup leave it unchanged.
 */
package com.talterex.axe

import com.renroria.lib_change_skin.attr.SkinAttrType
import q.rorbin.badgeview.Badge

class SkinBadgeBackgroundColorSkinAttr : SkinAttrType("skinBadgeBackgroundColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is Badge) {
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setBadgeBackgroundColor(it)
            }
        }
    }
}
