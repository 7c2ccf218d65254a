package com.talterex.axe.search.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXTagListCardProvider(
    listBaseInfoProvider:
        (() -> AXFlowRecyclerViewBaseInfo),
    var onIntent: (url: String) -> Unit
) : BaseMixListItemProvider(
    listBaseInfoProvider
) {

    override val itemViewType: Int get() {
        return AXItemType.TagListCard.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_tag_list_card
    }

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem,
        contentWidth: Int, contentHeight: Int
    ) {
        val objectData = data.objectData

        // Parse the raw item data once and cache the result on the item
        val tagList = when (objectData) {
            is ArrayList<*> -> objectData as ArrayList<AXTag>
            else -> AXMixListItem.gson.fromJson<ArrayList<AXTag>>(
                data.itemData,
                object : TypeToken<ArrayList<AXTag>>() {}.type
            ).also { data.objectData = it }
        }

        val rv = helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)

        rv.setHasFixedSize(true)
        // With nested scrolling off, the inner tag list does not pass scroll gestures to the outer
        // list.
        rv.isNestedScrollingEnabled = false

        // This is null on the first bind of a row view, and also if some other adapter type is
        // attached; only then is a new adapter created.
        val tagAdapter = rv.adapter as? AXTagAdapter

        if (tagAdapter == null) {

            AXTagAdapter(onIntent).also {
                rv.adapter = it
                it.setList(tagList)
            }

        } else {

            // A reused adapter keeps the onIntent value it was built with, so reassigning this
            // provider's onIntent later does not reach rows that are already bound.
            tagAdapter.setList(tagList)

        }

    }
}
