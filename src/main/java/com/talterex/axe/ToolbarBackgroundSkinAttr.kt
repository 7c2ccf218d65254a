/*
 * Skin attribute that passes the named color to a DetailPageTempView's toolbar background; other
 * entities and a null lookup are ignored.
 */
package com.talterex.axe

import com.renroria.lib_change_skin.attr.SkinAttrType
import com.renroria.lib_common_ui.widget.DetailPageTempView

class ToolbarBackgroundSkinAttr : SkinAttrType("toolbarBackground") {
    override fun apply(entity: Any, resName: String) {
        if (entity is DetailPageTempView) {
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setToolbarBackground(it)
            }
        }
    }
}
