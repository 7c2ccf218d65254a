/*
 * Serves skin resources from three in-memory maps keyed by resource name, with no Android resource
 * table behind them. Drawable and color-state-list lookups fall back to the color-int map,
 * wrapping a found color in a ColorDrawable or a single-state ColorStateList, so a skin can supply
 * only plain colors. A null map acts like an empty one.
 */
package com.renroria.lib_change_skin.resource.resourceManager

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class FileResourceManager(
    private var colorIntJSONObject: HashMap<String, Int>?,
    private var drawableMap: HashMap<String, Drawable>?,
    private var colorStateListMap: HashMap<String, ColorStateList>?
) : BaseResourceManager() {

    override fun getDrawableByResName(name: String): Drawable? {
        drawableMap?.get(name)?.let { return it }

        // Fall back to a plain color drawable of the same name
        return getColorDrawableByResName(name)
    }

    override fun getColorByResName(name: String): ColorStateList? {
        var colorStateList = colorStateListMap?.get(name)

        if (colorStateList == null) {
            val colorValue = getColorIntByResName(name) ?: return null
            // An empty state set matches every view state, so a color such as 0xFFFF0000 stored
            // for "title" applies whether the view is pressed, focused or disabled.
            colorStateList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(colorValue)
            )
        }

        return colorStateList
    }

    override fun getColorIntByResName(name: String): Int? {
        return colorIntJSONObject?.get(name)
    }

    override fun getColorDrawableByResName(name: String): Drawable? {
        return getColorIntByResName(name)?.let { ColorDrawable(it) }
    }

    override fun getResNameById(id: Int): String? {
        return null
    }
}
