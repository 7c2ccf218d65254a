package com.talterex.axe.copyWriting

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentPostListBinding

/**
 * 文案库的一个分类（路由参数 cate）：该分类的文案，分页加载
 */
class AXCopyWritingFragment : AXPageRecyclerViewFragment<AXCopyWriting, FragmentPostListBinding>() {

    private val cate: String by lazy { arguments?.getString("cate") ?: "" }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPostListBinding =
        FragmentPostListBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<AXCopyWriting, BaseViewHolder> {
        return AXCopyWritingAdapter(cate)
    }

    /**
     * 十二列：短文案占半行，长文案占一整行
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset() = Rect(16, 16, 16, 16)

            override fun getInnerOffset() = Rect(6, 6, 6, 6)

            override fun getTotalSpan(): Int = 12

            override fun getItemSpan(position: Int): Int =
                adapter.data.getOrNull(position)?.getItemSpan1() ?: 12

            override fun getItemCountInLine(position: Int): Int = 12 / getItemSpan(position)

            override fun getItemOuterOffset(position: Int): Rect? = null

            override fun getItemInnerOffset(position: Int): Rect? = null
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.getCopyWritingList(cate, start)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXCopyWriting>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXCopyWriting>>) {
                    setData(rsp.data)
                }

                override fun onFail(call: retrofit2.Call<AXResponse<AXPage<AXCopyWriting>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }
}
