/*
 * Sets a TextView's text color from the named skin color, and does nothing when the color is
 * missing.
 */
package com.renroria.lib_change_skin.attr

import android.widget.TextView

class TextColor : SkinAttrType("textColor") {
    override fun apply(entity: Any, resName: String) {
        val color = getResourceManager().getColorByResName(resName)?: return
        if (entity is TextView)
            entity.setTextColor(color)
    }
}
