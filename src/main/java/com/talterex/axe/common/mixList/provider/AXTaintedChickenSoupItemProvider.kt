/*
 * Binds one feed row that shows a daily sentence from an AXPost, with today's date and weekday
 * above it. convert first resolves the post: it reuses the object cached on the list item, or
 * parses the item's JSON and caches the result. It then fills the texts, pads the row and attaches
 * two handlers. A tap logs an analytics event and routes to the detail page by the post's uuid,
 * and a long press copies the sentence with its author and work names.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 每日毒鸡汤
 */
class AXTaintedChickenSoupItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of this AXItemType entry's value, and rows carrying that number
     * are bound by this provider.
     */
    override val itemViewType: Int get() {
        return AXItemType.Item_Tainted_Chicken_Soup.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_tainted_chicken_soup
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // The parsed post is stored back into objectData, so only the first bind of an item parses
        // JSON and later binds reuse the object.
        val bean = if (data.objectData is AXPost) data.objectData as AXPost
        else {
            val gsonType = object : TypeToken<AXPost>() {}.type
            AXMixListItem.gson.fromJson<AXPost>(data.itemData, gsonType).apply {
                data.objectData = this
            }
        }
        helper.getView<AppCompatTextView>(R.id.sentence).apply {
            text = bean.content
            inTypeFaceSong()
        }
        // Both texts use the time of binding in the default locale, for example 03-07 and, in an
        // English locale, Tuesday. They change only when the row is bound again.
        val sdf = SimpleDateFormat("MM-dd", Locale.getDefault())
        val sdf1 = SimpleDateFormat("EEEE", Locale.getDefault())
        helper.getView<AppCompatTextView>(R.id.month).text =
            sdf.format(Date(System.currentTimeMillis()))
        helper.getView<AppCompatTextView>(R.id.week).text =
            sdf1.format(Date(System.currentTimeMillis()))
        helper.itemView.setPadding(20.getDp(), 20.getDp(), 20.getDp(), 20.getDp())
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "毒鸡汤")
            ARouter.getInstance().build("/axe/detail").withString("id", bean.uuid).navigation(context)
        }
        helper.itemView.setOnLongClickListener {
            CopyUtils.copySentence(
                context,
                bean.content,
                bean.referAuthorName,
                bean.referWorksName,
                bean.uuid
            )
            // Returning true consumes the long press, so the tap handler does not also fire.
            true
        }
    }

    private fun dateFormatTwo(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else {
            time.toString()
        }
    }

    private fun dateFormatMonth(time: Int): String {
        return when (time) {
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
