package com.talterex.axe.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.collection.view.AXCollectionSucView
import com.talterex.axe.common.activity.AXPostReadingFragment
import com.talterex.axe.databinding.FragmentCollectPostListReadingBinding

/**
 * 句集的句子（阅读模式）：一屏一句，id 为句集，tab 为“热门”或“随机”。
 */
class AXCollectionReadingFragment : AXPostReadingFragment<FragmentCollectPostListReadingBinding>() {
    @JvmField var id: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectPostListReadingBinding =
        FragmentCollectPostListReadingBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    override fun getCollectionView(): AXCollectionSucView? =
        safeBinding?.collectionView

    override fun getReadingPosts(start: Int) =
        MainApplication.getInstance().apiService.getCollectionPostList(id, start, 10, "", "read", tab)

    /**
     * 每一页都带上句集信息
     */
    fun setCollectionData(data: AXPostCollection?) {
        readingAdapter?.axPostCollection = data
        readingAdapter?.notifyDataSetChanged()
    }
}
