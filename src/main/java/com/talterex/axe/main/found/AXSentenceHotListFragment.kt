/*
 * Shows the same hot-sentence list inside a fragment. Refresh, paging state and the page-status
 * view are left to AXPageRecyclerViewFragment, which reaches the recycler view, refresh layout and
 * page manager view through the getters here. Load-more is switched off, so each load requests the
 * full list. A successful response goes to setData with an extra first item put ahead of the
 * posts.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDrawable
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSentenceHotBinding
import com.talterex.axe.main.found.adapter.SentenceHotListAdapter

import retrofit2.Call

class AXSentenceHotListFragment : AXPageRecyclerViewFragment<Any, FragmentSentenceHotBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSentenceHotBinding {
        return FragmentSentenceHotBinding.inflate(inflater, container, false)
    }

    /**
     * Each getter reads safeBinding with ?., so it returns null instead of throwing when no
     * binding is present.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setEnableLoadMore(false)
        // The transparent background lets whatever lies behind the fragment show through the list.
        recyclerView?.background = (R.color.transparent).getDrawable()

    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SentenceHotListAdapter()
    }

    /**
     * start and nextRoute go unused, because the request takes no paging arguments and always
     * returns the same list.
     */
    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getSentenceHotList().enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
            // Nothing is done on failure in this method, so no error is shown from here.
            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {

            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                val data = rsp.data as AXPage<Any>
                // The empty string takes index 0 and pushes the posts to index 1 onward. The cast
                // to AXPage<Any> is what allows a String into the list.
                data.list.add(0, "")
                setData(data)
            }

        })
    }
}
