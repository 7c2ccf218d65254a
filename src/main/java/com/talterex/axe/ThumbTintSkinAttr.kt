/*
 * Skin attribute that tints the thumb of a Switch or AppCompatSeekBar with the color state list
 * found by name.
 */
package com.talterex.axe

import android.widget.Switch
import androidx.appcompat.widget.AppCompatSeekBar
import com.renroria.lib_change_skin.attr.SkinAttrType

/**
 * 进度条和开关  滑块颜色
 */
class ThumbTintSkinAttr : SkinAttrType("thumbTint") {
    override fun apply(entity: Any, resName: String) {
        // The lookup runs before the type check, so it happens even for entities that neither
        // branch handles; those entities are then ignored.
        val colorResId = getResourceManager().getColorByResName(resName)
        if (colorResId == null) return
        when (entity) {
            is Switch -> {
                entity.thumbDrawable.setTintList(colorResId)
            }

            is AppCompatSeekBar -> {
                entity.thumbTintList = colorResId
            }
        }
    }

}
