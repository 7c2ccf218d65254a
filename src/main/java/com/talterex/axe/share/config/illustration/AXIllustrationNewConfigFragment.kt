/*
 * Shows a paged list of share illustrations fetched from the API and lets the user pick one.
 * loadData asks for ten items starting at the offset in start. A refresh resets start to zero and
 * replaces the list, while load-more appends to it, and each success stores the server's nextStart
 * for the next page. Tapping a row passes the item to AXShareConfigManager.selectIllustration and
 * redraws all rows, and onResume redraws them again, since the choice is recorded through the
 * manager rather than in the adapter's list.
 */
package com.talterex.axe.share.config.illustration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentShareIllustrationNewBinding
import com.talterex.axe.share.config.AXShareConfigManager
import retrofit2.Call

class AXIllustrationNewConfigFragment : BaseFragment<FragmentShareIllustrationNewBinding>() {
    
    /**
     * Null until onViewCreated builds it; the network callbacks use safe calls, so a missing
     * adapter is skipped.
     */
    var adapter: AXIllustratiomAdapter? = null
    
    /**
     * Offset of the next page; for example, if the first response reports nextStart 10, the next
     * load-more calls getShareIllustration(10, 10).
     */
    var start = 0
    
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShareIllustrationNewBinding {
        return FragmentShareIllustrationNewBinding.inflate(inflater, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Pull-to-refresh is switched off, so only the initial loadData(true) and load-more send
        // requests.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        
        adapter = AXIllustratiomAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (adapter !is AXIllustratiomAdapter) return@setOnItemClickListener
                
                val item = adapter.data[position] as AXIllustrationModel
                AXShareConfigManager.selectIllustration(item)
                
                // Rebinds every row, not just the tapped one, so the selection state of any row
                // can change.
                adapter.notifyDataSetChanged()
            }
        }
        
        binding.rvShareIllustration.adapter = adapter
        
        loadData(true)
    }
    
    override fun onResume() {
        super.onResume()
        
        adapter?.notifyDataSetChanged()
    }
    
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            start = 0
        }
        
        val call = MainApplication.instance.apiService.getShareIllustration(start, 10)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXIllustrationModel>>>(binding.root) {
            override fun onExecuted(call: Call<AXResponse<AXPage<AXIllustrationModel>>>) {
                val activity = this@AXIllustrationNewConfigFragment.activity
                // These checks keep the callback from touching binding once the host activity is
                // finishing or destroyed.
                if (activity == null || activity.isFinishing) return
                
                val activity1 = this@AXIllustrationNewConfigFragment.activity
                if (activity1 == null || activity1.isDestroyed) return
                
                // Ends both indicators, whichever one started the request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            
            override fun onFail(call: Call<AXResponse<AXPage<AXIllustrationModel>>>, t: Throwable?) {}
            
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXIllustrationModel>>) {
                val activity = this@AXIllustrationNewConfigFragment.activity
                if (activity == null || activity.isFinishing) return
                
                val activity1 = this@AXIllustrationNewConfigFragment.activity
                if (activity1 == null || activity1.isDestroyed) return
                
                if (isRefresh) {
                    adapter?.setList(rsp.data.list)
                } else {
                    adapter?.addData(rsp.data.list)
                    adapter?.notifyDataSetChanged()
                }
                
                start = rsp.data.nextStart
                
                // When the page reports no more data, load-more is shut off and the footer stops
                // sending requests.
                if (!rsp.data.hasMore()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                
                // Shows the empty state when nothing has loaded after a successful response, for
                // example when the first page has no items.
                if (adapter?.data.isNullOrEmpty()) {
                    loadViewAdapter.showStatus(LoadStatus.empty, null)
                }
            }
        })
    }
}
