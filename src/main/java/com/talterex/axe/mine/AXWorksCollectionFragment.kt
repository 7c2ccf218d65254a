/*
 * Lists the works the signed-in user follows, in pages of ten, inside a paged recycler fragment.
 * loadData requests each page and passes it to setData, or ends loading on failure, and a 4012
 * response also asks the user to log in. While its view exists the fragment listens on EventBus
 * and reloads from the start when told the followed works changed. When the list is empty it shows
 * a custom empty view that loads recommended works instead.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXAuthorCollection
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.hotWords.AXAuthorCollectionEmptyView
import com.talterex.axe.mine.adapter.AXWorksCollectionAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXWorksCollectionFragment : AXPageRecyclerViewDefaultFragment<Any>() {
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only this event type triggers a reload; other message types are ignored.
        when (event.type) {
            "update_mine_page_collections_work" -> refreshFetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view lifetime and is undone in onDestroyView, so each view
        // registers once and a destroyed view receives no events.
        EventBus.getDefault().register(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> = AXWorksCollectionAdapter()
    override fun loadData(start: Int, nextRoute: String) {
        // start is the offset supplied by the base fragment and 10 is the page size.
        MainApplication.getInstance().apiService.myFollowedCollectionWorks(start, 10)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXAuthorCollection>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXAuthorCollection>>) {
                    // The cast lets the typed page feed the Any-typed adapter through setData.
                    val page = rsp.data as AXPage<Any>
                    // The first page also reports the total number of followed works
                    if (start == 0) {
                        EventBus.getDefault().post(BaseMessageEvent("number_of_works_to_follow", rsp.data.totalNum))
                    }
                    setData(page)
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXAuthorCollection>>>,
                    t: Throwable?
                ) {
                    // Both failure paths end the load with false before anything else.
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXAuthorCollection>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }
            })
    }
    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        val loadViewAdapter = super.preferredLoadViewAdapter()
        // The empty status uses the recommendation view instead of the default one.
        loadViewAdapter.setLoadView(LoadStatus.empty, AXAuthorCollectionEmptyView::class.java)

        // Creates the closure list for the empty status only when none exists, so the add below
        // has a list to append to and earlier closures are kept.
        loadViewAdapter.mViewForStatusClosureMap[LoadStatus.empty] ?: loadViewAdapter.mViewForStatusClosureMap.put(LoadStatus.empty, ArrayList<((loadStatusExtra: LoadStatusExtra?, view: View?) -> Unit)?>())
        // The empty view shows recommended works instead of followed ones
        loadViewAdapter.mViewForStatusClosureMap[LoadStatus.empty]?.add { loadStatusExtra, view ->
            val emptyView = view as? AXAuthorCollectionEmptyView

            // A separate adapter created with true, filled by the recommendation request below
            // rather than by loadData.
            val worksAdapter = AXWorksCollectionAdapter(true)
            emptyView?.recyclerView?.adapter = worksAdapter
            emptyView?.emptyLayoutTitle?.text = "暂无内容，关注作品可查看更多动态"
            emptyView?.recommendationTitle?.text = "推荐作品"
            // Pull-to-refresh here reloads the followed list through refreshFetchData and ends the
            // empty view's own refresh indicator at once.
            emptyView?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    refreshFetchData()
                    emptyView.refreshLayout.finishRefresh()
                }
            })

            // Runs each time the closure runs; only the 2000 callback is overridden here, and it
            // replaces the recommendation list.
            MainApplication.getInstance().apiService.recommendWorks().enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXAuthorCollection>>>(){
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXAuthorCollection>>) {
                    worksAdapter.setList(rsp.data.list)
                }
            })
        }

        return loadViewAdapter
    }
}
