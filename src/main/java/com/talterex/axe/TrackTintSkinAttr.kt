/*
 * Skin attribute that tints a Switch's track drawable with the color state list found by name; a
 * null lookup returns early.
 */
package com.talterex.axe

import android.widget.Switch
import com.renroria.lib_change_skin.attr.SkinAttrType

/**
 * 开关  轨道颜色
 */
class TrackTintSkinAttr : SkinAttrType("trackTint") {
    override fun apply(entity: Any, resName: String) {
        if (entity is Switch) {
            val colorResId = getResourceManager().getColorByResName(resName)
            if (colorResId == null) return
            entity.trackDrawable.setTintList(colorResId)
        }
    }
}
