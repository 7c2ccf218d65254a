/*
 * Shows every widget group in a vertical list and, once the group data arrives, scrolls to a group
 * chosen by the caller. onViewCreated reads the starting index from the arguments, wires the
 * adapter, then starts the request. The callback fills the adapter and then applies the index.
 */
package com.talterex.axe.desktopWidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWidgetHusBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentWidgetFoundBinding
import com.talterex.axe.desktopWidget.adapter.AXWidgetPatternAdapter

/**
 * 小组件中心 - 全部组件
 * 每个分组一行（标题、描述、可横向滑动的样式卡片）
 */
@Route(path = "/axe/fragmentWidgetFound")
class AXWidgetFoundFragment : BaseFragment<FragmentWidgetFoundBinding>() {

    private val adapter = AXWidgetPatternAdapter()

    /**
     * 首次加载后定位到的分组下标
     */
    private var initTabIndex = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWidgetFoundBinding = FragmentWidgetFoundBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both fall back to 0, the first group.
        initTabIndex = arguments?.getInt("initTabIndex", 0) ?: 0
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        loadData()
    }

    private fun loadData() {
        MainApplication.getInstance().apiService.getwidgetConfigHusv2()
            .enqueue(object : AXRetrofitCallback<AXResponse<List<AXWidgetHusBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<List<AXWidgetHusBean>>) {
                    // A null data field is treated as no groups, which also keeps the bounds check
                    // below from scrolling.
                    val list = rsp.data ?: emptyList()
                    adapter.setList(list)
                    // 定位到指定分组
                    if (initTabIndex in list.indices) {
                        safeBinding?.recyclerView?.scrollToPosition(initTabIndex)
                    }
                }
            })
    }
}
