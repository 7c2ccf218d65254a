/*
 * Handles a tap on a left category: it records the new selection in both the view model and the
 * local Compose state, scrolls the right list to that category's section, and then logs an
 * analytics event.
 */
package com.talterex.axe.main.copy

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.main.DailySignViewModel
import kotlinx.coroutines.CoroutineScope

internal class LeftCategoryClickHandler(
    private val viewModel: DailySignViewModel,
    private val context: Context,
    private val selectedLeftIndex: MutableState<Int>,
    private val rightList: List<DailySignViewModel.GroupedContentItem>,
    private val categoryToRightIndexMap: Map<String, Int>,
    private val coroutineScope: CoroutineScope,
    private val rightListState: LazyListState,
) : (Int, DailySignViewModel.ClassificationLeftBean) -> Unit {
    override fun invoke(index: Int, item: DailySignViewModel.ClassificationLeftBean) {
        // The view model and the local state are updated together so they agree on the selected
        // index.
        viewModel.updateSelectedLeftIndex(index)
        selectedLeftIndex.value = index
        // The clicked category's name is what is passed in, with the name-to-index map, to find
        // the right-list target.
        CopyPageInteractions.scrollToCategory(
            rightList = rightList,
            categoryToRightIndexMap = categoryToRightIndexMap,
            coroutineScope = coroutineScope,
            viewModel = viewModel,
            rightListState = rightListState,
            clickedItemName = item.name,
        )
        // Analytics: track left category clicks by category name.
        MobclickAgent.onEvent(context, "wenanku_category_click", "categoryName:${item.name}")
    }
}
