/*
 * A routed list page that fetches word-explore items from the API and feeds them into the
 * mixed-item list handling of its base fragment. The accessor overrides return the recycler view,
 * the refresh layout and the page manager from the standard recycler binding. getData requests a
 * page starting at the given offset. It reports success through setData and failure through
 * finishLoad(false).
 */
package com.talterex.axe.hotWords

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.data.network.AXRetrofitCallback

import retrofit2.Call

/**
 * AXHotWordFragment passes this path to ARouter to create this fragment, so both strings must
 * match.
 */
@Route(path = "/axe/fragmentHotWordDiscovery")
class AXHotWordDiscoveryFragment : AXMixItemListFragment<FragmentRecyclerViewBinding>(){


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, parent, false).apply {
        }
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        // safeBinding is nullable, so this accessor and the two below return null when no binding
        // is present rather than throwing.
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    /**
     * Only start is sent to the API; this implementation does not read nextRoute.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.wordExplore(start)
            .enqueue(object: AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(){
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    setData(rsp.data)
                }

                // A request or parsing failure ends the pending load with a false result instead
                // of leaving it open.
                override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }

}
