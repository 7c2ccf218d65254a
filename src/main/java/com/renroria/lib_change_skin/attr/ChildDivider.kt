/*
 * Replaces the divider drawn between child rows of an ExpandableListView with the named skin
 * drawable, and leaves it untouched when none is found.
 */
package com.renroria.lib_change_skin.attr

import android.widget.ExpandableListView

class ChildDivider : SkinAttrType("childDivider") {
    override fun apply(entity: Any, resName: String) {
        if (entity is ExpandableListView){
            val drawable = getResourceManager().getDrawableByResName(resName) ?: return
            entity.setChildDivider(drawable)
        }
    }
}
