/*
 * Gives the paged-list base class its list, refresh and page-manager views. It finds them by the
 * ids recyclerView, refreshLayout and pageManageView in the subclass's layout.
 */
package com.talterex.axe.main.found

import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.R
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment

/**
 * 发现中一个页签（tab、type）下的分页列表：列表、刷新和翻页视图取自子类绑定的布局
 */
abstract class AXTabPageListFragment<T : Any, VB : ViewBinding> : AXPageRecyclerViewFragment<T, VB>() {

    /**
     * Each lookup returns null when safeBinding is null or when the layout lacks that id.
     */
    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.root?.findViewById(R.id.recyclerView)

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.root?.findViewById(R.id.refreshLayout)

    override fun getPageManagerView(): PageManageView? = safeBinding?.root?.findViewById(R.id.pageManageView)
}
