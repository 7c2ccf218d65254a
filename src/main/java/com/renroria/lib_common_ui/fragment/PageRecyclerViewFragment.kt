/*
 * Supplies BasePageRecyclerViewFragment with a fixed layout from FragmentRecyclerViewBinding,
 * inflated without attaching it to the container. Its recycler view, refresh layout and page
 * manage view are returned through safeBinding. Each getter therefore returns null while no view
 * exists instead of throwing.
 */
package com.renroria.lib_common_ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *列表fragment
 */
abstract class PageRecyclerViewFragment<T : Any> : BasePageRecyclerViewFragment<T, FragmentRecyclerViewBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

}
