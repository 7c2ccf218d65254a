/*
 * Shows one row per reason string, writing each string straight into the RadiusButton with id name
 * in item_square_close.
 */
package com.talterex.axe.sentence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

/**
 * 不感兴趣弹窗的原因列表，每项是服务器下发的原因文字
 */
class SquareCloseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_square_close) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusButton>(R.id.name).text = item
    }
}
