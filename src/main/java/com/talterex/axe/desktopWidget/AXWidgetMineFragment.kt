/*
 * Shows the user's widget themes in a list, read from AppGlobal under the desktop-widget setting
 * key and filtered by the most recently received tab index. loadData copies the stored list,
 * removes repeated ids and writes the de-duplicated list back to AppGlobal. It then filters the
 * copied list by the current tab's layout size, de-duplicates again and hands a fresh list to the
 * adapter. It runs once after the view is created and again on every "widget_mine_refresh" or
 * "widget_tab_switch" event, the latter first updating currentTabIndex.
 */
package com.talterex.axe.desktopWidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.databinding.FragmentWidgetMineInfoBinding
import com.talterex.axe.desktopWidget.adapter.AXWidgetMineAdapter
import com.talterex.axe.desktopWidget.dialog.AXWidgetGuidePageDialog
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/axe/fragmentWidgetMine")
class AXWidgetMineFragment : BaseFragment<FragmentWidgetMineInfoBinding>() {

    private lateinit var adapter: AXWidgetMineAdapter
    /**
     * Index of the selected tab. 0 shows every item and stays the default until a tab-switch event
     * arrives.
     */
    private var currentTabIndex = 0
    /**
     * Maps each tab index to the layoutSize that items must match. Index 0 maps to null, which
     * filterDataByTabSize treats as no filtering.
     */
    private val tabLayoutSizeMap = mapOf(
        0 to null, // ALL 所有
        1 to "large", // LARGE 大
        2 to "middle", // MIDDLE 中
        3 to "small" // SMALL 小
    )

    // 样式 id 到 (组件类型, 尺寸) 的映射
    private val styleIdToTypeSizeMap = mapOf(
        "SimpleCard4x4" to ("selected_copy" to "large"),
        "SimpleCard4x2" to ("selected_copy" to "middle"),
        "SimpleCard2x2" to ("selected_copy" to "small"),
        "BaseCard014x4" to ("daily_copy" to "large"),
        "BaseCard014x2" to ("daily_copy" to "middle"),
        "BaseCard012x2" to ("daily_copy" to "small"),
        "BaseCard0112x2" to ("daily_copy" to "small"),
        "BaseCard0122x2" to ("daily_copy" to "small"),
        "BaseCard0132x2" to ("daily_copy" to "small"),
        "BaseCard0142x2" to ("daily_copy" to "small"),
        "PoemCardV24x4" to ("ancient_poems" to "large"),
        "BaseCard024x2" to ("ancient_poems" to "middle"),
        "BaseCard024x4" to ("ancient_poems" to "large"),
        "BaseCard022x2" to ("ancient_poems" to "small"),
        "PoemCardV22x2" to ("ancient_poems" to "small"),
        "BaseCard034x4" to ("selected_pictures" to "large"),
        "BaseCard034x2" to ("selected_pictures" to "middle"),
        "BaseCard032x2" to ("selected_pictures" to "small"),
        "BaseCard044x4" to ("hot_calendar" to "large"),
        "BaseCard044x2" to ("hot_calendar" to "middle")
    )

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWidgetMineInfoBinding = FragmentWidgetMineInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        loadData()
    }

    private fun initView() {
        // The adapter is created here, before loadData runs, because loadData uses the lateinit
        // field directly.
        adapter = AXWidgetMineAdapter()

        safeBinding?.recyclerView?.adapter = adapter
        // The install callback opens the guide dialog, and requireContext assumes the fragment is
        // still attached when it is clicked.
        adapter.installClick = {
            val dialog = AXWidgetGuidePageDialog(requireContext())
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 加载数据
     * 优先从 AppGlobal 取，获取不到时从 mmkv 加载并反序列化后写入 AppGlobal
     */
    fun loadData() {
        val key = GlobalKeys.DESKTOP_WIDGET_SETTING_ALL
        // A missing bean or a null list gives an empty list, so the adapter is cleared rather than
        // left unchanged.
        val bean: AXWidgetThemeMineAllBean? = AppGlobal.get(key)
        
        val originalList = bean?.list?.let { ArrayList(it) } ?: ArrayList()
        // 去重：确保同一份数据只显示一次
        val uniqueList = deduplicateData(originalList)
        // 更新全局缓存
        updateGlobalCache(uniqueList)
        // 根据当前选中的TabLayout过滤：只显示对应层级的数据（ALL 不过滤）
        val filteredList = filterDataByTabSize(originalList)
        // 去重，确保最终数据唯一
        val finalList = deduplicateData(filteredList)
        // A new ArrayList is passed so that the adapter holds its own list, separate from the one
        // stored in AppGlobal.
        adapter.setNewInstance(ArrayList(finalList))
    }

    /**
     * 处理刷新和 Tab 切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "widget_mine_refresh" -> {
                loadData()
            }

            "widget_tab_switch" -> {
                // A payload that is missing or not an Int falls back to tab 0.
                val tabIndex = event.data as? Int ?: 0
                currentTabIndex = tabIndex
                loadData()
            }
        }
    }

    /**
     * 根据当前TabLayout选中的层级过滤数据（按 config_json.layoutSize）
     * @param originalList 原始对象列表
     * @return 过滤后的列表
     */
    private fun filterDataByTabSize(originalList: List<AXWidgetThemeMineBean>): List<AXWidgetThemeMineBean> {
        // A tab index with no size, either 0 or any index outside the map, returns the input list
        // unchanged.
        val targetSize = tabLayoutSizeMap[currentTabIndex] ?: return originalList

        val filtered = mutableListOf<AXWidgetThemeMineBean>()
        originalList.forEach { item ->
            val layoutSize = item.config_json?.layoutSize
            if (targetSize == layoutSize) {
                filtered.add(item)
            }
        }

        return filtered
    }

    /**
     * 数据去重：根据对象 id 去重，确保同一份数据只保留一次
     * @param originalList 原始对象列表
     * @return 去重后的对象列表（保持原始顺序）
     */
    private fun deduplicateData(originalList: List<AXWidgetThemeMineBean>): List<AXWidgetThemeMineBean> {
        // mutableMapOf creates a LinkedHashMap, so values come back in first-insertion order. For
        // example, ids [4, 7, 4, 9] give items with ids [4, 7, 9], and the first id-4 item is the
        // one kept.
        val seenIds = mutableMapOf<Int, AXWidgetThemeMineBean>()

        originalList.forEach { item ->
            val id = item.id
            if (!seenIds.containsKey(id)) {
                // 第一次遇到该 id，保留这条数据
                seenIds[id] = item
            }
            // 如果已存在，则跳过（去重）
        }

        // 保持原始顺序，返回去重后的列表
        return seenIds.values.toList()
    }

    /**
     * 更新AppGlobal缓存（只更新对象本身，不改变结构）
     */
    private fun updateGlobalCache(uniqueData: List<AXWidgetThemeMineBean>) {
        // The stored bean is replaced by a new one holding a copy of the list, so later changes to
        // uniqueData do not reach the cache.
        val updatedBean = AXWidgetThemeMineAllBean(ArrayList(uniqueData))
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, updatedBean)
    }
}
