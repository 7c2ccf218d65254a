/*
 * Binds a one-row horizontal list whose children AXHorizontalListSimpleAdapter draws according to
 * their own types. Each bind reads the cached or freshly parsed list data and derives the inner
 * layout info from it and the outer list's info. It then sets the FlowLayoutRecyclerView up as a
 * single line and attaches a new adapter.
 */
package com.talterex.axe.common.mixList.provider

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHorizontalListSimpleAdapter
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 *  @Description:    单行横向列表，子条目按各自的类型由 AXHorizontalListSimpleAdapter 绘制
 */
class AXHorizontalListSimpleItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    private val childFragmentManager: FragmentManager?,
    private val typePage: Int
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.HorizontalListSingleLine.value.hashCode()

    override val layoutId: Int get() = R.layout.item_horizonal_list_simple

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val list = data.listData()
        // The inner adapter reads this on every bind, so a recycled row picks up this item's info.
        val innerBaseInfo = list.innerBaseInfo(listBaseInfoProvider(), contentWidth)
        helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).run {
            setupSingleLine(innerBaseInfo, RecyclerView.HORIZONTAL)
            // A new adapter is built on every bind with the fragment manager and typePage given to
            // this provider, and is then filled with the children.
            adapter = AXHorizontalListSimpleAdapter({ innerBaseInfo }, childFragmentManager, typePage).apply {
                setList(list.list)
            }
        }
    }
}
