/*
 * Supplies the redeem list to the shared mixed-item list base. It gives the base this fragment's
 * binding and its recycler, refresh and page-manager views. Pages are fetched from the point
 * center by the route string the base passes in. A successful page goes back through setData, and
 * a failure through finishLoad(false).
 */
package com.talterex.axe.userRights

import android.view.LayoutInflater
import android.view.ViewGroup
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

class AXPointRedeemFragment : AXMixItemListFragment<FragmentRecyclerViewBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    /**
     * These three getters use safeBinding, so they return null instead of throwing when the view
     * is not present.
     */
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
     * Only nextRoute is sent to the server. The numeric start is not used in this request, so
     * paging follows the route string.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getPointCenterList(nextRoute).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
            override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                // Reports the failed load to the base so it can end its loading state.
                finishLoad(false)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                // The fragment's view may already be gone when the response arrives
                if (view == null) return
                setData(rsp.data)
            }
        })
    }
}
