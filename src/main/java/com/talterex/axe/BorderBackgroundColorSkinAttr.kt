/*
 * Skin attribute that replaces a View's background with a new GradientDrawable. The fill comes
 * from the named color, and the border is a 1-pixel stroke in the shared divider color.
 */
package com.talterex.axe

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.renroria.lib_change_skin.attr.SkinAttrType

/**
 * 有边框的 View
 */
class BorderBackgroundColorSkinAttr : SkinAttrType("borderBackgroundColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is View) {
            val resourceManager = getResourceManager()
            // A missing color falls back to 0, which is fully transparent, so the view keeps no
            // visible border or fill instead of skipping the step.
            val normalDividerColorId = resourceManager.getColorIntByResName("skin_divider_color_1") ?: 0
            val normalBackgroundColorId =
                resourceManager.getColorIntByResName(resName) ?: 0
            val shape = GradientDrawable()
            shape.setColor(normalBackgroundColorId)
            shape.setStroke(1, normalDividerColorId)
            // 设置背景圆角半径
            shape.cornerRadius = 4f
            entity.background = shape
        }
    }
}
