/*
 * Shows each tag of a post as a simple row whose text view carries the tag's name.
 */
package com.talterex.axe.sentence.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXTag

class PostDetailsTagAdapter :
    BaseQuickAdapter<AXTag, BaseViewHolder>(R.layout.item_tag_simple_details) {
    override fun convert(holder: BaseViewHolder, item: AXTag) {
        holder.getView<AppCompatTextView>(R.id.rb_tag).text = item.name
    }
}
