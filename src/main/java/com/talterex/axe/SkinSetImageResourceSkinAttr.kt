/*
 * Skin attribute that swaps an ImageView's drawable for the one found under the resource name.
 * When the lookup is null, the current image stays.
 */
package com.talterex.axe

import android.widget.ImageView
import com.renroria.lib_change_skin.attr.SkinAttrType

class SkinSetImageResourceSkinAttr : SkinAttrType("skinSetImageResource") {
    override fun apply(entity: Any, resName: String) {
        if (entity is ImageView) {
            val drawableResId = getResourceManager().getDrawableByResName(resName)
            if (drawableResId == null) return
            entity.setImageDrawable(drawableResId)
        }

    }
}
