/*
 * Renders a search result row for a topic. convert reuses the AXTopic cached in objectData, or
 * parses itemData with the shared Gson and caches it, so later binds of the same item skip
 * parsing. The row shows the title and a statistics line. A tap logs the item's context and
 * navigates through ARouter to "/axe/topic", passing the topic's uuid and title.
 */
package com.talterex.axe.search.adapter.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXTopicSimpleProvider(
    listBaseInfoProvider:
        (() -> AXFlowRecyclerViewBaseInfo)
) : BaseMixListItemProvider(
    listBaseInfoProvider
) {

    override val itemViewType: Int get() {
        return AXItemType.TopicSimple.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_topic_search
    }

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem,
        contentWidth: Int, contentHeight: Int
    ) {
        // A null or non-AXTopic value here goes to the parse branch, and the parsed topic
        // overwrites it.
        val objectData = data.objectData

        // Parse the raw item data once and cache the result on the item
        val topic = when (objectData) {
            is AXTopic -> objectData
            else -> AXMixListItem.gson.fromJson<AXTopic>(
                data.itemData,
                object : TypeToken<AXTopic>() {}.type
            ).also { data.objectData = it }
        }

        // For example, a title of "Travel" is displayed as "#Travel".
        helper.setText(R.id.tv_title, "#${topic.title}")

        // The post count is shown as is, while the view count passes through
        // FormatUtil.IntegerToString; a topic with 12 posts gives a line starting "12条句子·".
        helper.setText(
            R.id.tv_statistic,
            "${topic.cntPost}条句子" +
                    "·${FormatUtil.IntegerToString(topic.cntView)}次浏览"
        )

        // The listener is set again on every bind, so a recycled view opens the topic it currently
        // shows.
        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            ARouter.getInstance().build("/axe/topic")
                .withString("id", topic.uuid)
                .withString("name", topic.title)
                .navigation()
        }
    }
}
