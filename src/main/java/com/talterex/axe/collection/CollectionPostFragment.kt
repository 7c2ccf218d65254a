package com.talterex.axe.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentPostListBinding
import com.talterex.axe.sentence.PostListBrowseNewAdapter

/**
 * 句集的句子（浏览模式）：id 为句集，tab 为排序（如“热门”“最新”）。
 */
class CollectionPostFragment : AXPageRecyclerViewFragment<Any, FragmentPostListBinding>() {
    @JvmField var id: String = ""
    @JvmField var tab: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPostListBinding =
        FragmentPostListBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    private var collectionClick: ((Int, AXPost) -> Unit)? = null

    /**
     * 收藏按钮的处理交给页面
     */
    fun setCollectionClick(click: (Int, AXPost) -> Unit) {
        collectionClick = click
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return PostListBrowseNewAdapter { index, post ->
            collectionClick?.invoke(index, post)
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                val post = adapter.getItem(position) as? AXPost ?: return@setOnItemClickListener
                ARouter.getInstance().build("/axe/detail").withString("id", post.uuid).navigation()
            }
        }
    }

    fun refreshData(index: Int, data: AXPost) {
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

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getCollectionPostList(id, start, 10, "", "view", tab)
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
