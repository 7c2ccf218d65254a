package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentViewPageRecommendInfoBinding
import retrofit2.Call

/**
 * 发现 - 推荐中某一个分类（tab：reco 推荐、like 喜欢、release 最新发布）下的列表
 */
@Route(path = "/axe/fgmRecommendInfoList")
class AXRecommendInfoFragment : AXMixItemListFragment<FragmentViewPageRecommendInfoBinding>() {

    @JvmField
    @Autowired(name = "tab")
    var tab = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentViewPageRecommendInfoBinding {
        return FragmentViewPageRecommendInfoBinding.inflate(inflater, container, false)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btTop.setOnClickListener {
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun getData(start: Int, nextRoute: String) {
        val apiService = MainApplication.getInstance().apiService
        val call = when (tab) {
            "like" -> apiService.tabRecoLike(nextRoute)
            "release" -> apiService.tabRecoRelease(nextRoute)
            else -> apiService.tabRecoReco(nextRoute)
        }
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
            override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                if (view == null) return
                setData(rsp.data)
            }
        })
    }
}
