/*
 * Base class for paged search result pages. The keyword arrives in argument "keywords", and the
 * first load is held back until onResume. Between onViewCreated and onDestroyView the fragment
 * listens on EventBus, so hidden pages pick up new keywords from search broadcasts. search()
 * writes the keyword back into the arguments and marks the data as not loaded. The next resume
 * then loads it, or the load runs at once if the page is already showing.
 */
package com.talterex.axe.search.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.databinding.FragmentSearchPageRecyclerViewBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *描述:搜索结果页面基类，关键词由路由参数 keywords 传入，之后由 search() 更新
 */
abstract class AXBaseSearchResultFragment<T : Any> :
    AXPageRecyclerViewFragment<T, FragmentSearchPageRecyclerViewBinding>() {

    var keywords: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // setAdapter() runs inside super.onCreate and may read keywords.
        keywords = arguments?.getString("keywords") ?: ""
        super.onCreate(savedInstanceState)
        // 不在创建 View 时加载：页面显示时（onResume）才以关键词搜索
        isNeedFirstLoad = false
    }

    override fun onResume() {
        super.onResume()
        // Loads only when nothing has been loaded yet and the keyword is non-empty. With an empty
        // keyword the page stays empty.
        if (!mIsDataInitialed && keywords.isNotEmpty()) refreshFetchData()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchPageRecyclerViewBinding {
        return FragmentSearchPageRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so events are received only
        // while views exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // The search event's data is cast to String, and any other payload throws.
        when (event.type) {
            "user_info_updated_event" -> userInfoUpdated()
            // 当前页已由 search() 搜索；其他页记下关键词，显示时再搜索
            "search_page_do_search" -> if (!isResumed) search(event.data as String)
        }
    }

    /**
     * 用户信息（会员状态）变化后调用
     */
    open fun userInfoUpdated() {}

    /**
     * 以新关键词重新搜索；页面没有显示时只记下关键词，显示时再加载
     */
    open fun search(keywords: String) {
        this.keywords = keywords
        // Storing it in the arguments lets onCreate read the latest keyword after recreation. With
        // no arguments bundle it is not kept.
        arguments?.putString("keywords", keywords)
        mIsDataInitialed = false
        // Without a view, or while hidden, only the keyword is recorded; onResume loads it because
        // mIsDataInitialed is now false.
        if (safeBinding != null && isResumed) {
            refreshFetchData()
        }
    }
}
