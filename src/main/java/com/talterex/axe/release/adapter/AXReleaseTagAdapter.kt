/*
 * Lists release tags as buttons, each showing its string with a leading hash, so a tag "food"
 * reads "#food".
 */
package com.talterex.axe.release.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

class AXReleaseTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_release_tag) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusButton>(R.id.btn_tag).text = "#${item}"
    }
}
