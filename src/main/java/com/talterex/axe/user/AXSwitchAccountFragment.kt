package com.talterex.axe.user

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 可切换的账号列表（/axe/fragmentSwitchAccount，参数 keyword：按昵称 / ID 筛选）
 */
@Route(path = "/axe/fragmentSwitchAccount")
class AXSwitchAccountFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewBinding>() {

    var keyword: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        keyword = arguments?.getString("keyword") ?: ""
        return SimpleUserAdapter(SimpleUserAdapter.TYPE_SWITCH_ACCOUNT) as BaseQuickAdapter<Any, BaseViewHolder>
    }

    fun search(keyword: String) {
        this.keyword = keyword
        arguments?.putString("keyword", keyword)
        if (safeBinding != null) refreshFetchData()
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getAccountList(start, keyword)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXUser>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXUser>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXUser>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXUser>>) {
                    finishLoad(false)
                    activity?.run { LoginUtil.requestLogin(this, rsp.message) }
                }
            })
    }
}
