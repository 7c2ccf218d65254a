/*
 * Skin attribute that changes only the normal text color of a TabLayout and keeps its selected
 * color, by building a new two-entry ColorStateList.
 */
package com.talterex.axe

import android.content.res.ColorStateList
import com.google.android.material.tabs.TabLayout
import com.renroria.lib_change_skin.attr.SkinAttrType

class TabTextColorSkinAttr : SkinAttrType("tabTextColor") {

    override fun apply(entity: Any, resName: String) {
        if (entity is TabLayout) {
            val currentColor = entity.tabTextColors?.getColorForState(intArrayOf(android.R.attr.state_selected), 0)

            // 保留当前选中态颜色，只替换普通态颜色
            currentColor?.let { safeCurrentColor ->
                val newColor = getResourceManager().getColorIntByResName(resName)
                newColor?.let { safeNewColor ->
                    val colors = intArrayOf(safeCurrentColor, safeNewColor)
                    // The order matters here: ColorStateList uses the first state set that
                    // matches, and a selected tab is also enabled. If the selected entry did not
                    // come first, the new color would hide it.
                    val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_enabled))
                    val colorList = ColorStateList(states, colors)
                    entity.tabTextColors = colorList
                }
            }
        }
    }
}
