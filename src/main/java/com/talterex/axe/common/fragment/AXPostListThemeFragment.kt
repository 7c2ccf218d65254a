/*
 * Paged grid of the themes in one category. loadData requests 18 themes per page for tab and
 * passes them to setData. A tap marks the theme as a preview when it needs unlocking, applies it
 * through the config manager and rebinds the list. The flow delegate fixes the layout at three
 * equal columns.
 */
package com.talterex.axe.common.fragment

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
import com.talterex.axe.common.activity.AXPostListThemeAdapter
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCollectPostListBinding

/**
 * 主题选择对话框中的一个分类页：tab 为分类名，列出该分类的主题，点选即应用。
 */
class AXPostListThemeFragment : AXPageRecyclerViewFragment<Any, FragmentCollectPostListBinding>() {
    /**
     * Category name, sent as the first argument of the theme request.
     */
    @JvmField var tab: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectPostListBinding =
        FragmentCollectPostListBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    // 主题按三列排列
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        // Three items of span 1 fill each 3-span line. The outer rect sets 16 on every side of the
        // list and the inner one sets 6 around each item, with no per-item override.
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset() = Rect(16, 16, 16, 16)

            override fun getInnerOffset() = Rect(6, 6, 6, 6)

            override fun getTotalSpan(): Int = 3

            override fun getItemSpan(position: Int): Int = 1

            override fun getItemCountInLine(position: Int): Int = 3

            override fun getItemOuterOffset(position: Int): Rect? = null

            override fun getItemInnerOffset(position: Int): Rect? = null
        }
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXPostListThemeAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as AXPostListThemeBean
                // 需要解锁的主题以预览方式应用，由页面弹出解锁对话框
                bean.isPreview = bean.isNeedUnlock()
                // isPreview must be set before this call, because setTheme receives the same bean.
                AXPostListConfigManager.setTheme(requireContext(), bean)
                // Rebinds all items rather than only the tapped one.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        // 18 per page fills six rows of three.
        MainApplication.getInstance().apiService.getPostListTheme(tab, start, 18)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostListThemeBean>>>(binding.root) {
                // There is no onFail override, so failures keep the base callback's handling.
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostListThemeBean>>) {
                    setData(rsp.data as AXPage<Any>)
                }
            })
    }
}
