/*
 * Shows a row of selectable date cells, one per AXSolartermConfig, with weekday, day of month and
 * calendar text. convert styles a cell from the item's isSelected flag. A tap rewrites that flag
 * across the whole data list, redraws every cell, then hands the item to onClick. Selection is
 * stored in the items themselves.
 */
package com.talterex.axe.main.found.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.view.isVisible
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXSolartermConfig
import com.talterex.axe.extension.skinTextColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AXFoundDateChangeAdapter(
    var onClick: ((AXSolartermConfig) -> Unit)? = null
) : QuickRecyclerAdapter<AXSolartermConfig, BaseViewHolder>(
    R.layout.item_found_date_change
) {
    override fun convert(holder: BaseViewHolder, item: AXSolartermConfig) {
        val typeFace = holder.getView<AppCompatTextView>(R.id.tv_week)

        val tvDate = holder.getView<AppCompatTextView>(R.id.tv_date)
        val bgLayout = holder.getView<View>(R.id.view_bg)
        val calendarTv = holder.getView<AppCompatTextView>(R.id.tv_lunar_calendar)

        if (item.isSelected) {
            bgLayout.isVisible = true
            typeFace.skinTextColor = com.renroria.lib_res.R.color.skin_content_theme_color_1
            tvDate.skinTextColor = com.renroria.lib_res.R.color.skin_content_theme_color_1
            calendarTv.skinTextColor = com.renroria.lib_res.R.color.skin_content_theme_color_1
        } else {
            bgLayout.isVisible = false
            typeFace.skinTextColor = com.renroria.lib_res.R.color.skin_content_normal_color_2
            tvDate.skinTextColor = com.renroria.lib_res.R.color.skin_content_normal_color_1
            calendarTv.skinTextColor = com.renroria.lib_res.R.color.skin_content_normal_color_3
        }

        // Only the day of month is shown: for a date string whose day part is 05, the cell shows
        // 5. If parse yields null, the calendar keeps the current time, so today's day is shown.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        format.parse(item.date)?.let { calendar.time = it }
        val date = calendar.get(Calendar.DAY_OF_MONTH)

        typeFace.text = item.weekday
        tvDate.text = date.toString()
        calendarTv.text = item.calendar

        holder.itemView.setOnClickListener {
            val iterator = this.data.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // The flags are set before the redraw and the callback, so both see only the
                // tapped item as selected.
                entry.isSelected = entry == item
            }
            this.notifyDataSetChanged()
            onClick?.invoke(item)
        }
    }
}
