/*
 * Swaps an ImageView's image for the named skin drawable; a missing drawable or any other entity
 * type changes nothing.
 */
package com.renroria.lib_change_skin.attr

import android.widget.ImageView

class SRC : SkinAttrType("src") {
    override fun apply(entity: Any, resName: String) {
        val drawable = getResourceManager().getDrawableByResName(resName)?: return
        if (entity is ImageView){
            entity.setImageDrawable(drawable)
        }
    }
}
