/*
 * Binds a row that holds a list of recommended topics, shown in a nested flow-layout list. The
 * list is taken from the item's cached objectData when that is an ArrayList; otherwise it is
 * parsed from raw JSON and cached. The row container's width is set to contentWidth. The nested
 * list's adapter is created once per view and reused through setList on later binds.
 */
package com.talterex.axe.common.mixList.provider

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXSquareRecommendedTopicItemAdapter
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import java.util.ArrayList

//广场推荐话题
class AXSquareRecommendedTopicItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.Item_Square_Recommended_Topic.value.hashCode()

    override val layoutId: Int get() = R.layout.item_recommended_topic_list

    @Suppress("UNCHECKED_CAST")
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {

        val objectData = data.objectData
        // Only the class is checked, not the element type, which is why the cast is unchecked. Any
        // ArrayList already held in objectData is treated as a list of topics.
        val list = if (objectData is ArrayList<*>) {
            objectData as ArrayList<AXTopic>
        } else {
            // Parse the raw item data once and cache it on the item
            val type = object : TypeToken<ArrayList<AXTopic>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<AXTopic>>(data.itemData, type)
                .also { data.objectData = it }
        }
        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)
        helper.getView<ConstraintLayout>(R.id.layout_topic).apply {
            // The width is forced to contentWidth on every bind, overriding the width set in the
            // layout.
            layoutParams=layoutParams.apply { width= contentWidth }
        }
        recyclerView.let { flowLayoutRecyclerView ->
            flowLayoutRecyclerView.setHasFixedSize(true)
            // With nested scrolling off, scroll gestures are left to the outer list.
            flowLayoutRecyclerView.isNestedScrollingEnabled = false
            val topicAdapter = flowLayoutRecyclerView.adapter
            // Reusing the attached adapter spares a recycled row from building a new adapter on
            // each bind. A fresh adapter is created only when none is attached or when a different
            // adapter type is attached.
            if (topicAdapter is AXSquareRecommendedTopicItemAdapter) {
                topicAdapter.setList(list)
            } else {
                AXSquareRecommendedTopicItemAdapter().also {
                    flowLayoutRecyclerView.adapter = it
                }.setList(list)
            }
        }
    }

}
