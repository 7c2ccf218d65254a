/*
 * Binds a row that shows a list of AXTopic items in a nested FlowLayoutRecyclerView. The topics
 * are parsed from the row's JSON on first bind and cached on the item. The inner
 * AXRecommendedTopicItemAdapter is created once per view and is only refilled after that.
 */
package com.talterex.axe.common.mixList.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXRecommendedTopicItemAdapter
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXRecommendedTopicItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.Item_Recommended_Topic.value.hashCode()

    override val layoutId: Int get() = R.layout.item_recommended_topic_list

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val mData = (data.objectData as? ArrayList<AXTopic>) ?: run {
            val type = object : TypeToken<ArrayList<AXTopic>>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<AXTopic>>(data.itemData, type).apply {
                data.objectData = this
            }
        }


        // Nested scrolling is off, so this list does not dispatch nested scroll events to its
        // parents; unlike the hot list row, no snap helper is attached here.
        val recyclerView = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // A recycled holder keeps its adapter, so reuse replaces only the list and creates no new
        // adapter per bind.
        var mAdapter = recyclerView.adapter as? AXRecommendedTopicItemAdapter
        if (mAdapter == null) {
            mAdapter = AXRecommendedTopicItemAdapter().apply {

                recyclerView.adapter = this
                setList(mData)
            }
        } else {
            mAdapter.setList(mData)
        }

    }
}
