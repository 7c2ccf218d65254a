/*
 * Binds one day cell of the diary calendar, showing either the day's expression image or the day
 * number.
 */
package com.talterex.axe.main.found.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXDiaryCalendarDateBean

/**
 * 日记日历的日期详情页面
 */
class AXDiaryCalendarDateAdapter :
    QuickRecyclerAdapter<AXDiaryCalendarDateBean, BaseViewHolder>(R.layout.item_diary_calendar_date) {
    override fun convert(holder: BaseViewHolder, item: AXDiaryCalendarDateBean) {
        holder.setText(R.id.tv_day,item.day).setVisible(R.id.tv_day,item.day.length>0)
        // With an expression, its cover loads at 20dp square and the day text is hidden. Without
        // one, the image is hidden and the day shows only if it is non-empty, so an empty day with
        // no expression leaves the cell blank.
        item.expression?.let {
            holder.getView<RadiusImageView>(R.id.image_expression).loadImage(it.cover,20.getDp(),20.getDp())
            holder.setVisible(R.id.image_expression,true).setVisible(R.id.tv_day,false)
        }?:holder.setVisible(R.id.image_expression,false).setVisible(R.id.tv_day,item.day.length>0)
    }

}
