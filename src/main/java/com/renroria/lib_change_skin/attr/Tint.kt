/*
 * Sets an ImageView's image tint list from the named skin color, and ignores other entities.
 */
package com.renroria.lib_change_skin.attr

import android.widget.ImageView

class Tint : SkinAttrType("tint") {
    override fun apply(entity: Any, resName: String) {
        if (entity is ImageView){
            val color = getResourceManager().getColorByResName(resName) ?: return
            entity.imageTintList = color
        }
    }
}
