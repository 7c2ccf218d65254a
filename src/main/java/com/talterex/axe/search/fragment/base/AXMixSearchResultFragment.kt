/*
 * Base fragment for search result pages that show mixed list items in a flow layout. loadData
 * makes sure the list width is known before it calls the subclass's getData, measuring the
 * RecyclerView once if needed and saving the width in the arguments. setData applies the page's
 * layout info, stamps the measured width on it, registers this fragment as the flow delegate, and
 * then passes the page to the base class. The delegate overrides answer offset and span questions
 * from mListBaseInfo and from each item's itemLayout.
 */
package com.talterex.axe.search.fragment.base

import android.graphics.Rect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.getSize
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.bean.AXPage
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.base.AXRect
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXMixItemListAdapter

/**
 *描述:搜索结果页面基类
 */
abstract class AXMixSearchResultFragment : AXBaseSearchResultFragment<AXMixListItem>(),FlowLayoutRecyclerViewDelegate{
    /**
     * Default layout is a zero outer offset, 6 on every inner side and 12 total spans. Any
     * non-null listBaseInfo from a page replaces it.
     */
    var mListBaseInfo: AXFlowRecyclerViewBaseInfo = AXFlowRecyclerViewBaseInfo(
        AXRect(0, 0, 0, 0),
        AXRect(6, 6, 6, 6),
        12,
        0
    )

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        // The adapter gets a lambda rather than the value, so it always reads whatever
        // mListBaseInfo holds at that moment, including later replacements.
        return AXMixItemListAdapter({ mListBaseInfo })
    }

    abstract fun getData(start: Int, nextRoute: String)
    private var totalWidth = 0
    override fun loadData(start: Int, nextRoute: String) {
        // A width stored in the arguments on an earlier load is reused, so the list is not
        // measured again.
        if (totalWidth == 0) {
            totalWidth = arguments?.getInt("TotalWidth") ?: 0
        }
        // A width that is still 0 (a missing key also yields 0) waits for the RecyclerView to be
        // measured. The fetch then runs inside the callback, and nothing is fetched if
        // recyclerView is null.
        if (totalWidth <= 0) {
            recyclerView?.getSize { w, _ ->
                arguments?.putInt("TotalWidth", w)
                totalWidth = w
                getData(start, nextRoute)
            }
        } else {
            getData(start, nextRoute)
        }
    }

    open fun setData(page: AXPage<AXMixListItem>) {
        setListBaseInfo(page.listBaseInfo)
        super.setData(page as PageDataSource<AXMixListItem>)
    }

    fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        listBaseInfo?.apply {
            mListBaseInfo = this
        }
        // The width is set even when the page brings no layout info, so the default also carries
        // it. It stays 0 if setData runs before any width is known.
        mListBaseInfo.totalWidth = totalWidth
        setFlowDelegate(this)
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        return null
    }

    /**
     * 获取 列表 外部 偏移
     */
    override fun getOuterOffset(): Rect {
        mListBaseInfo.outerOffset.run {
            return Rect(left, top, right, bottom)
        }
    }

    /**
     * 获取 列表 Item 内部 偏移
     */
    override fun getInnerOffset(): Rect {
        mListBaseInfo.innerOffset.run {
            return Rect(left, top, right, bottom)
        }
    }

    /**
     * 获取列表Item Inner偏移
     */
    override fun getItemInnerOffset(position: Int): Rect? {
        return null
    }

    /**
     * 列表Item Outer偏移
     */
    override fun getItemOuterOffset(position: Int): Rect? {
        return null
    }

    /**
     * 列表 成总的 span 数
     */
    override fun getTotalSpan(): Int {
        return mListBaseInfo.totalSpan
    }

    /**
     * 一行的 item 个数
     */
    override fun getItemCountInLine(position: Int): Int {
        // Column count comes from the item's own layout, and an item without one counts as a
        // single column.
        return (adapter.data[position] as com.talterex.axe.common.bean.AXMixListItem).itemLayout?.colCount ?: 1
    }

    /**
     * item 占的 span 数  totalSpan/itemSpan 为 item 一行的个数
     */
    override fun getItemSpan(position: Int): Int {
        // The fallback of 12 equals the default total span, so an item without layout takes a
        // whole line: 12 / 12 = 1 item per line.
        return (adapter.data[position] as com.talterex.axe.common.bean.AXMixListItem).itemLayout?.widthSpan ?: 12
    }

}
