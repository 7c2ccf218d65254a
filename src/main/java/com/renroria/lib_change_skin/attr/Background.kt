/*
 * Re-skins a View's background with the drawable named by the resource name; entities that are not
 * Views are left unchanged.
 */
package com.renroria.lib_change_skin.attr

import android.view.View

class Background : SkinAttrType("background") {
    override fun apply(entity: Any, resName: String) {
        if (entity is View){
            val drawable = getResourceManager().getDrawableByResName(resName)?: return
            entity.setBackgroundDrawable(drawable)
        }
    }
}
