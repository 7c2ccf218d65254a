/*
 * Binds a sideways row of topic buttons. convert turns the item's JSON into a list of topics once
 * and caches it on the item. It then gives the holder's RecyclerView a horizontal layout and an
 * adapter that is kept across rebinds. Each button opens the topic page through ARouter with the
 * topic's uuid and title.
 */
package com.talterex.axe.common.mixList.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import java.util.ArrayList

/**
 *  @Description:    单行横向话题列表，每个话题一个按钮，点击进入话题详情
 */
class AXHorizontalListCircleTopicItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() =
        AXItemType.HorizontalListSingleLineCircleTopic.value.hashCode()

    override val layoutId: Int get() = R.layout.item_horizonal_list_simple

    @Suppress("UNCHECKED_CAST")
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Parse the raw item data once and cache it on the item
        val list = data.objectData as? ArrayList<AXTopic> ?: run {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AXTopic objects rather than plain maps.
            val type = object : TypeToken<ArrayList<AXTopic>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<AXTopic>>(data.itemData, type).also { data.objectData = it }
        }
        helper.getView<RecyclerView>(R.id.recyclerView).run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A recycled holder keeps its adapter; only the list is replaced.
            val topicAdapter = adapter as? TopicAdapter ?: TopicAdapter().also { adapter = it }
            // setList swaps in this item's topics and refreshes the reused adapter.
            topicAdapter.setList(list)
        }
    }

    private class TopicAdapter : BaseQuickAdapter<AXTopic, BaseViewHolder>(R.layout.item_circle_topic_item) {

        override fun convert(holder: BaseViewHolder, item: AXTopic) {
            holder.getView<RadiusButton>(R.id.topic).run {
                // The label falls back from title to name: a null title with name "news" gives
                // "#news", and two nulls give just "#".
                text = "#" + (item.title ?: item.name ?: "")
                setOnClickListener {
                    // The name extra carries only the title, so it is null when the label came
                    // from the name.
                    ARouter.getInstance().build("/axe/topic")
                        .withString("id", item.uuid)
                        .withString("name", item.title)
                        .navigation(context)
                }
            }
        }
    }
}
