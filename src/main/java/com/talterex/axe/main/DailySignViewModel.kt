/*
 * Builds and holds the state for a two-pane category screen: a left list of category names and a
 * right list of content groups. fetchData enqueues a request for all category items, turns each
 * response entry into an optional left entry and an optional right group, and publishes both lists
 * and two title-index maps together as one DailySignUiState. Selection index, a linking flag and a
 * saved right-list scroll position sit beside it for the UI to read and write.
 */
package com.talterex.axe.main

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItemV2
import com.talterex.axe.data.network.AXRetrofitCallback
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * As a ViewModel it outlives configuration changes, so the loaded lists and saved scroll position
 * survive them.
 */
class DailySignViewModel : ViewModel() {

    /**
     * The id is a per-fetch sequence number, category is the owning group's title, and fetchData
     * never sets n2scene, so it stays null.
     */
    data class ContentItem(
        val id: Int,
        val title: String? = null,
        val cover: String? = null,
        val category: String? = null,
        val itemType: String? = null,
        val view_permission: Int,
        val limit_view_permission: Int,
        val intro: String? = null,
        val scheme: String,
        val cover_horizontal: String? = null,
        val n2scene: String? = null
    )

    /**
     * The index field holds the right-list position where this entry's group starts, not the
     * entry's own position.
     */
    data class ClassificationLeftBean(
        val name: String,
        val color: String = "#999999",
        val index: Int = 0,
        var isSelect: Boolean = false
    )

    /**
     * fetchData builds every group with a one-column ItemLayout and a non-empty contentList.
     */
    data class GroupedContentItem(
        val itemType: String,
        val itemLayout: ItemLayout,
        val itemTitle: String,
        val contentList: List<ContentItem>
    )

    data class ItemLayout(
        val colCount: Int
    )

    enum class LoadStatus {
        LOADING, SUCCESS, ERROR
    }

    /**
     * Lists and maps are published in one value so readers always see them from the same fetch;
     * titleToIndexMap gives left-list positions, categoryToRightIndexMap right-list positions.
     */
    data class DailySignUiState(
        val loadStatus: LoadStatus = LoadStatus.LOADING,
        val leftList: List<ClassificationLeftBean> = emptyList(),
        val rightList: List<GroupedContentItem> = emptyList(),
        val titleToIndexMap: Map<String, Int> = emptyMap(),
        val categoryToRightIndexMap: Map<String, Int> = emptyMap()
    )

    /**
     * uiState is this same MutableState object, so a write through either name changes the value
     * Compose readers observe.
     */
    private val _uiState = mutableStateOf(DailySignUiState())
    val uiState: MutableState<DailySignUiState> = _uiState

    private val _selectedLeftIndex = mutableStateOf(0)
    val selectedLeftIndex: MutableState<Int> = _selectedLeftIndex

    private val _isLinking = mutableStateOf(false)
    val isLinking: MutableState<Boolean> = _isLinking

    fun updateSelectedLeftIndex(index: Int) {
        _selectedLeftIndex.value = index
    }
    
    fun updateLinkingState(state: Boolean) {
        _isLinking.value = state
    }

    /**
     * The call is enqueued, so fetchData returns at once and a callback replaces _uiState later;
     * each response rebuilds the lists from scratch.
     */
    fun fetchData(rootView: View? = null) {
        viewModelScope.launch {
            // onRspCode2000 moves the status to SUCCESS, and onFail to ERROR.
            _uiState.value = _uiState.value.copy(loadStatus = LoadStatus.LOADING)
            
            MainApplication.getInstance().apiService.getCateItemsAll()
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItemV2>>>(rootView) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItemV2>>) {
                        val listData = rsp.data.list
                        val leftListTemp = mutableListOf<ClassificationLeftBean>()
                        val titleToIndexMap = mutableMapOf<String, Int>()
                        val rightListTemp = mutableListOf<GroupedContentItem>()
                        val categoryToRightIndexMap = mutableMapOf<String, Int>()
                        // Numbers content items across all groups starting at 1, so ids are unique
                        // within one response and restart on the next fetch.
                        var globalId = 1

                        // Example: A (type x, 2 items), B (type empty, 1 item), C (type y, no
                        // items), D (type z, 1 item) give left A→0, C→2, D→2; right groups A, B,
                        // D; titleToIndexMap A=0, B=0, C=1, D=2; ids 1 to 4.
                        listData.forEach { item ->
                            val title = item.itemTitle ?: "未知标题"
                            val itemType = item.itemType
                            // Read before this item's entry is added, so the first entry that
                            // actually enters the left list is selected, even if earlier items
                            // were skipped.
                            val isFirst = leftListTemp.isEmpty()
                            val rightStartIndex = rightListTemp.size

                            // Set even when this item adds no group, pointing at the next group to
                            // be added; a repeated title overwrites the earlier value.
                            categoryToRightIndexMap[title] = rightStartIndex

                            // itemType 不是空字符串时才加入左侧列表
                            if (itemType != "") {
                                leftListTemp.add(
                                    ClassificationLeftBean(
                                        name = title,
                                        color = "#2C3E50",
                                        index = rightStartIndex,
                                        isSelect = isFirst
                                    )
                                )
                            }
                            
                            // For an item left out of the left list, this maps its title to the
                            // previous left entry, or to -1 when none exists yet.
                            titleToIndexMap[title] = leftListTemp.size - 1

                            val contentList = mutableListOf<ContentItem>()
                            item.itemData?.forEach { contentItem ->
                                contentList.add(
                                    ContentItem(
                                        id = globalId++,
                                        title = contentItem.title,
                                        cover = contentItem.cover,
                                        category = title,
                                        itemType = item.itemType,
                                        view_permission = contentItem.viewPermission,
                                        limit_view_permission = contentItem.limitViewPermission,
                                        intro = contentItem.intro,
                                        scheme = contentItem.scheme,
                                        cover_horizontal = contentItem.cover_horizontal
                                    )
                                )
                            }
                            
                            // 只有内容不为空时才加入右侧列表
                            if (contentList.isNotEmpty()) {
                                // Skipped empty groups shift later ones down, which is why left
                                // entries use rightStartIndex rather than their own position.
                                rightListTemp.add(
                                    GroupedContentItem(
                                        itemType = item.itemType,
                                        itemLayout = ItemLayout(colCount = 1),
                                        itemTitle = item.itemTitle ?: title,
                                        contentList = contentList
                                    )
                                )
                            }
                        }

                        // If every item had an empty itemType, both lists are published empty even
                        // when right groups were built, and copy keeps the two maps from the
                        // previous state.
                        if (leftListTemp.isNotEmpty()) {
                            _uiState.value = _uiState.value.copy(
                                loadStatus = LoadStatus.SUCCESS,
                                leftList = leftListTemp,
                                rightList = rightListTemp,
                                titleToIndexMap = titleToIndexMap,
                                categoryToRightIndexMap = categoryToRightIndexMap
                            )
                        } else {
                             _uiState.value = _uiState.value.copy(
                                loadStatus = LoadStatus.SUCCESS,
                                leftList = emptyList(),
                                rightList = emptyList()
                            )
                        }
                    }

                    // Only the status changes, so lists from an earlier successful load remain in
                    // the state.
                    override fun onFail(call: Call<AXResponse<AXPage<AXMixListItemV2>>>, t: Throwable?) {
                        _uiState.value = _uiState.value.copy(loadStatus = LoadStatus.ERROR)
                    }
                })
        }
    }
    
    // 保存 Right List 滚动状态的变量
    private var _rightListScrollIndex: Int = 0
    /**
     * Plain fields rather than Compose state, so saving a position does not trigger recomposition.
     */
    private var _rightListScrollOffset: Int = 0
    
    /**
     * Index and offset are always stored together so a restore uses a matching pair; both start at
     * 0, the top of the list.
     */
    fun saveRightListScrollState(index: Int, offset: Int) {
        _rightListScrollIndex = index
        _rightListScrollOffset = offset
    }
    
    fun getRightListScrollIndex(): Int = _rightListScrollIndex
    fun getRightListScrollOffset(): Int = _rightListScrollOffset
}
