package com.talterex.axe.author

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.collection.view.AXCollectionSucView
import com.talterex.axe.common.activity.AXPostReadingFragment
import com.talterex.axe.databinding.FragmentAuthorPostListReadingBinding

/**
 * 作者的句子（阅读模式）：一屏一句，id 为作者，tab 为“热门”或“随机”。
 */
class AXAuthorReadingFragment : AXPostReadingFragment<FragmentAuthorPostListReadingBinding>() {
    @JvmField var id: String = ""

    override val hasInfoView: Boolean = true

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthorPostListReadingBinding =
        FragmentAuthorPostListReadingBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    override fun getCollectionView(): AXCollectionSucView? =
        safeBinding?.collectionView

    override fun getReadingPosts(start: Int) =
        MainApplication.getInstance().apiService.getAuthorPosts(id, start, 10, "", "read", tab)

    /**
     * 每一页都带上作者信息
     */
    fun setAuthorData(data: AXPostSource) {
        readingAdapter?.axPostSource = data
        readingAdapter?.notifyDataSetChanged()
    }
}
