package com.talterex.axe.main.copy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.main.DailySignViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ===================== 主页面 Composable =====================
@Composable
fun DailySignScreen(
    viewModel: DailySignViewModel
) {
    val context = LocalContext.current
    var searchText by remember { mutableStateOf("") }

    // Reads and writes go through the view model's state, so the selection is kept as long as the
    // view model is.
    var selectedLeftIndex by remember { viewModel.selectedLeftIndex }
    val isLinking by remember { viewModel.isLinking }
    // The saved position is used only when this state is first created. Later changes to the view
    // model's values do not move the list.
    val rightListState = rememberLazyListState(
        initialFirstVisibleItemIndex = viewModel.rightListScrollIndex,
        initialFirstVisibleItemScrollOffset = viewModel.rightListScrollOffset
    )

    val coroutineScope = rememberCoroutineScope()

    val uiState by viewModel.uiState
    val leftList = uiState.leftList
    val rightList = uiState.rightList
    val categoryToIndexMap = uiState.titleToIndexMap
    val categoryToRightIndexMap = uiState.categoryToRightIndexMap

    // 监听右侧滚动 → 高亮左侧
    LaunchedEffect(rightListState) {
        snapshotFlow { rightListState.firstVisibleItemIndex }
            .collect {
                val firstItemIndex = rightListState.firstVisibleItemIndex
                // Read fresh from the view model because this effect is keyed only on the list
                // state and would otherwise keep the lists from its first run.
                val currentState = viewModel.uiState.value
                // Skip while a click-driven scroll is running, or the rows passing by during the
                // animation would move the highlight away from the tapped category.
                if (isLinking || currentState.rightList.isEmpty() || currentState.categoryToRightIndexMap.isEmpty()) return@collect
                // Takes the last category whose start row is at or above the first visible row, so
                // the order of the map's entries must follow ascending right index. With {A=0,
                // B=5, C=12} and first visible row 7, B is chosen.
                val currentVisibleCategory = currentState.categoryToRightIndexMap
                    .entries
                    .lastOrNull { it.value <= firstItemIndex }
                    ?.key
                // A -1 here means the category has no left entry. An equal index is skipped to
                // avoid a redundant state write.
                currentState.leftList.indexOfFirst { it.title == currentVisibleCategory }
                    .takeIf { it != -1 && it != selectedLeftIndex }
                    ?.let { autoIndex ->
                        selectedLeftIndex = autoIndex
                    }
            }
    }


    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = Color.Transparent
    ) { _ ->
        // 主内容：搜索框 + 分类列表 + 内容列表
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                SearchBar(
                    searchText,
                    { searchText = it },
                    {
                        println(it)
                    }
                )
                // 手动给 Box 上背景色
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AxeTheme.colors.backgroundPrimary)
                ) {

                    // While loading, and for any other status, only the background is drawn.
                    when (uiState.loadStatus) {
                        DailySignViewModel.LoadStatus.LOADING -> {
                        }

                        DailySignViewModel.LoadStatus.ERROR -> {
                            // 居中显示错误信息 + 重试按钮
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = "加载失败，请重试",
                                        color = Color(0xFFE74C3C),
                                        fontSize = 16.sp
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Button(
                                        onClick = { viewModel.loadData(true) },
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color(0xFF3498DB)
                                        )
                                    ) {
                                        Text("重试")
                                    }
                                }
                            }
                        }

                        DailySignViewModel.LoadStatus.SUCCESS -> {
                            if (leftList.isEmpty()) {
                                // 可选：空状态提示
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text("暂无数据", color = Color(0xFF95A5A6))
                                }
                            } else {
                                // 正常显示左右联动
                                Row(
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    LeftCategoryList(
                                        leftList,
                                        selectedLeftIndex,
                                        onItemClick = { index, item ->
                                            selectedLeftIndex = index
                                            if (rightList .size > 0) {
                                                // targetRightPosition must be a valid index into
                                                // rightList, and only emptiness is checked before it
                                                // is read.
                                                val targetRightMs  = rightList[item.targetRightPosition].isTitle
                                                // Matches the title and also the isTitle flag of the
                                                // row at targetRightPosition. On -1 the highlight
                                                // still changes but nothing scrolls.
                                                var targetRightIndex =  rightList.indexOfFirst{ groupedContentItem ->

                                                    return@indexOfFirst groupedContentItem.title == item.title && targetRightMs == groupedContentItem.isTitle
                                                }

                                                if (targetRightIndex  != -1) {
                                                    // Set before launching so the listener ignores every
                                                    // row change the animation produces.
                                                    viewModel.isLinking.value = true
                                                    coroutineScope.launch {
                                                        rightListState.animateScrollToItem(targetRightIndex)
                                                        // Keeps the flag set briefly after the animation
                                                        // ends, so the last scroll events it caused are
                                                        // still ignored.
                                                        delay(200)
                                                        viewModel.isLinking
                                                            .value = false
                                                    }
                                                }
                                            }
                                        }
                                    )
                                    RightContentList(
                                        rightList,
                                        listState = rightListState,
                                        viewModel = viewModel,
                                    )
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }


}
