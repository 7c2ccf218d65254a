/*
 * Skin attribute that sets a GradientView's end color from the named color; other entities and a
 * null lookup are ignored.
 */
package com.talterex.axe

import com.renroria.lib_change_skin.attr.SkinAttrType
import com.renroria.lib_common_ui.widget.GradientView

class GradientColorEndSkinAttr : SkinAttrType("GradientcolorEnd") {
    override fun apply(entity: Any, resName: String) {
        if (entity is GradientView) {
            getResourceManager().getColorIntByResName(resName)?.let {
                entity?.setColorEnd(it)
            }
        }
    }
}
