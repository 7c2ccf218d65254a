/*
 * Fills a lazy list with a date chip header, an optional content card for the current event, and a
 * divider followed by that event's images laid out two per row. A loading footer is added while
 * the view model reports a page being loaded. Event state and all style sizes come in through the
 * constructor, and the class itself is the (LazyListScope) -> Unit content function. Image clicks
 * go to ShotMakerAction with the current event and the tapped image.
 */
package com.talterex.axe.main.found

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.common.bean.SendImg
import com.talterex.axe.h5.AXDateEventDisplay
import com.talterex.axe.ui.AXRadiusImageDp

// --- Composable 主体内容 ---
internal class TodaySendWhatLazyListContent(
    //状态
    private val events: List<AXTodaySendWhatEvent>,
    private val currentIndex: Int,
    private val currentEvent: AXTodaySendWhatEvent?,
    private val dateEventConfig: MutableState<AXDateEventDisplay>,
    private val viewModel: AXTodaySendWhatDetailViewModel,
    private val context: Context,
    //样式
    private val dateChipWidth: Dp,
    private val dateChipHeight: Dp,
    private val rowSpacing: Dp,
    private val columnSpacing: Dp,
    private val imageWidth: Dp,
    private val imageHeight: Dp,
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in a fixed order (header, card, divider and rows, footer), and this order
     * sets their positions in the list.
     */
    override fun invoke(scope: LazyListScope) {
        //滚动头部
        scope.item {
            // The header item is emitted every time, even when events is empty.
            with(DateChipRow(events, currentIndex, dateChipWidth, dateChipHeight, viewModel)) { invoke() }
        }
        //活动介绍
        if (currentEvent != null) {
            // With a null currentEvent there is no card, and sendImgs is empty too, so only the
            // header and possibly the footer remain.
            scope.item {
                with(ContentCardItem(currentEvent, context, viewModel)) { invoke() }
            }
        }
        //分割列表
        val sendImgs: List<SendImg> = currentEvent?.sendImgs.orEmpty()
        if (sendImgs.isNotEmpty()) {
            scope.item { SendImgsDivider() }
            // Five images give rows of sizes 2, 2 and 1, so only the last row can hold a single
            // image.
            val rows = sendImgs.chunked(2)
            // Lazy list keys must be unique, so CoverJoiner must give every row a different
            // result.
            scope.items(
                rows,
                key = { row: List<SendImg> -> CoverJoiner(row) },
            ) { rowItems: List<SendImg> ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each image column has weight 1f, so two images split the width left after
                    // columnSpacing equally.
                    rowItems.forEachIndexed { index, item: SendImg ->
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AXRadiusImageDp(
                                //图片
                                item.cover,
                                modifier = Modifier.fillMaxWidth(),
                                widthDp = imageWidth,
                                heightDp = imageHeight,
                                cornerRadiusDp = 6.dp,
                                //事件
                                onClick = ShotMakerAction(currentEvent, item)
                            )

                            // Reading dateEventConfig.value during composition makes every card
                            // footer recompose when that state changes.
                            DateEventCardFooter(dateEventConfig.value)
                        }
                        // 添加列间距
                        if (index == 0 && rowItems.size > 1) {
                            // The gap goes only after the first image and only when a second image
                            // follows it.
                            Spacer(modifier = Modifier.width(columnSpacing))
                        }
                    }
                    // 如果只有一个元素，用 Spacer 填充另一半
                    if (rowItems.size == 1) {
                        // This weighted filler keeps a lone image at half the row width instead of
                        // stretching it across the row.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }

                // 添加行间距
                Spacer(modifier = Modifier.height(rowSpacing))
            }
        }
        //分页加载
        if (viewModel.uiState.value.isLoadingMore) {
            // isLoadingMore is read each time the list content is built, so the footer is present
            // only while it is true.
            scope.item { LoadingMoreFooter() }
        }
    }
}

// 内容卡片与图片列表之间的分割
@Composable
private fun SendImgsDivider() {
    // A thin light divider with 12dp of space above and below.
    Divider(
        modifier = Modifier.padding(vertical = 12.dp),
        color = Color(0xFFECECEC),
        thickness = 0.5.dp
    )
}

// 分页加载中的底部提示
@Composable
private fun LoadingMoreFooter() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "加载中...", fontSize = 12.sp, color = Color(0xFF999999))
    }
}
