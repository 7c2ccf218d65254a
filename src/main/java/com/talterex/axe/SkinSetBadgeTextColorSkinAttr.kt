/*
 * Skin attribute that sets a Badge's text color from the named color; other entities and a null
 * lookup are ignored.
 */
package com.talterex.axe

import com.renroria.lib_change_skin.attr.SkinAttrType
import q.rorbin.badgeview.Badge

class SkinSetBadgeTextColorSkinAttr : SkinAttrType("skinSetBadgeTextColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is Badge){
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setBadgeTextColor(it)
            }
        }
    }
}
