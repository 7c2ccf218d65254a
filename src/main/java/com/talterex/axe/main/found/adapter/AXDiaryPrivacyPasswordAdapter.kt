/*
 * Shows one cell per string. Each item's text is written to tv_content, but when the item is the
 * literal "x", the text view is gone and the image view is shown instead.
 */
package com.talterex.axe.main.found.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R

class AXDiaryPrivacyPasswordAdapter : QuickRecyclerAdapter<String, BaseViewHolder>(R.layout.item_diary_privacy_password) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The two gone flags are opposites, so exactly one of the two views stays in the layout
        // for any item.
        holder.setText(R.id.tv_content, item)
            .setGone(R.id.tv_content, item == "x")
            .setGone(R.id.image_content, item != "x")
    }
}
