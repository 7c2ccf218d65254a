/*
 * Binds a list of reading-history dates, each shown as month/day and weekday with a selection
 * marker, and on a tap moves the selection to the tapped date before passing that date string to
 * clickItem.
 */
package com.talterex.axe.main.home.recommend.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXHistoryReadingDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryReadingDateAdapter :
    BaseQuickAdapter<AXHistoryReadingDate, BaseViewHolder>(R.layout.item_history_reading_date) {

    var clickItem: ((date: String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AXHistoryReadingDate) {
        // INVISIBLE rather than GONE keeps the marker's space, so rows do not shift as the
        // selection changes.
        holder.getView<View>(R.id.select_view).visibility =
            if (item.isSelect) View.VISIBLE else View.INVISIBLE

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // item.date is read as year-month-day, so a date in month 3 on day 5 shows as "3/5" plus
        // the weekday name in the device locale.
        val date: Date? = simpleDateFormat.parse(item.date)

        if (date != null) {
            val monthDayFormat = SimpleDateFormat("M/d", Locale.getDefault())
            val weekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())

            holder.setText(R.id.date, monthDayFormat.format(date))
            holder.setText(
                R.id.week,
                weekdayFormat.format(date)
            )
        }


        holder.itemView.setOnClickListener {
            // Tapping the already selected date does nothing and fires no callback.
            if (item.isSelect) return@setOnClickListener

            // Every item whose date string equals the tapped one is marked selected and all others
            // are cleared, then the whole list rebinds before the listener is told.
            data.forEach {
                it.isSelect = it.date == item.date
            }
            notifyDataSetChanged()
            clickItem?.invoke(item.date)
        }
    }
}
