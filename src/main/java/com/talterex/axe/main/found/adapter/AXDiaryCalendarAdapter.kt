/*
 * Binds one month of the diary calendar by passing the year, the month and that month's date list
 * to AXDiaryCalendarView. Two paths lead to the same page: a click reported by that view through
 * itemClick, and a tap on the whole row. Both navigate through ARouter to the month page, with
 * year and month passed as int extras.
 */
package com.talterex.axe.main.found.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXDiaryCalendarBean
import com.talterex.axe.main.found.view.AXDiaryCalendarView

/**
 * 日记日历的加载详情适配器
 *
 */
class AXDiaryCalendarAdapter :
    QuickRecyclerAdapter<AXDiaryCalendarBean, BaseViewHolder>(R.layout.item_diary_calendar) {
    override fun convert(holder: BaseViewHolder, item: AXDiaryCalendarBean) {
        holder.getView<AXDiaryCalendarView>(R.id.diary_calender_view).apply {
            setData(item.year, item.month, item.diaryCalendarDateList)
            itemClick = {
                ARouter.getInstance().build("/axe/diaryCalendarMonths")
                    .withInt("year", item.year).withInt("month", item.month).navigation()
            }
        }
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/diaryCalendarMonths")
                .withInt("year", item.year).withInt("month", item.month).navigation()
        }
    }

}
