/*
 * Float version of span sizing. itemOffset is given in dp and is converted to pixels, and all span
 * arithmetic stays in Float so no remainder is lost. Heights and paddings accept fractional spans,
 * and paddings are always span-relative.
 */
@file:JvmName("ComposeResponsiveLayoutUtilKt")

package com.talterex.axe.main.copy.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun calculateSpanBasedDimensions(
    colCount: Int,
    widthSpan: Int,
    heightSpan: Float,
    leftPaddingSpan: Float = 0f,
    topPaddingSpan: Float = 0f,
    rightPaddingSpan: Float = 0f,
    bottomPaddingSpan: Float = 0f,
    totalSpanCount: Int = 12,
    itemOffset: Int = 8,
    totalSize: Int
): Pair<Dp, Dp> {
    val density = LocalDensity.current

    // The gap is charged colCount + 1 times, so both outer edges count as well as the inner gaps:
    // 1080 px at density 3 with offset 8 and two columns gives (1080 - 72) / 12 = 84.0. Float
    // division by a zero totalSpanCount yields Infinity rather than throwing.
    val cellWidth = (totalSize - with(density) { itemOffset.dp.toPx() } * (colCount + 1)) / totalSpanCount

    // 处理固定宽高
    val heightPx: Float = cellWidth * heightSpan
    // A heightSpan of 2.5 with cellWidth 84 gives a height of 210 px.
    val paddingTop: Float = cellWidth * topPaddingSpan
    val paddingBottom: Float = cellWidth * bottomPaddingSpan
    // 得到最终的总高度
    val finalHeightPx: Float = heightPx - (paddingTop + paddingBottom)

    // 处理自适应宽
    val widthPx = cellWidth * widthSpan
    val paddingLeft: Float = cellWidth * leftPaddingSpan
    val paddingRight: Float = cellWidth * rightPaddingSpan
    // 得到最终的总宽度
    val finalWidthPx: Float = widthPx - (paddingLeft + paddingRight)

    // 像素转Dp
    return with(density) {
        finalWidthPx.toDp() to finalHeightPx.toDp()
    }
}
