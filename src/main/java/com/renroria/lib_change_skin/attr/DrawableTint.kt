/*
 * Tints every compound drawable of a TextView with the named skin color, given as a color int.
 */
package com.renroria.lib_change_skin.attr

import android.graphics.PorterDuff
import android.widget.TextView

class DrawableTint : SkinAttrType("drawableTint") {
    override fun apply(entity: Any, resName: String) {
        if (entity is TextView){
            val color = getResourceManager().getColorIntByResName(resName) ?: return
            val drawables = entity.compoundDrawables
            // compoundDrawables holds the left, top, right and bottom slots, and empty slots are
            // null and skipped; SRC_ATOP keeps each drawable's shape but replaces its colors.
            for (drawable in drawables.iterator()) {
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
