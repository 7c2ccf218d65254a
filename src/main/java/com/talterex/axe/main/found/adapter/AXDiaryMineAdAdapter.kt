/*
 * Binds a mixed list of diary entries and calendar cards into a feed that the base adapter also
 * fills with ad cards, picking a layout per element type. For each diary entry, convertNonAd fills
 * text and images, sets the like state, decides whether to show the date column by looking at the
 * previous list element, and wires clicks to the itemClick lambda or to router destinations.
 * Calendar elements get a bottom margin, their month data and a route to the calendar screen. The
 * payload overload of convert calls the base implementation and then re-sets only the counters and
 * the like icon, so its like logic has to stay in step with convertNonAd.
 */
package com.talterex.axe.main.found.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDayOfMonth
import com.renroria.lib_base.utils.kts.getDayOfWeekTwo
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.getHourAndMinute
import com.renroria.lib_base.utils.kts.getMonth
import com.renroria.lib_base.utils.kts.getYear
import com.renroria.lib_base.utils.kts.isSameDayAs
import com.renroria.lib_base.utils.kts.isInvisibleShow
import com.renroria.lib_base.utils.kts.setNoVerticalPaddingText
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryCalendarBean
import com.talterex.axe.main.found.view.AXDiaryCalendarView

/**
 * itemClick receives the diary and the position that was looked up when the row was bound.
 */
class AXDiaryMineAdAdapter(val itemClick: (AXDiaryBean, Int) -> Unit) :
    CardAdDelegateMultiAdapter() {

    /**
     * Ad width in dp is the screen width converted from px, minus 96; for example, a 1080 px
     * screen at density 3 gives 360 dp and an ad width of 264 dp.
     */
    override fun getAdWidth() = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.getInstance()).toFloat()) - 96f

    override fun getAdItemLayoutId() = R.layout.item_diary_mine_ad_feed_card

    /**
     * Any element that is not an AXDiaryBean gets the calendar layout.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return if (data[position] is AXDiaryBean) R.layout.item_diary_mine else R.layout.item_diary_calendar
    }

    /**
     * Dispatches on the runtime type, so an element of neither type is left unbound here.
     */
    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        when (item) {
            is AXDiaryBean -> {
                // The position comes from the data list rather than the holder, and it is reused
                // for the neighbour check, the last-row line and the click callback. When the
                // element before a diary is a calendar card, or the diary sits at index 0, the
                // date is always shown.
                val pos = getItemPosition(item)
                // The date header is hidden only when the previous diary was written on the same day
                val isShowCalendar = if (pos > 0 && data[pos - 1] is AXDiaryBean) !item.createdAt.isSameDayAs((data[pos - 1] as AXDiaryBean).createdAt) else true
                // The paid-expression label gets the name without vertical font padding, while
                // tv_mood below gets it normally.
                helper.getView<AppCompatTextView>(R.id.tv_paid_mood).setNoVerticalPaddingText(item.expression?.name)
                helper
                    .setText(R.id.tv_content, item.content)
                    .setText(R.id.tv_mood, item.expression?.name)
                    .setText(R.id.tv_comment, if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))
                    .setText(R.id.tv_like, if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))
                    .setText(R.id.tv_day, item.createdAt.getDayOfMonth())
                    .setText(R.id.tv_week, item.createdAt.getDayOfWeekTwo())
                    .setText(R.id.tv_time, item.createdAt.getHourAndMinute())
                    .setText(R.id.tv_year, "${item.createdAt.getYear()}.${item.createdAt.getMonth()}")
                    .setGone(R.id.image_diary, item.cover.isNullOrEmpty())
                    .setGone(R.id.view_line_vertical, pos == data.size - 1)
                    .setVisible(R.id.tv_year, isShowCalendar)
                    .setVisible(R.id.tv_week, isShowCalendar)
                    .setVisible(R.id.tv_day, isShowCalendar)

                val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
                // The selected icon clears the tint so its own colours show, while the default
                // icon takes the skin colour tint.
                if (item.isLiked) {
                    imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                    imvLike.skinSetImageTintList(context, null)
                } else {
                    imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                    imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
                }
                // The mood images load at 24 dp and the cover at 60 dp.
                helper.getView<RadiusImageView>(R.id.image_mood).loadImage(item.expression?.cover, 24.getDp(), 24.getDp())
                helper.getView<RadiusImageView>(R.id.image_diary).loadImage(item.cover, 60.getDp(), 60.getDp())
                helper.getView<RadiusImageView>(R.id.image_paid_mood).loadImage(item.expression?.cover, 24.getDp(), 24.getDp())
                val rlPaidMood = helper.getView<LinearLayoutCompat>(R.id.linear_layout_expression)
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.constraint_layout_paid_mood)
                // The free and paid expression areas open the same web page for the expression's
                // group. A null expression puts the text null into the query.
                rlPaidMood.setOnClickListener {
                    ARouter.getInstance().build("/axe/webview").withString("url", "https://apph5.example/xq-diary/shop?group_id=${item.expression?.group_id}").withString("title", "")
                        .withBoolean("isShowRightBtn", false).withInt("isInviteFriends", 1)
                        .navigation()
                }
                constraintLayout.setOnClickListener {
                    ARouter.getInstance().build("/axe/webview").withString("url", "https://apph5.example/xq-diary/shop?group_id=${item.expression?.group_id}").withString("title", "")
                        .withBoolean("isShowRightBtn", false).withInt("isInviteFriends", 1)
                        .navigation()
                }
                // The two areas get opposite flags from isPaid(), with a null expression counting
                // as not paid, so they switch together.
                helper.getView<View>(R.id.linear_layout_expression).isInvisibleShow(!(item.expression?.isPaid() == true))
                helper.getView<View>(R.id.constraint_layout_paid_mood).isInvisibleShow(item.expression?.isPaid() == true)
                // The click reports pos as it was captured during this bind.
                helper.itemView.setOnClickListener {
                    itemClick.invoke(item, pos)
                }
            }
            is AXDiaryCalendarBean -> {
                val calendarView = helper.getView<AXDiaryCalendarView>(R.id.diary_calender_view)
                // The margin is set on every bind, so a reused view always ends up with 16 dp.
                val layoutParams = calendarView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = 16.getDp()
                calendarView.layoutParams = layoutParams
                // Both the inner calendar click and the whole-row click open the calendar screen.
                calendarView.itemClick = {
                    ARouter.getInstance().build("/axe/diaryCalendar").navigation()
                }
                calendarView.setData(item.year, item.month, item.diaryCalendarDateList)
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/axe/diaryCalendar").navigation()
                }
            }
        }
    }

    /**
     * This is the partial-refresh path: it runs the base call first, then updates only the like
     * and comment counts and the like icon.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        when (item) {
            is AXDiaryBean -> {
                val likeImageView = holder.getView<AppCompatImageView>(R.id.imv_like)
                val likeTextView = holder.getView<AppCompatTextView>(R.id.tv_like)
                val commentTextView = holder.getView<AppCompatTextView>(R.id.tv_comment)

                likeTextView.text = if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
                commentTextView.text = if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
                if (item.isLiked) {
                    likeImageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                    likeImageView.skinSetImageTintList(context, null)
                } else {
                    likeImageView.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                    likeImageView.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
                }
            }
        }
    }
}
