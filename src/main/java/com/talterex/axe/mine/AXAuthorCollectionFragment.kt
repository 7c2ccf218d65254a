/*
 * Shows the user's followed authors as a paged, pull-to-refresh list, fetching ten per request and
 * passing each page to the base fragment's setData, or calling finishLoad(false) on failure. While
 * its view exists, the fragment is registered on EventBus, so an
 * "update_mine_page_collections_author" event reloads the list from the start. Loading the first
 * page also broadcasts the total followed count. When the list is empty, the empty state becomes
 * an author-collection view that fetches and shows recommended authors.
 */
package com.talterex.axe.mine

import android.os.Bundle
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
import com.talterex.axe.bean.AXAuthorCollection
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentEmptyDataRecommendationBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.hotWords.AXAuthorCollectionEmptyView
import com.talterex.axe.mine.adapter.AXAuthorCollectionAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXAuthorCollectionFragment: AXPageRecyclerViewFragment<Any, FragmentEmptyDataRecommendationBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmptyDataRecommendationBinding  {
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

    /**
     * Only the "update_mine_page_collections_author" type triggers a reload; every other
     * BaseMessageEvent type is ignored.
     */
    @Subscribe
    public fun onEvent(event: BaseMessageEvent) {
        when(event.type){
            "update_mine_page_collections_author" -> {
                this.refreshFetchData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with the unregister in onDestroyView, so events reach this
        // fragment only while its view and binding exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Unchecked cast that lets the author adapter fit the base class's Any-typed adapter slot.
        return AXAuthorCollectionAdapter() as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(start: Int, nextRoute: String) {
        // The start value comes from the base paging logic, and the page size is fixed at 10.
        val call = MainApplication.getInstance().apiService.myFollowedCollectionAuthor(start, 10)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXAuthorCollection>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXAuthorCollection>>) {
                val pageData = rsp.data as AXPage<Any>
                // Only the request with start 0 posts the total, so loading later pages does not
                // post the count again.
                if (start == 0) {
                    EventBus.getDefault().post(BaseMessageEvent("number_of_following_authors",rsp.data.totalNum))
                }
                setData(pageData)
            }
            override fun onFail(
                call: Call<AXResponse<AXPage<AXAuthorCollection>>>,
                t: Throwable?
            ) {
                finishLoad(false)
            }

            // On code 4012 the loading state is closed first, and the login prompt appears only if
            // the fragment is still attached to an activity.
            override fun onRspCode4012(rsp: AXResponse<AXPage<AXAuthorCollection>>) {
                finishLoad(false)
                activity?.let { LoginUtil.requestLogin(it, rsp.message) }
            }

        })
    }

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        val loadViewAdapter = super.preferredLoadViewAdapter()
        loadViewAdapter.setLoadView(LoadStatus.empty, AXAuthorCollectionEmptyView::class.java)
        // Makes sure a closure list exists for the empty status before one is added below, casting
        // the map to a mutable one so the list can be inserted.
        if (loadViewAdapter.mViewForStatusClosureMap[LoadStatus.empty] == null) {
            (loadViewAdapter.mViewForStatusClosureMap as MutableMap<LoadStatus, ArrayList<Any>>)[LoadStatus.empty] = ArrayList()
        }
        val closure: ArrayList<Any>? =
            loadViewAdapter.mViewForStatusClosureMap[LoadStatus.empty] as ArrayList<Any>?
        // Sets up the empty view with recommended authors when there is no data
        closure?.add(object : (LoadStatusExtra?, View?) -> Unit {
            // Runs with the view built for the empty status. The safe cast turns every step into a
            // no-op if that view is some other type.
            override fun invoke(extra: LoadStatusExtra?, view: View?) {
                val emptyView = view as? AXAuthorCollectionEmptyView
                // A fresh adapter is created each time the closure runs, so recommendations from
                // an earlier empty state are not reused.
                val adapter = AXAuthorCollectionAdapter(true)
                emptyView?.recyclerView?.adapter = adapter
                emptyView?.emptyLayoutTitle?.text = "暂无内容，关注作者可查看更多动态"
                emptyView?.recommendationTitle?.text = "推荐作者"
                emptyView?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(it: RefreshLayout) {
                        // Pulling on the empty view reloads the followed list itself. The spinner
                        // is closed right away instead of waiting for that request.
                        refreshFetchData()
                        emptyView.refreshLayout.finishRefresh()
                    }
                })
                // Only a successful response fills the recommendations. Any other outcome leaves
                // the list unchanged.
                MainApplication.getInstance().apiService.recommendationCollectionAuthor()
                    .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXAuthorCollection>>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXPage<AXAuthorCollection>>) {
                            adapter.setList(rsp.data.list)
                        }
                    })
            }

        })
        return loadViewAdapter
    }


}
