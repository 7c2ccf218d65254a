/*
 * Shows one large copy-writing category as a left list of small categories from the server and a
 * right grid of the selected one's pieces. loadTabs fills the left list and selects its first
 * entry; selectTab marks one entry, stores its name in cate and refreshes. loadData pages with
 * start, which a refresh resets to 0 and each accepted page advances. Pull-to-refresh and
 * load-more both go through loadData.
 */
package com.talterex.axe.copyWriting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCopyWritingInfoBinding
import com.talterex.axe.main.cate.AXTabMenu
import retrofit2.Call

/**
 * 文案库的一个大类（短句、创意广告、符号…）：左侧为小类，右侧为该小类的文案，分页加载
 */
class AXCopyWritingInfoFragment : BaseFragment<FragmentCopyWritingInfoBinding>() {

    /** The big category, passed by the route as "cate". */
    private val bigCate: String by lazy { arguments?.getString("cate") ?: "" }

    private val tabAdapter = AXCopyWritingTabAdapter()
    private var adapter: AXCopyWritingAdapter? = null

    /** The small category shown on the right; empty until the tab list has arrived. */
    private var cate = ""
    /**
     * Offset of the next page: 0 on refresh, then the server's nextStart.
     */
    private var start = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCopyWritingInfoBinding {
        return FragmentCopyWritingInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leftRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.leftRecycleView.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }

        // Built with the big category, while each request also carries the selected small one.
        adapter = AXCopyWritingAdapter(bigCate)
        // Twelve columns: short pieces take half a row, longer ones a full row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 12).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A null adapter or a position past the data takes a full row of 12.
                    return adapter?.data?.getOrNull(position)?.measureItemSpan() ?: 12
                }
            }
        }
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        loadTabs()
    }

    private fun loadTabs() {
        MainApplication.instance.apiService.getCopyWritingTabListNew(bigCate)
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTabMenu>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTabMenu>>) {
                    // The reply can arrive after the fragment is detached, and its views are then
                    // left untouched.
                    if (!isAdded) return
                    tabAdapter.setList(rsp.data)
                    // Opens on the first small category.
                    if (rsp.data.isNotEmpty()) {
                        selectTab(0)
                    } else {
                        // With no small categories, nothing is loaded on the right.
                        loadViewAdapter.showStatus(LoadStatus.empty, null)
                    }
                }
            })
    }

    private fun selectTab(position: Int) {
        // Positions outside the tab list are ignored.
        val item = tabAdapter.data.getOrNull(position) ?: return
        // Only the clicked entry stays selected, and notifyDataSetChanged repaints every row.
        tabAdapter.data.forEach { it.isSelected = it == item }
        tabAdapter.notifyDataSetChanged()
        cate = item.name
        binding.recyclerView.scrollToPosition(0)
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            start = 0
        }
        // Captured now so the reply can be compared with whatever is selected when it arrives.
        val requestCate = cate
        // Pages hold 20 items, and a refresh made before the tab list arrives asks with an empty
        // small category.
        MainApplication.instance.apiService.getCopyWritingListNew(bigCate, requestCate, start, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXCopyWriting>>>(binding.root) {
                override fun onExecuted(call: Call<AXResponse<AXPage<AXCopyWriting>>>) {
                    if (!isAdded) return
                    // Both indicators are stopped whichever one was running, even when the page is
                    // then dropped.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXCopyWriting>>) {
                    // A page of a small category that is no longer selected is dropped.
                    if (!isAdded || requestCate != cate) return
                    if (isRefresh) {
                        adapter?.setList(rsp.data.list)
                    } else {
                        adapter?.addData(rsp.data.list)
                    }
                    // For example, a first page that returns nextStart 20 makes the next load-more
                    // ask from 20.
                    start = rsp.data.nextStart
                    // hasMore false blocks further load-more until a reply with hasMore true
                    // arrives.
                    binding.refreshLayout.setNoMoreData(!rsp.data.hasMore)
                }
            })
    }
}
