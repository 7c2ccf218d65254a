/*
 * Lists the widget styles of one size in a grid, built from the same grouped widget config that
 * the all-widgets page loads. The size arrives as a fragment argument and decides both the grid's
 * column count and which cards survive filtering. The response callback flattens every group's
 * cards and translates each card's style id through a fixed table into a widget type and size. It
 * keeps the matching cards and hands the flat list to the adapter.
 */
package com.talterex.axe.desktopWidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWidgetHusBean
import com.talterex.axe.bean.AXWidgetThemeItemBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentWidgetMineInfoBinding
import com.talterex.axe.desktopWidget.adapter.AXWidgetFoundItemAdapter
import com.talterex.axe.desktopWidget.adapter.WidgetConstant

/**
 * 小组件中心 - 按尺寸展示组件样式
 */
@Route(path = "/axe/fragmentWidgetFoundInfo")
class AXWidgetMineInfoFragment : BaseFragment<FragmentWidgetMineInfoBinding>() {

    private val adapter = AXWidgetFoundItemAdapter()

    /**
     * 尺寸：small / middle / large
     */
    private var layoutSize: String? = null

    // 样式 id 到 (组件类型, 尺寸) 的映射
    private val styleIdToTypeSizeMap = mapOf(
        "SimpleCard4x4" to ("selected_copy" to WidgetConstant.SIZE_LARGE),
        "SimpleCard4x2" to ("selected_copy" to WidgetConstant.SIZE_MIDDLE),
        "SimpleCard2x2" to ("selected_copy" to WidgetConstant.SIZE_SMALL),
        "BaseCard014x4" to ("daily_copy" to WidgetConstant.SIZE_LARGE),
        "BaseCard014x2" to ("daily_copy" to WidgetConstant.SIZE_MIDDLE),
        "BaseCard012x2" to ("daily_copy" to WidgetConstant.SIZE_SMALL),
        "BaseCard0112x2" to ("daily_copy" to WidgetConstant.SIZE_SMALL),
        "BaseCard0122x2" to ("daily_copy" to WidgetConstant.SIZE_SMALL),
        "BaseCard0132x2" to ("daily_copy" to WidgetConstant.SIZE_SMALL),
        "BaseCard0142x2" to ("daily_copy" to WidgetConstant.SIZE_SMALL),
        "PoemCardV24x4" to ("ancient_poems" to WidgetConstant.SIZE_LARGE),
        "BaseCard024x2" to ("ancient_poems" to WidgetConstant.SIZE_MIDDLE),
        "BaseCard024x4" to ("ancient_poems" to WidgetConstant.SIZE_LARGE),
        "BaseCard022x2" to ("ancient_poems" to WidgetConstant.SIZE_SMALL),
        "PoemCardV22x2" to ("ancient_poems" to WidgetConstant.SIZE_SMALL),
        "BaseCard034x4" to ("selected_pictures" to WidgetConstant.SIZE_LARGE),
        "BaseCard034x2" to ("selected_pictures" to WidgetConstant.SIZE_MIDDLE),
        "BaseCard032x2" to ("selected_pictures" to WidgetConstant.SIZE_SMALL),
        "BaseCard044x4" to ("hot_calendar" to WidgetConstant.SIZE_LARGE),
        "BaseCard044x2" to ("hot_calendar" to WidgetConstant.SIZE_MIDDLE)
    )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWidgetMineInfoBinding = FragmentWidgetMineInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on every view creation; if the argument is absent it stays null and the grid uses
        // one column.
        layoutSize = arguments?.getString("layoutSize")
        // 小尺寸一行两个，其余一行一个
        val spanCount = if (layoutSize == WidgetConstant.SIZE_SMALL) 2 else 1
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.recyclerView.adapter = adapter
        loadData()
    }

    private fun loadData() {
        MainApplication.getInstance().apiService.getwidgetConfigHusv2()
            .enqueue(object : AXRetrofitCallback<AXResponse<List<AXWidgetHusBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<List<AXWidgetHusBean>>) {
                    // The result is rebuilt from scratch on each response and replaces the adapter
                    // contents in one setList call, keeping server order: groups first, then cards
                    // within each group.
                    val list = ArrayList<AXWidgetThemeItemBean>()
                    // A card is dropped when its trimmed style id is null or absent from
                    // styleIdToTypeSizeMap, and return@forEach skips only that card. Example: "
                    // BaseCard034x2 " trims to a known key giving selected_pictures at
                    // SIZE_MIDDLE, so it is kept only when layoutSize equals SIZE_MIDDLE.
                    rsp.data?.forEach { hus ->
                        hus.cards?.forEach { card ->
                            val (type, size) = styleIdToTypeSizeMap[card.styleId?.trim()]
                                ?: return@forEach
                            // 只保留当前尺寸的样式
                            if (size == layoutSize) {
                                // The widget type comes from the style table, while hus.type is
                                // passed separately. A null subtitle or cover becomes an empty
                                // string, and a cover such as " `a.png` " is trimmed and stripped
                                // of its surrounding backticks to give "a.png".
                                list.add(
                                    AXWidgetThemeItemBean(
                                        hus.subTitle ?: "",
                                        size,
                                        card.cover?.trim()?.removeSurrounding("`") ?: "",
                                        type,
                                        card,
                                        hus.type
                                    )
                                )
                            }
                        }
                    }
                    adapter.setList(list)
                }
            })
    }
}
