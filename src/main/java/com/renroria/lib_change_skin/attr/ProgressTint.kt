/*
 * Sets a ProgressBar's progress tint list from the named skin color.
 */
package com.renroria.lib_change_skin.attr

import android.widget.ProgressBar

class ProgressTint : SkinAttrType("progressTint") {
    override fun apply(entity: Any, resName: String) {
        // The color is looked up before the type check, so it is fetched even for entities that
        // are not ProgressBars.
        val color = getResourceManager().getColorByResName(resName)?: return
        when (entity) {
            is ProgressBar -> {
                entity.progressTintList = color
            }

        }
    }
}
