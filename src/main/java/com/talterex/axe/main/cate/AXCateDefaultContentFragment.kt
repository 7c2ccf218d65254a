package com.talterex.axe.main.cate

import android.view.LayoutInflater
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
import com.talterex.axe.databinding.FragmentCateDefaultBinding
import retrofit2.Call

/**
 * 分类页中默认样式的一个分类（cate）下的内容列表
 */
@Route(path = "/axe/cate-default")
class AXCateDefaultContentFragment : AXMixItemListFragment<FragmentCateDefaultBinding>() {

    @JvmField
    @Autowired(name = "cate")
    var cate = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCateDefaultBinding {
        return FragmentCateDefaultBinding.inflate(inflater, container, false)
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
        MainApplication.getInstance().apiService.getCateDetail(cate)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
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
