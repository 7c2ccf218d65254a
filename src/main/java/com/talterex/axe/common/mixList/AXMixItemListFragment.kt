/*
 * Base fragment for paged lists of mixed items laid out as a flow grid, where each item sets its
 * own width and items per row. loadData first finds the list width, from the fragment arguments or
 * by measuring the RecyclerView, and only then asks the subclass's getData to fetch. When a page
 * arrives, setData installs the page's layout info, stamps the width on it and builds a flow
 * delegate from its offsets and span total before passing the page to the superclass. The adapter
 * reads mListBaseInfo through a lambda, so it sees whichever info object was installed last.
 */
package com.talterex.axe.common.mixList

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.getSize
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.base.AXRect
import com.talterex.axe.common.bean.AXMixListItem

abstract class AXMixItemListFragment<VB: ViewBinding> : AXPageRecyclerViewFragment<AXMixListItem, VB>() {
    /**
     * Width of the list in pixels; 0 means not yet known, and loadData fills it in.
     */
    var totalWidth = 0

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        return AXMixItemListAdapter({
            mListBaseInfo
        })
    }

    /**
     * No delegate is offered up front; setListBaseInfo installs one once a page brings its layout
     * info.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        return null
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Arguments are read only while the width is unknown; a missing key or missing arguments
        // both leave it at 0.
        if (totalWidth == 0) {
            totalWidth = arguments?.getInt("TotalWidth") ?: 0
        }

        // Still no positive width, so wait for the RecyclerView's measured size. It is cached in
        // the arguments so later loads skip measuring. If recyclerView is null, the safe call
        // skips the block and getData is not called.
        if (totalWidth <= 0) {
            // 没设置尺寸
            recyclerView?.getSize { width: Int, _: Int ->
                // 获取 RecyclerView 的总宽度
                arguments?.putInt("TotalWidth", width)
                totalWidth = width
                getData(start, nextRoute) // 开始请求
            }
        } else {
            getData(start, nextRoute) // 开始请求
        }
    }

    /**
     * Defaults are an outer offset of 16/12/16/12, an inner offset of 6 on every side and 12 total
     * spans. A page that carries its own info replaces them.
     */
    var mListBaseInfo: AXFlowRecyclerViewBaseInfo = AXFlowRecyclerViewBaseInfo(AXRect(16, 12, 16, 12), AXRect(6, 6, 6, 6), 12, 0)


    /**
     * The page's layout info and delegate are installed before the superclass receives the page.
     */
    open fun setData(page: AXPage<AXMixListItem>) {
        setListBaseInfo(page.listBaseInfo)
        super.setData(page)
    }

    /**
     * A null listBaseInfo keeps the current info, default or previous. Either way the current
     * totalWidth is copied onto it and a new delegate is built.
     */
    open fun setListBaseInfo(listBaseInfo: AXFlowRecyclerViewBaseInfo?) {
        listBaseInfo?.apply {
            mListBaseInfo = this
        }

        mListBaseInfo.totalWidth = totalWidth

        // These are captured once, so the delegate keeps them even if mListBaseInfo is replaced
        // later, until the next call rebuilds it.
        val outerRect = mListBaseInfo.outerOffset
        val innerRect = mListBaseInfo.innerOffset
        val totalSpan = mListBaseInfo.totalSpan

        setFlowDelegate(object: FlowLayoutRecyclerViewDelegate {
            override fun getItemCountInLine(position: Int): Int {
                // Items without an itemLayout count as one per row.
                return adapter.data[position].itemLayout?.colCount ?: 1
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemSpan(position: Int): Int {
                // A missing widthSpan falls back to 12, which equals the default totalSpan.
                return adapter.data[position].itemLayout?.widthSpan ?: 12
            }

            override fun getInnerOffset(): Rect {
                // A new Rect is built on every call from the stored values, so changes to a
                // returned Rect do not reach the layout info.
                return Rect().apply {
                    this.left = innerRect.left
                    this.top = innerRect.top
                    this.right = innerRect.right
                    this.bottom = innerRect.bottom
                }
            }

            override fun getOuterOffset(): Rect {
                return Rect().apply {
                    this.left = outerRect.left
                    this.top = outerRect.top
                    this.right = outerRect.right
                    this.bottom = outerRect.bottom
                }
            }

            override fun getTotalSpan(): Int {
                return totalSpan
            }

        })
    }

    /**
     * Called by loadData only after the width step; subclasses fetch the page here.
     */
    abstract fun getData(start: Int, nextRoute: String)

}
