/*
 * Sets a View's background tint list from the named skin color; when no color is found, the view
 * keeps its current tint.
 */
package com.renroria.lib_change_skin.attr

import android.view.View

class BackgroundTint : SkinAttrType("backgroundTint") {
    override fun apply(entity: Any, resName: String) {
        if (entity is View){
            val color = getResourceManager().getColorByResName(resName)?: return
            entity.backgroundTintList = color
        }
    }
}
