/*
 * Shows tags as a single-choice list. A tap marks only the tapped row as selected, redraws every
 * row and then calls selectOnClick. clearAllSelect deselects every row. convert styles each row
 * from its isSelect flag.
 */
package com.talterex.axe.guidePage.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXGuideSelectTagBean

class AXGuideSelectTagAdapter(val selectOnClick:()-> Unit) :
    QuickRecyclerAdapter<AXGuideSelectTagBean, BaseViewHolder>(R.layout.item_guide_select_tag) {
        fun clearAllSelect(){
            for(index in data.indices){
                data[index].isSelect = false
            }
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: AXGuideSelectTagBean) {
        holder.setText(R.id.tv_tag, item.tag)
        // The button gets the inverse of the selection, so unselected rows pass true.
        holder.getView<RadiusButton>(R.id.bg_tag).setPositive(!item.isSelect)
        val tvTag = holder.getView<AppCompatTextView>(R.id.tv_tag)
        if(item.isSelect){
            tvTag.setTextColor(ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1))
        }else{
            tvTag.setTextColor(ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3))
        }
        holder.itemView.setOnClickListener {
            for(index in data.indices){
                // adapterPosition is read at tap time, so it matches the row's current position
                // rather than the one at bind time.
                data[index].isSelect=(index == holder.adapterPosition)
            }
            notifyDataSetChanged()
            selectOnClick()
        }
    }

}
