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
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.collection.SimpleSmallCollectionAdapter
import retrofit2.Call

/**
 * 用户的专辑（/axe/fragmentUserCollection，参数 id：用户 uuid）
 */
@Route(path = "/axe/fragmentUserCollection")
class UserCollectionFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewBinding>() {

    var id_2: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        id_2 = arguments?.getString("id") ?: ""
        return SimpleSmallCollectionAdapter() as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.userCollections(id_2, start, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    finishLoad(false)
                    activity?.run { LoginUtil.requestLogin(this, rsp.message) }
                }
            })
    }
}
