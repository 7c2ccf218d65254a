/*
 * Standalone color picker that manages its own paging on a BaseFragment. onViewCreated wires the
 * refresh layout, installs an AXPureColorAdapter whose taps update AXShareConfigManager, and loads
 * the first page. loadData keeps the next offset in start and fetches 20 items per call. It
 * replaces the list on refresh and appends on load-more, marks the end when the page has no more,
 * and shows the empty status when the list ends up empty. onResume rebinds rows so they match the
 * manager's current selection.
 */
package com.talterex.axe.share.config.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentShareColorNewBinding
import com.talterex.axe.share.config.AXShareConfigManager
import retrofit2.Call

class AXPureColorNewConfigFragment : BaseFragment<FragmentShareColorNewBinding>() {
    /**
     * Created in onViewCreated; callbacks reach it through ?. calls.
     */
    var adapter: AXPureColorAdapter? = null
    /**
     * Offset of the next page: reset to 0 on refresh and replaced by nextStart after each
     * successful response.
     */
    var start: Int = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShareColorNewBinding {
        return FragmentShareColorNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is off, so the first page comes from the loadData(true) call at the end
        // of this method.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout ->
            loadData(true)
        })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout: RefreshLayout ->
            loadData(false)
        })

        adapter = AXPureColorAdapter()
        // Rebinding all rows clears the highlight on the previous choice and shows it on the new
        // one.
        adapter?.setOnItemClickListener { ad: BaseQuickAdapter<*, *>, v: View, pos: Int ->
            if (ad is AXPureColorAdapter) {
                val model = ad.data.get(pos)
                AXShareConfigManager.selectColor(model)
                ad.notifyDataSetChanged()
            }
        }
        binding.rvShareColor.setAdapter(adapter)

        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Rebinding re-reads isColorSelected for every visible row.
        adapter?.notifyDataSetChanged()
    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            start = 0
        }

        val apiService = MainApplication.instance.apiService
        val call = apiService.getSharePureColor(start, 20)
        call.enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXPureColorModel>>>(binding.getRoot()) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPureColorModel>>) {
                // The response can arrive after the activity is finishing or destroyed; returning
                // early keeps the code from touching binding or adapter then.
                if (activity == null || activity!!.isFinishing) return
                if (activity == null || activity!!.isDestroyed) return

                // Load-more appends the page, while refresh swaps in the new list with setList.
                if (!isRefresh) {
                    adapter?.addData(rsp.data.list)
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.setList(rsp.data.list)
                }
                // If the first page returns nextStart 20, the next loadData(false) requests
                // getSharePureColor(20, 20).
                start = rsp.data.nextStart

                // The no-more-data state stops further load-more calls for this list.
                if (!rsp.data.hasMore()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                val data = adapter?.data
                // Checked after the update, so a refresh that returns an empty list shows the
                // empty status.
                if (data == null || data.isEmpty()) {
                    loadViewAdapter.showStatus(LoadStatus.empty, null)
                }
            }

            // One callback serves both refresh and load-more, so both indicators are finished
            // here.
            override fun onExecuted(call: Call<AXResponse<AXPage<AXPureColorModel>>>) {
                if (activity == null || activity!!.isFinishing) return
                if (activity == null || activity!!.isDestroyed) return

                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPureColorModel>>>, t: Throwable?) {
            }
        })
    }
}
