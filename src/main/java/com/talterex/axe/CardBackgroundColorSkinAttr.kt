/*
 * Skin attribute that sets a CardView's card background from the named color; other entities and a
 * null lookup leave it unchanged.
 */
package com.talterex.axe

import androidx.cardview.widget.CardView
import com.renroria.lib_change_skin.attr.SkinAttrType

class CardBackgroundColorSkinAttr : SkinAttrType("cardBackgroundColor") {
    override fun apply(entity: Any, resName: String) {
        if (entity is CardView) {
            getResourceManager().getColorIntByResName(resName)?.let {
                entity.setCardBackgroundColor(it)
            }
        }
    }
}
