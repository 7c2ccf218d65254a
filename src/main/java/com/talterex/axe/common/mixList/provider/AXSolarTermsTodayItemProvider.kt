/*
 * Binds a row for the day's solar term. The item bean is reused from the item's cache, or it is
 * parsed from raw JSON and cached. Its calendar text, term name, post content and cover then fill
 * the views. The date-and-weekday line is formatted from the device clock at bind time, not from
 * the bean. A tap on the share icon opens a share dialog for the bean. A tap on the row routes to
 * a detail page with the post's uuid. A long press copies the post's sentence together with its
 * author and works names.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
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
import java.util.Date
import java.util.Locale

/**
 * 今日节气
 * */
class AXSolarTermsTodayItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.Item_Solar_Terms_Today.value.hashCode()

    override val layoutId: Int get() = R.layout.item_solar_terms_today

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val objectData = data.objectData
        val item = if (objectData is AXFestivalTodayItem) {
            objectData
        } else {
            // Parse the raw item data once and cache it on the item
            val type = object : TypeToken<AXFestivalTodayItem>() {}.type
            AXMixListItem.gson.fromJson<AXFestivalTodayItem>(data.itemData, type)
                .also { data.objectData = it }
        }
        // The calendar value is shown after a fixed literal prefix.
        helper.getView<AppCompatTextView>(R.id.date_now).text="农历"+item.special_chinese_calendar

        helper.getView<AppCompatTextView>(R.id.title).text = item.solar_terms
        helper.getView<AppCompatTextView>(R.id.title).inTypeFaceSong()
        helper.getView<AppCompatTextView>(R.id.info).text = item.post.content
        helper.getView<RadiusImageView>(R.id.image).loadImage(item.cover)
        // The pattern gives the month and day as two digits, followed by the full weekday name in
        // the device's default locale.
        val format=SimpleDateFormat("MM/dd EEEE", Locale.getDefault())
        helper.getView<AppCompatTextView>(R.id.week).text= format.format(Date(System.currentTimeMillis()))
        helper.getView<AppCompatImageView>(R.id.imv_share).setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page_share", "今日节气")
            AXShareHolidayDialog(context,item).show()
        }
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "今日节气")
            // The detail route receives the post's uuid as its "id" extra.
            ARouter.getInstance().build("/axe/detail")
                .withString("id", item.post.uuid).navigation(context)
        }
        helper.itemView.apply {
            setPadding(20.dp, 20.dp, 20.dp, 20.dp)
        }

        helper.itemView.setOnLongClickListener {
            CopyUtils.copySentence(
                context,
                item.post.content,
                item.post.referAuthorName,
                item.post.referWorksName,
                item.post.uuid
            )
            // Returning true consumes the long press, so the row's click listener does not also
            // fire after it.
            return@setOnLongClickListener true
        }

    }

}
