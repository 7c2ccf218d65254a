package com.talterex.axe.common.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.collection.view.AXCollectionSucView
import com.talterex.axe.databinding.FragmentPostListReadingBinding

/**
 * 句子列表（阅读模式）：一屏一句，按 query 取句子，tab 为“热门”或“随机”。
 */
class AXPostListReadingFragment : AXPostReadingFragment<FragmentPostListReadingBinding>() {
    @JvmField var query: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPostListReadingBinding =
        FragmentPostListReadingBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    override fun getCollectionView(): AXCollectionSucView? =
        safeBinding?.collectionView

    override fun getReadingPosts(start: Int) =
        MainApplication.getInstance().apiService.getPostList(start, query, tab, "read")
}
