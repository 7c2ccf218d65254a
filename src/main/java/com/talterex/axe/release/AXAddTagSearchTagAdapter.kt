/*
 * Shows each searched tag string on the item button with a "#" in front, so "诗" shows as "#诗"; the
 * adapter only renders, and the owner handles clicks.
 */
package com.talterex.axe.release

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

/**
 * 添加标签：搜索到的标签，点击即选用
 */
class AXAddTagSearchTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_release_tag) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusButton>(R.id.btn_tag).text = "#${item}"
    }
}
