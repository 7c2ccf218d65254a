/*
 * Sets a FrameLayout's foreground to the drawable the resource manager builds from the named skin
 * color resource; other entities are ignored.
 */
package com.renroria.lib_change_skin.attr

import android.graphics.drawable.Drawable
import android.widget.FrameLayout

class Foreground : SkinAttrType("foreground") {
    override fun apply(entity: Any, resName: String) {
        if (entity is FrameLayout) {
            val drawable: Drawable? = getResourceManager().getColorDrawableByResName(resName)
            entity.foreground = drawable
        }
    }

}
