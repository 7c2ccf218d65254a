/*
 * Binds a one-row strip in which every child is switched to the big king-kong item type. The
 * inherited single-line binding then lays the children out. The base class parses the item, calls
 * convertBeforeList, asks getListView for the list and gives it a fresh adapter; this class
 * overrides the type rewrite and builds the list view inside an empty layout.
 */
package com.talterex.axe.common.mixList.provider

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData
import com.talterex.axe.common.mixList.AXItemType

/**
 *  @Description:    单行大金刚区：子条目都按大金刚（九宫格金刚位）样式横向排成一行
 */
class AXHorizontalListBigKingItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    AXSingleLineListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() =
        AXItemType.HorizontalListSingleLineBigKingKong.value.hashCode()

    override val layoutId: Int get() = R.layout.item_horizonal_list_simple_big_king

    override fun convertBeforeList(helper: BaseViewHolder, data: AXMixListItem, list: AXMixListItemListData) {
        // Overwrites the type on the parsed children, which are cached on the item, so the change
        // persists across binds and is in place before the adapter receives the list.
        list.list.forEach {
            it.itemType = AXItemType.ItemKingKongBig.value
        }
    }

    // The layout is an empty container, so the list view is added on the first bind and
    // reused by recycled holders.
    override fun getListView(helper: BaseViewHolder): FlowLayoutRecyclerView {
        val root = helper.itemView as ViewGroup
        return root.getChildAt(0) as? FlowLayoutRecyclerView
            ?: FlowLayoutRecyclerView(context).also {
                root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
    }
}
