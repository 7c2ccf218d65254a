/*
 * Lists hot words in a paged feed inside a recycler view that sits in a pull-to-refresh layout
 * with a page-state view. The base list fragment gets the views from the three overrides and calls
 * getData for each page. Each response is handed back through setData, and a failure through
 * finishLoad. The view getters read safeBinding, so they can return null when no binding is
 * present.
 */
package com.talterex.axe.hotWords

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

class AXHotWordRequestFragment: AXMixItemListFragment<FragmentRecyclerViewBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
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
     * The start offset goes straight to getWordList, while nextRoute is ignored. The callback
     * reports back asynchronously through either setData or finishLoad.
     */
    override fun getData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService
            .getWordList(start)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    // Only a 2000 response code reaches this branch, and its page payload goes to
                    // the base class as the next batch of items.
                    setData(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                    // Passing false to finishLoad ends the pending load or refresh so the base
                    // list does not wait forever on a failed request.
                    finishLoad(false)
                }
            })
    }
}
