/*
 * A list fragment opened by route that loads the items for the category in argument "cate" into
 * the mixed-item list of its base class. The base class receives the recycler, refresh and
 * page-state views from one binding, and calls getData to fetch. The request carries only the
 * category, and the result goes to setData, or to finishLoad(false) on failure.
 */
package com.talterex.axe.search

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
 * 描述: 活动中心列表（/axe/fgmActivityCenterTwo，参数 cate），列出分类 cate 下的条目
 */
@Route(path = "/axe/fgmActivityCenterTwo")
class AXActivityCenterFragment : AXMixItemListFragment<FragmentRecyclerViewBinding>() {

    /**
     * Read from the arguments on every access. A missing argument gives an empty string.
     */
    private val cate: String get() = arguments?.getString("cate") ?: ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    /**
     * safeBinding is null once the view is gone, so these getters return null rather than failing.
     */
    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun getData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getCateDetail(cate)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
                override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                    // Ends the refresh or load-more state as unsuccessful so the list stops its
                    // spinner.
                    finishLoad(false)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    // A response arriving after the view was destroyed is dropped, since setData
                    // works on the views.
                    if (view == null) return
                    setData(rsp.data)
                }
            })
    }
}
