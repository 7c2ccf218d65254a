/*
 * Skin attribute that sets the end color of a DslTabLayout's gradient indicator from the named
 * color; a null lookup or null indicator changes nothing.
 */
package com.talterex.axe

import com.renroria.lib_change_skin.attr.SkinAttrType
import com.talterex.axe.common.view.tablayout.DslTabLayout

class TabIndicatorEndColorSkinAttr : SkinAttrType("tab_indicator_gradient_end_color") {

    override fun apply(entity: Any, resName: String) {
        if (entity is DslTabLayout) {
            val colorResId = getResourceManager().getColorIntByResName(resName)
            colorResId?.let {
                entity?.tabIndicator?.endColor = it
            }
        }
    }
}
