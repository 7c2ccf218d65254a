/*
 * Binds a mixed-list row that shows a list of AXCateItem entries in a nested
 * FlowLayoutRecyclerView. convert parses the list from itemData once and caches it on the row. It
 * then stretches the container to the content width and hands the list to an
 * AXCollectionListItemAdapter that lives on the nested view across rebinds.
 */
package com.talterex.axe.common.mixList.provider

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXCollectionListItemAdapter
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXCollectionListItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Collection_List.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_collection_list
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // A list already cached in objectData is reused. Otherwise itemData is parsed with Gson
        // and the result is stored there for later binds.
        val item = (data.objectData as? ArrayList<AXCateItem>) ?: run {
            val itemType = object : TypeToken<ArrayList<AXCateItem>?>() {}.type
            AXMixListItem.gson.fromJson<ArrayList<AXCateItem>?>(data.itemData, itemType).also {
                data.objectData = it
            }
        }
        val recyclerView: FlowLayoutRecyclerView = helper.getView(R.id.recyclerView)
        val allLayout = helper.getView<LinearLayoutCompat>(R.id.all_layout)
        allLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            width = contentWidth
        }

        recyclerView.setHasFixedSize(true)
        // Turning off nested scrolling keeps the inner list from taking scroll gestures meant for
        // the outer list.
        recyclerView.isNestedScrollingEnabled = false

        // The adapter is created only when the nested view has none. Rebinds of a recycled row
        // reuse it, and setList swaps in this row's list.
        val adapter = recyclerView.adapter as? AXCollectionListItemAdapter
        if (adapter == null) {
            recyclerView.adapter =
                AXCollectionListItemAdapter().also {
                    it.setList(item)
                }
        } else {
            adapter.setList(item)
        }
    }
}
