/*
 * Paged list of albums, ten per request: either the user's own albums or the ones they follow,
 * chosen by type. setAdapter and loadData both read type, so it must be set before the view is
 * built. For the followed list, preferredLoadViewAdapter replaces the empty status view with one
 * that loads recommended albums and lets a pull reload the main list.
 */
package com.talterex.axe.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.SimpleLargeCollectionAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentEmptyDataRecommendationBinding
import com.talterex.axe.hotWords.AXAuthorCollectionEmptyView
import retrofit2.Call

/**
 * 我的专辑 (/axe/fragmentMyCollection)
 * type: TYPE_MY_CREATE 我创建的; TYPE_MY_COLLECT 我收藏的(为空时推荐专辑)
 */
class MyCollectionFragment : AXPageRecyclerViewFragment<Any, FragmentEmptyDataRecommendationBinding>() {

    companion object {
        const val TYPE_MY_CREATE = 0
        const val TYPE_MY_COLLECT = 1
        /**
         * Values 0 and 1 select the list. Value 2 is only passed to the adapter of the empty
         * view's recommendation list.
         */
        const val TYPE_MY_COLLECT_RECOMMENDATION = 2
    }

    @JvmField
    var type: Int = TYPE_MY_CREATE

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmptyDataRecommendationBinding {
        return FragmentEmptyDataRecommendationBinding.inflate(inflater, container, false)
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

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Passes type into the adapter. The cast to Any items is unchecked.
        return SimpleLargeCollectionAdapter(type) as BaseQuickAdapter<Any, BaseViewHolder>
    }

    /**
     * Any type other than TYPE_MY_CREATE, including 2, loads the followed albums. nextRoute is not
     * used.
     */
    override fun loadData(start: Int, nextRoute: String) {
        // 每页10个专辑
        val call = if (type == TYPE_MY_CREATE) {
            MainApplication.getInstance().apiService.myCollection("0", start, 10)
        } else {
            MainApplication.getInstance().apiService.myFollowedCollection(start, 10)
        }
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                setData(rsp.data as AXPage<Any>)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                finishLoad(false)
            }

            // 4012 ends the load and, while the fragment is attached to an activity, asks for
            // login with the server's message.
            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostCollection>>) {
                finishLoad(false)
                activity?.let { LoginUtil.requestLogin(it, rsp.message) }
            }
        })
    }

    /**
     * Applies only to TYPE_MY_COLLECT. It registers the recommendation empty view and appends a
     * closure to the empty status's closure list, creating that list when it is absent. Other
     * types keep the default adapter.
     */
    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        val loadViewAdapter = super.preferredLoadViewAdapter()
        // 只有"我收藏的"为空时推荐专辑
        if (type != TYPE_MY_COLLECT) {
            return loadViewAdapter
        }
        loadViewAdapter.setLoadView(LoadStatus.empty, AXAuthorCollectionEmptyView::class.java)
        if (loadViewAdapter.mViewForStatusClosureMap[LoadStatus.empty] == null) {
            (loadViewAdapter.mViewForStatusClosureMap as MutableMap<LoadStatus, ArrayList<Any>>)[LoadStatus.empty] = ArrayList()
        }
        val closure: ArrayList<Any>? =
            loadViewAdapter.mViewForStatusClosureMap[LoadStatus.empty] as ArrayList<Any>?
        closure?.add(object : (LoadStatusExtra?, View?) -> Unit {
            // Each call of this closure builds a new recommendation adapter and sends a new
            // recommendCollection request.
            override fun invoke(extra: LoadStatusExtra?, view: View?) {
                // as? yields null for any other view type, and the ?. calls then do nothing. The
                // request is still sent in that case.
                val emptyView = view as? AXAuthorCollectionEmptyView
                val adapter = SimpleLargeCollectionAdapter(TYPE_MY_COLLECT_RECOMMENDATION)
                emptyView?.recyclerView?.adapter = adapter
                emptyView?.emptyLayoutTitle?.text = "暂无内容，收藏专辑可在这里查看"
                emptyView?.recommendationTitle?.text = "推荐专辑"
                emptyView?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(it: RefreshLayout) {
                        // A pull on the empty view reloads the main list and stops the spinner
                        // right away, without waiting for the reload to finish.
                        refreshFetchData()
                        emptyView.refreshLayout.finishRefresh()
                    }
                })
                MainApplication.getInstance().apiService.recommendCollection()
                    .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                            // setList replaces the recommendation rows with the returned list.
                            adapter.setList(rsp.data.list)
                        }
                    })
            }
        })
        return loadViewAdapter
    }
}
