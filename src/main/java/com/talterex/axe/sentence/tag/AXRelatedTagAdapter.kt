/*
 * Shows each AXTag as a plain label. The base adapter takes the layout from getLabelViewId, then
 * bindLabelViewHolder puts the tag name on the button.
 */
package com.talterex.axe.sentence.tag

import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewAdapter
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXTag

class AXRelatedTagAdapter : BaseLabelViewAdapter<AXTag, BaseLabelViewHolder>() {

    override fun getLabelViewId(position: Int): Int? {
        return R.layout.item_tag_simple
    }

    override fun bindLabelViewHolder(labelViewHolder: BaseLabelViewHolder, position: Int, data: AXTag) {
        val rbTag = labelViewHolder.getView<RadiusButton>(R.id.rb_tag)
        rbTag.text = data.name
        // Clears all four compound drawables, so the button shows only text.
        rbTag.setCompoundDrawables(null, null, null, null)
    }
}
