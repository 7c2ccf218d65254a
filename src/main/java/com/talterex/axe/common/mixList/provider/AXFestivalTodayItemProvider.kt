/*
 * Binds the "festival today" card, which shows a cover, the festival name, a sentence from the
 * linked post and a date and weekday. The item payload is parsed into an AXFestivalTodayItem once
 * and cached on the list item. special_time_used picks how the date is found: "calendar" parses a
 * timestamp string, and any other value shows the text of special_chinese_calendar as it is. Taps
 * open the post's detail page, the share icon opens a share dialog, and a long press copies the
 * sentence with its source.
 */
package com.talterex.axe.common.mixList.provider

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXFestivalTodayItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.system.AXShareHolidayDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AXFestivalTodayItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.Item_Festival_Today.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_festival_today
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val sentence = helper.getView<AppCompatTextView>(R.id.sentence)
        val week = helper.getView<AppCompatTextView>(R.id.week)
        val cover = helper.getView<RadiusImageView>(R.id.cover)
        val date = Calendar.getInstance()
        // Same caching as the other providers: parse itemData on the first bind, keep the object
        // in objectData for later binds.
        val festivalToday: AXFestivalTodayItem = if (data.objectData is AXFestivalTodayItem) {
            data.objectData as AXFestivalTodayItem
        } else {
            val token = object : TypeToken<AXFestivalTodayItem>() {}.type
            val item = AXMixListItem.gson.fromJson<AXFestivalTodayItem>(data.itemData, token)
            data.objectData = item
            item
        }

        // An empty cover URL hides the image view; loadImage is still called either way.
        cover.isShow(festivalToday.cover.isNotEmpty())
        cover.loadImage(festivalToday.cover)

        if (festivalToday.special_time_used == "calendar") {
            val dateFormatBegin = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The string must match "yyyy-MM-dd HH:mm:ss", for example "2024-02-10 00:00:00".
            // SimpleDateFormat.parse throws on text that does not match, so the null check only
            // keeps the current time when a null comes back.
            val parsedBeginDate = dateFormatBegin.parse(festivalToday.calendar)
            if (parsedBeginDate != null) {
                date.time = parsedBeginDate
            }
            dateFormatTwo(date.get(Calendar.DAY_OF_MONTH))
            dateFormatMonth(date.get(Calendar.MONTH) + 1)
            val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
            // The day label shows today's date from the system clock as MM/dd, for example 03/07,
            // and not the parsed festival date.
            helper.getView<AppCompatTextView>(R.id.day).text = dateFormat.format(Date(System.currentTimeMillis()))
        } else {
            val month = festivalToday.special_chinese_calendar.split("月")[1]
            val day = festivalToday.special_chinese_calendar.split("月")[0]
            // Here the day label is the raw lunar-calendar text and date still holds the current
            // time.
            helper.getView<AppCompatTextView>(R.id.day).text = festivalToday.special_chinese_calendar

        }

        // The weekday comes from date, which is the parsed festival date in the "calendar" branch
        // and the current time otherwise.
        week.text = date.getDayOfWeek()

        helper.getView<TextView>(R.id.festival).inTypeFaceSong()
        helper.getView<AppCompatTextView>(R.id.festival).text = festivalToday.festival
        sentence.text = festivalToday.post.content
        helper.getView<AppCompatImageView>(R.id.imv_share).setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page_share", "今日节日")
            AXShareHolidayDialog(context, festivalToday).show()
        }

        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "今日节日")
            ARouter.getInstance().build("/axe/detail").withString("id", festivalToday.post.uuid).navigation(context)
        }

        // Padding of 20dp on every side is set again on each bind, so it overrides any padding
        // from the layout.
        helper.itemView.setPadding(20.getDp(), 20.getDp(), 20.getDp(), 20.getDp())

        helper.itemView.setOnLongClickListener {
            CopyUtils.copySentence(
                    context,
                    festivalToday.post.content,
                    festivalToday.post.referAuthorName,
                    festivalToday.post.referWorksName,
                    festivalToday.post.uuid
            )
            // Returning true consumes the long press, so the normal click does not also open the
            // detail page.
            true
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 maps to Sunday's short
     * name. Any other value gives an empty string.
     */
    fun Calendar.getDayOfWeek(): String {
        return when (get(Calendar.DAY_OF_WEEK)) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }

    /**
     * Zero-pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    private fun dateFormatTwo(day: Int): String {
        return if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }

    }

    /**
     * Expects a 1-based month, so callers add 1 to Calendar.MONTH. Every value outside 1 to 11,
     * including 12, 0 and 13, returns the twelfth-month name.
     */
    private fun dateFormatMonth(month: Int): String {
        return when (month) {
            1 -> "一月"
            2 -> "二月"
            3 -> "三月"
            4 -> "四月"
            5 -> "五月"
            6 -> "六月"
            7 -> "七月"
            8 -> "八月"
            9 -> "九月"
            10 -> "十月"
            11 -> "十一月"
            else -> "十二月"
        }
    }
}
