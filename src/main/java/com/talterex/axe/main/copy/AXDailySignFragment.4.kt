package com.talterex.axe.main.copy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.DailySignViewModel.ClassificationLeftBean
import com.talterex.axe.main.DailySignViewModel.GroupedContentItem

// 左侧分类列表
@Composable
fun LeftCategoryList(
    items: List<ClassificationLeftBean>,
    selectedIndex: Int,
    onItemClick: (Int, ClassificationLeftBean) -> Unit
) {
    // Panel takes 23% of the screen width; a 360dp-wide screen gives 360 × 0.23 = 82.8dp.
    val widthPercent = 0.23
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val panelWidth = screenWidthDp * widthPercent

    LazyColumn(
        modifier = Modifier.width(panelWidth.dp)
    ) {
        // Keys are list positions, so they are always unique. A selectedIndex outside 0 until
        // items.size highlights no row.
        itemsIndexed(items, key = { index, _ -> index }) { index, item ->
            CategoryItem(
                index = index,
                item = item,
                isSelected = index == selectedIndex,
                onClick = onItemClick
            )
        }
    }
}
// 右侧分组内容列表
@Composable
fun RightContentList(
    items: List<GroupedContentItem>,
    listState: LazyListState,
    viewModel: DailySignViewModel
) {
    val primaryBg = AxeTheme.colors.backgroundPrimary
    // Bottom padding sits inside the scrolling content, so the last row can scroll clear of the
    // bottom edge.
    val bottomOffset = 16.dp

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryBg),
        state = listState,
        contentPadding = PaddingValues(bottom = bottomOffset)
    ) {
        // Keys come from hashCode, so every item needs a distinct hash code. LazyColumn throws
        // when two items produce the same key.
        items(items, key = { item -> item.hashCode() }) { item ->
            GroupedContentRow(item)
        }
    }
}

// 分类标题行
@Composable
fun CategoryHeaderItem(title: String) {
    val primaryBg = AxeTheme.colors.backgroundPrimary
    val paddingStart = 8.dp
    val paddingTop = 24.dp
    val textColor = Color(0xFF666666)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryBg)
            .padding(start = paddingStart, top = paddingTop),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 16.sp
        )
    }
}
