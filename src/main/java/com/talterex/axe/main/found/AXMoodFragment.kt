/*
 * Shows one list of the found section and picks the request by type. The base list fragment calls
 * getData for each load, and the matching call is enqueued. Its reply goes to setData on success
 * or to finishLoad(false) on failure. The list, refresh and page-manager views are taken from
 * safeBinding.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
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
 * 发现 - 心情、标签、文案合集、台词、CP美学、爱豆、作文素材列表，按 type 取对应的接口
 */
@Route(path = "/axe/fragmentFoundWarmSweetList")
class AXMoodFragment : AXMixItemListFragment<FragmentRecyclerViewBinding>() {

    /**
     * Set from the "type" argument. The default AXMoodActivity.HUMOR selects the humor request
     * below.
     */
    @JvmField
    @Autowired(name = "type")
    var type = AXMoodActivity.HUMOR

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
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

    override fun getData(start: Int, nextRoute: String) {
        val apiService = MainApplication.getInstance().apiService
        // The three composition types share one request and pass type on to tell them apart. For
        // example, COMPOSITION_MATERIAL_HIGH_SCHOOL goes to tabLearnLearnMaterial with that same
        // value. Any type not listed, including HUMOR or an unknown string, falls through to the
        // humor request.
        val call = when (type) {
            AXMoodActivity.CP_AESTHETICS -> apiService.tabFunnyCpAesthetics()
            AXMoodActivity.LOVE_BEAN -> apiService.tabFunnyLoveBean()
            AXMoodActivity.TAG -> apiService.tabWarmSweetTag()
            AXMoodActivity.DOCUMENT_COLLECTION -> apiService.tabWarmSweetDocumentCollection()
            AXMoodActivity.WONDERFUL_LINE -> apiService.tabWarmSweetWonderfulLine()
            AXMoodActivity.COMPOSITION_MATERIAL_SELECTION,
            AXMoodActivity.COMPOSITION_MATERIAL_HIGH_SCHOOL,
            AXMoodActivity.COMPOSITION_MATERIAL_JUNIOR_HIGH_SCHOOL -> apiService.tabLearnLearnMaterial(type)
            else -> apiService.tabWarmSweetHumor()
        }
        // Every branch returns the same reply type, so one callback serves them all. binding.root
        // is handed to that callback.
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
            override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                // A reply that arrives after the view has been destroyed is dropped.
                if (view == null) return
                setData(rsp.data)
            }
        })
    }
}
