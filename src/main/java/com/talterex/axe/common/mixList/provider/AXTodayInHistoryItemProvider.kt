/*
 * Binds a today-in-history card that shows today's date and weekday above a nested list of
 * TodayInHistoryItemBean entries. The list is taken from objectData, or parsed from itemData as an
 * ArrayList and cached back. It is then handed to an AXTodayInHistoryItemAdapter that lives on the
 * nested RecyclerView. Tapping the card logs an analytics event and routes to the today-in-history
 * page.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.TodayInHistoryItemBean
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXTodayInHistoryItemAdapter
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * 历史上的今日
 */
class AXTodayInHistoryItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Today_In_History.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_today_in_history_list
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Any ArrayList found in objectData is taken as the list cached by an earlier bind.
        // Otherwise the JSON array is parsed and stored.
        val beans = if (data.objectData is ArrayList<*>) data.objectData as ArrayList<TodayInHistoryItemBean>
        else {
            val gsonType = object : TypeToken<ArrayList<TodayInHistoryItemBean>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<TodayInHistoryItemBean>>(data.itemData, gsonType).apply {
                data.objectData = this
            }
        }
        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)
        // Dates come from the clock at bind time in the default locale, for example 03-07 and a
        // full weekday name.
        val sdf = SimpleDateFormat("MM-dd", Locale.getDefault())
        val sdf1 = SimpleDateFormat("EEEE", Locale.getDefault())
        helper.getView<AppCompatTextView>(R.id.date_now).apply {
            inTypeFaceSong()
            text = sdf.format(Date(System.currentTimeMillis()))
        }
        helper.getView<AppCompatTextView>(R.id.tv_week).apply {
            inTypeFaceSong()
            text = sdf1.format(Date(System.currentTimeMillis()))
        }
        helper.itemView.setPadding(20.getDp(), 20.getDp(), 20.getDp(), 20.getDp())
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "历史上的今天")
            // Unlike the detail routes, no id is passed, so the page is opened by its path alone.
            ARouter.getInstance().build("/axe/todayInHistory").navigation()
        }
        (recyclerView).apply {
            // Fixed size tells the inner list that data changes do not resize it. Nested scrolling
            // is off, so it does not pass scrolls to the outer feed.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // The nested RecyclerView keeps its adapter when the row is recycled. An adapter is
            // therefore created only on the first bind of this view, and every bind replaces its
            // data through setList.
            var layoutAdapter = this.adapter as? AXTodayInHistoryItemAdapter
            if (null == layoutAdapter) {
                layoutAdapter = AXTodayInHistoryItemAdapter()
                this.adapter = layoutAdapter
                layoutAdapter.setList(beans)
            } else {
                layoutAdapter.setList(beans)
            }
        }
    }

}
