/*
 * Base for items that carry a list of children. convert parses the item's list data and lets the
 * subclass bind what sits before the list. It then derives the inner layout info, configures the
 * list view as one line in the chosen orientation, and gives it a new adapter filled with the
 * children. Subclasses override orientation, convertBeforeList, getListView or createAdapter, and
 * can call convertTitleAndMore for a standard header.
 */
package com.talterex.axe.common.mixList.provider

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData
import com.talterex.axe.common.mixList.AXHorizontalListSimpleAdapter
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 *  @Description:    带一组子条目的条目：先绑定子列表前的部分（标题、"查看更多"等），再把子条目排成一行（默认横向，由 AXHorizontalListSimpleAdapter 绘制）
 */
abstract class AXSingleLineListItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /** 子列表的排列方向 */
    open val orientation: Int get() = RecyclerView.HORIZONTAL

    /** 子列表之前的绑定：标题、"查看更多"，或子条目的样式 */
    open fun convertBeforeList(helper: BaseViewHolder, data: AXMixListItem, list: AXMixListItemListData) {}

    /**
     * 标题（titleId：列表标题，没有时用条目标题）和"查看更多"（moreId：showMore 为 false 时隐藏，点击先上报再 openMore）
     */
    protected fun convertTitleAndMore(
        helper: BaseViewHolder,
        data: AXMixListItem,
        list: AXMixListItemListData,
        titleId: Int,
        moreId: Int,
        showMore: Boolean,
        openMore: (Context) -> Unit
    ) {
        // The list title wins; the item title is used only when the list title is null.
        helper.getView<AppCompatTextView>(titleId).text = list.title ?: data.itemTitle
        helper.getView<AppCompatTextView>(moreId).run {
            isShow(showMore)
            text = list.moreText
            setOnClickListener {
                // The click is reported with the item's context before openMore runs.
                AXLogger.reportClick(data.itemContext)
                openMore(context)
            }
        }
    }

    /** 放子条目的列表 */
    open fun getListView(helper: BaseViewHolder): FlowLayoutRecyclerView = helper.getView(R.id.recyclerView)

    /** 子条目的适配器 */
    open fun createAdapter(innerBaseInfo: AXFlowRecyclerViewBaseInfo): BaseProviderMultiAdapter<AXMixListItem> =
        AXHorizontalListSimpleAdapter({ innerBaseInfo })

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val list = data.listData()
        // Runs before the adapter is built, so changes made to the children here are what the
        // adapter receives.
        convertBeforeList(helper, data, list)
        val innerBaseInfo = list.innerBaseInfo(listBaseInfoProvider(), contentWidth)
        getListView(helper).run {
            setupSingleLine(innerBaseInfo, orientation)
            // A fresh adapter replaces whatever a recycled holder had, so adapter state from the
            // previous item does not carry over.
            adapter = createAdapter(innerBaseInfo).apply {
                setList(list.list)
            }
        }
    }
}
