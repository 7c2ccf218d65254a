/*
 * Binds each expression offered when publishing a diary: its name goes into tv_expression_name,
 * and its cover loads into image_expression at 50dp by 50dp.
 */
package com.talterex.axe.main.found.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXDiaryExpressionBean

/***
 * 创作中的发布日记的表情符号
 */
class AXDiaryExpressionAdapter : QuickRecyclerAdapter<AXDiaryExpressionBean, BaseViewHolder>(R.layout.item_diary_expression) {
    override fun convert(holder: BaseViewHolder, item: AXDiaryExpressionBean) {
        holder.setText(R.id.tv_expression_name,item.name)
        holder.getView<RadiusImageView>(R.id.image_expression).loadImage(item.cover,50.getDp(),50.getDp())
    }

}
