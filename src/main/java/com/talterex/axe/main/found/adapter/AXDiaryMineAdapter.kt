/*
 * Binds a mixed list of diary entries and calendar summaries into a timeline, choosing a layout
 * from each item's runtime type. getItemViewType maps each entry to a DiaryType code, and
 * onCreateViewHolder inflates the matching layout. convert then fills the row. Diary rows get
 * their text, counters, like icon, images and a date header that is hidden when the previous row
 * falls on the same day. Calendar rows pass their month data to AXDiaryCalendarView and open the
 * calendar route when tapped. The payload overload rebinds only the counters and the like icon.
 */
package com.talterex.axe.main.found.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isSameDayAs
import com.renroria.lib_base.utils.kts.getDayOfMonth
import com.renroria.lib_base.utils.kts.getDayOfWeekTwo
import com.renroria.lib_base.utils.kts.getHourAndMinute
import com.renroria.lib_base.utils.kts.getYear
import com.renroria.lib_base.utils.kts.getMonth
import com.renroria.lib_base.utils.kts.setNoVerticalPaddingText
import com.renroria.lib_base.utils.kts.isInvisibleShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryCalendarBean
import com.talterex.axe.main.found.view.AXDiaryCalendarView

/**
 * itemClick receives the tapped diary and its index at the moment of the tap. An item that is
 * neither AXDiaryBean nor AXDiaryCalendarBean gets the calendar layout from getItemViewType, but
 * convert leaves it unbound.
 */
class AXDiaryMineAdapter(val itemClick: (AXDiaryBean, Int) -> Unit) : QuickRecyclerAdapter<Any, BaseViewHolder>(R.layout.item_diary_mine) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is AXDiaryBean) {
            // The index comes from looking the item up in data, and both the same-day check and
            // the last-row check below depend on it.
            val position = getItemPosition(item)

            // The date is only shown when it differs from the previous diary's day
            var dayIsSame = false

            // Row 0 always shows its date, and a calendar row just before a diary row also leaves
            // dayIsSame false. For example, entries dated day 5, day 5 and day 6 show the date
            // only on rows 0 and 2.
            if (position > 0) {
                if (getItem(position - 1) is AXDiaryBean) {
                    dayIsSame = item.createdAt.isSameDayAs((getItem(position - 1) as AXDiaryBean).createdAt)
                }
            }

            holder.getView<TextView>(R.id.tv_paid_mood).setNoVerticalPaddingText(item.expression?.name)

            val expressionLayout = holder.getView<LinearLayoutCompat>(R.id.linear_layout_expression)
            val paidExpressionLayout = holder.getView<ConstraintLayout>(R.id.constraint_layout_paid_mood)

            // Both expression layouts open the same webview route, with the expression's group_id
            // in the query. If expression is null, Kotlin's string template writes the text null
            // into the URL.
            expressionLayout.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.diary.example/xq-diary/shop?group_id=${item.expression?.group_id}")
                    .withString("title", "")
                    .withBoolean("isShowRightBtn", false)
                    .withInt("isInviteFriends", 1)
                    .navigation()
            }
            paidExpressionLayout.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.diary.example/xq-diary/shop?group_id=${item.expression?.group_id}")
                    .withString("title", "")
                    .withBoolean("isShowRightBtn", false)
                    .withInt("isInviteFriends", 1)
                    .navigation()
            }

            // The two flags are complements, so one layout receives true and the other false. A
            // null expression counts as not paid.
            expressionLayout.isInvisibleShow(!(item.expression?.isPaid() ?: false))
            paidExpressionLayout.isInvisibleShow(item.expression?.isPaid() ?: false)

            // A count of zero or below shows a fixed label instead of a number: cntLike 0 shows
            // the like label, while 12 is formatted by FormatUtil. The vertical connector is gone
            // only on the last row. Year, week and day are always set but are made not visible
            // when dayIsSame is true.
            holder.setText(R.id.tv_content, item.content)
                .setText(R.id.tv_mood, item.expression?.name)
                .setText(R.id.tv_comment, if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))
                .setText(R.id.tv_like, if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))
                .setText(R.id.tv_day, item.createdAt.getDayOfMonth())
                .setText(R.id.tv_week, item.createdAt.getDayOfWeekTwo())
                .setText(R.id.tv_time, item.createdAt.getHourAndMinute())
                .setText(R.id.tv_year, "${item.createdAt.getYear()}.${item.createdAt.getMonth()}")
                .setGone(R.id.image_diary, item.cover.isNullOrEmpty())
                .setGone(R.id.view_line_vertical, if (position == data.size - 1) true else false)
                .setVisible(R.id.tv_year, !dayIsSame)
                .setVisible(R.id.tv_week, !dayIsSame)
                .setVisible(R.id.tv_day, !dayIsSame)

            val imageView = holder.getView<AppCompatImageView>(R.id.imv_like)

            // Liked entries get the selected icon with a null skin tint, and all others get the
            // default icon tinted with the skin content colour. The payload overload repeats this
            // block, so the two must change together.
            if (item.isLiked) {
                imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imageView.skinSetImageTintList(context, null)
            } else {
                imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imageView.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }

            // Mood icons load at 24dp and the cover at 60dp. The cover view was already set gone
            // above when cover is null or empty.
            holder.getView<RadiusImageView>(R.id.image_mood).loadImage(item.expression?.cover, 24.dp, 24.dp)
            holder.getView<RadiusImageView>(R.id.image_diary).loadImage(item.cover, 60.dp, 60.dp)
            holder.getView<RadiusImageView>(R.id.image_paid_mood).loadImage(item.expression?.cover, 24.dp, 24.dp)

            // The position is looked up at click time, so the callback gets the item's current
            // index.
            holder.itemView.setOnClickListener {
                itemClick(item, getItemPosition(item))
            }

        } else if (item is AXDiaryCalendarBean) {
            val view = holder.getView<AXDiaryCalendarView>(R.id.diary_calender_view)
            // The 16dp bottom margin is reapplied on every bind of a calendar row.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 16.dp
            }
            // The calendar view's own itemClick and the whole-row click open the same calendar
            // route.
            view.itemClick = {
                ARouter.getInstance().build("/axe/diaryCalendar").navigation()
            }
            view.setData(item.year, item.month, item.diaryCalendarDateList)

            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/diaryCalendar").navigation()
            }
        }
    }

    /**
     * After the base call, only the like and comment counters and the like icon are rebound, using
     * the same rules as the full bind. Calendar items get nothing beyond the base call.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        if (item is AXDiaryBean) {
            val imageView = holder.getView<AppCompatImageView>(R.id.imv_like)
            val tvLike = holder.getView<AppCompatTextView>(R.id.tv_like)
            val tvComment = holder.getView<AppCompatTextView>(R.id.tv_comment)

            tvLike.setText(if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))
            tvComment.setText(if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))

            if (item.isLiked) {
                imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imageView.skinSetImageTintList(context, null)
            } else {
                imageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imageView.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        // DiaryType.MineDiary (code 1) inflates item_diary_mine, and any other code, including
        // Calendar's 2, inflates item_diary_calendar.
        if (viewType == DiaryType.MineDiary.type) {
            val mView = LayoutInflater.from(context).inflate(R.layout.item_diary_mine, parent, false)
            holder = AXDiaryMineAdapterViewHolder(mView)
        } else {
                val mView = LayoutInflater.from(context).inflate(R.layout.item_diary_calendar, parent, false)
                holder = AXDiaryCalendarAdapterViewHolder(mView)
        }

        return holder
    }


    /**
     * The two holder subclasses add nothing to BaseViewHolder and only mark which layout
     * onCreateViewHolder created.
     */
    inner class AXDiaryMineAdapterViewHolder(itemView: View) : BaseViewHolder(itemView) {

    }

    inner class AXDiaryCalendarAdapterViewHolder(itemView: View) : BaseViewHolder(itemView) {

    }

    /**
     * AXDiaryBean entries get code 1, and every other entry gets code 2. These codes must match
     * the check in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (data[position] is AXDiaryBean) {
            return DiaryType.MineDiary.type
        } else {
            return DiaryType.Calendar.type
        }
    }

    enum class DiaryType(val type: Int) {
        MineDiary(1),
        Calendar(2)
    }
}
