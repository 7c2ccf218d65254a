/*
 * Sets a TextView's hint text color from the named skin color; the color is fetched before the
 * entity type is checked.
 */
package com.renroria.lib_change_skin.attr

import android.widget.TextView

class TextColorHint : SkinAttrType("textColorHint") {
    override fun apply(entity: Any, resName: String) {
        val color = getResourceManager().getColorByResName(resName)?: return
        when(entity) {
            is TextView ->{
                entity.setHintTextColor(color)
            }

        }
    }
}
