/*
 * Shows one copy-writing category as a paged list: the base fragment pages through pageCall, the
 * adapter renders each piece, and the flow-layout delegate places items on 12-column lines. The
 * span it reports for a position also sets how many items share that line.
 */
package com.talterex.axe.copyWriting

import android.graphics.Rect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewCallFragment
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.databinding.FragmentPostListBinding

/**
 * 文案库的一个分类（路由参数 cate）：该分类的文案，分页加载
 */
class AXCopyWritingFragment : AXPageRecyclerViewCallFragment<AXCopyWriting, AXCopyWriting, FragmentPostListBinding>(
    AXPageViews(FragmentPostListBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView })
) {

    // Empty when the route gives no "cate"; the same value goes to the adapter and to every page
    // request.
    private val cate: String by lazy { arguments?.getString("cate") ?: "" }

    override fun setAdapter(): BaseQuickAdapter<AXCopyWriting, BaseViewHolder> {
        return AXCopyWritingAdapter(cate)
    }

    /**
     * 十二列：短文案占半行，长文案占一整行
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset() = Rect(16, 16, 16, 16)

            override fun getInnerOffset() = Rect(6, 6, 6, 6)

            override fun getTotalSpan(): Int = 12

            /**
             * A position with no item in the data falls back to 12, a full row.
             */
            override fun getItemSpan(position: Int): Int =
                adapter.data.getOrNull(position)?.measureItemSpan() ?: 12

            /**
             * Derived from the span, for example a span of 6 gives 2 items per line and 12 gives
             * 1.
             */
            override fun getItemCountInLine(position: Int): Int = 12 / getItemSpan(position)

            override fun getItemOuterOffset(position: Int): Rect? = null

            override fun getItemInnerOffset(position: Int): Rect? = null
        }
    }

    // Each page request carries cate and the start value handed in by the base fragment.
    override fun pageCall(start: Int) = MainApplication.instance.apiService.getCopyWritingList(cate, start)
}
