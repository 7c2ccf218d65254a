/*
 * Describes where a paged-list layout keeps its views: one inflate function plus three extractors
 * that pull the list, refresh layout and page manager out of a binding.
 * AXPageRecyclerViewCallFragment applies these to its binding, and DEFAULT wires them to
 * FragmentRecyclerViewBinding.
 */
package com.talterex.axe.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 分页列表的绑定：怎样 inflate，以及列表、刷新、页码三个视图在绑定里的位置
 */
class AXPageViews<VB : ViewBinding>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    val recyclerView: (VB) -> FlowLayoutRecyclerView,
    val refreshLayout: (VB) -> SmartRefreshLayout,
    val pageManageView: (VB) -> PageManageView
) {
    companion object {
        /** 通用的列表布局 FragmentRecyclerViewBinding */
        @JvmField
        val DEFAULT = AXPageViews(FragmentRecyclerViewBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView })
    }
}
