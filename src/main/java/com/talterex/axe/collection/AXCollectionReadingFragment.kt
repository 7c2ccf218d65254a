package com.talterex.axe.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.SelectThemePostListDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCollectPostListReadingBinding
import com.talterex.axe.sentence.PostListReadingAdapter

/**
 * 句集的句子（阅读模式）：一屏一句，id 为句集，tab 为“热门”或“随机”。
 */
class AXCollectionReadingFragment : AXPageRecyclerViewFragment<Any, FragmentCollectPostListReadingBinding>() {
    @JvmField var id: String = ""
    @JvmField var tab: String = ""

    private var selectThemePostListDialog: SelectThemePostListDialog? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectPostListReadingBinding =
        FragmentCollectPostListReadingBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectThemePostListDialog = SelectThemePostListDialog()
        initRecyclerView()
    }

    override fun onDestroyView() {
        selectThemePostListDialog = null
        super.onDestroyView()
    }

    fun showSelectThemePostListDialog() {
        selectThemePostListDialog?.show(childFragmentManager, "post")
    }

    private var readingAdapter: PostListReadingAdapter? = null

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return PostListReadingAdapter(
            collectionClick = { index, post ->
                binding.collectionView.collectToAlbum(index, post, childFragmentManager) { i, data ->
                    refreshData(i, data)
                }
            },
            themeClick = {
                selectThemePostListDialog?.show(childFragmentManager, "post")
            }
        ).also { readingAdapter = it }
    }

    /**
     * 每一页都带上句集信息
     */
    fun setCollectionData(data: AXPostCollection?) {
        readingAdapter?.axPostCollection = data
        readingAdapter?.notifyDataSetChanged()
    }

    private fun refreshData(index: Int, data: AXPost) {
        adapter.data[index] = data
        adapter.notifyItemChanged(index, 1)
    }

    /**
     * 切换热门/随机后从头重新加载
     */
    fun setDataMode(mode: String) {
        tab = mode
        if (safeBinding != null) refreshFetchData()
    }

    // 一屏一页，停在最后一页时加载下一批
    private fun initRecyclerView() {
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = manager.findFirstVisibleItemPosition()
                if (first >= 0 && first == manager.findLastVisibleItemPosition() && first >= adapter.data.size - 1) {
                    downFetchData()
                }
            }
        })
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getCollectionPostList(id, start, 10, "", "read", tab)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: retrofit2.Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }
}
