package com.talterex.axe.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentTopicPostBinding
import com.talterex.axe.sentence.SimplePostAdapter
import retrofit2.Call

/**
 * 话题下的句子（/axe/fragmentTopicPost，参数 id：话题 uuid），按热度排
 */
@Route(path = "/axe/fragmentTopicPost")
class AXTopicPostFragment : AXPageRecyclerViewFragment<Any, FragmentTopicPostBinding>() {

    var id_2: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopicPostBinding {
        return FragmentTopicPostBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        id_2 = arguments?.getString("id") ?: ""
        return SimplePostAdapter() as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "句子"
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.getInstance().apiService.getTopicPostList(id_2, start, 20, "hot")
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    finishLoad(false)
                    activity?.run { LoginUtil.requestLogin(this, rsp.message) }
                }
            })
    }
}
