/*
 * Turns a pixel total into a Dp width and height on a span grid. The outer margins and the gaps
 * between columns come off first, and the rest is split into totalSpanCount whole-pixel cells.
 * Width and height are span multiples of that cell, minus the paddings. The two helper methods
 * only fill in arguments and forward to calculateResponsiveSize. All three are @Composable because
 * the final step reads LocalDensity.
 */
package com.talterex.axe.main.copy.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

object ComposeResponsiveLayoutUtil {

    /**
     * 计算元素的宽高
     *
     * @param totalSize 控件的总尺寸(宽或高)
     * @param totalSpanCount 将该总尺寸分为多少份
     * @param widthSpan 元素宽占多少份
     * @param heightSpan 元素高占多少份
     * @param colCount 自由区域的数量
     * @param leftPaddingSpan 左内边距占多少份
     * @param rightPaddingSpan 右内边距占多少份
     * @param topPaddingSpan 上内边距占多少份
     * @param bottomPaddingSpan 下内边距占多少份
     * @param itemOuterOffset 控件的总内边距
     * @param itemInnerOffset 自由区域之间的内边距
     * @param paddingRatioMode 内边距模式；1 - 按份数计算，其他 - 固定像素
     *
     * @return Pair<Dp, Dp> 返回元素的宽高(dp)
     */
    @Composable
    fun calculateResponsiveSize(
        totalSize: Int,
        totalSpanCount: Int = 12,
        widthSpan: Int = 12,
        heightSpan: Int = 3,
        colCount: Int = 1,
        leftPaddingSpan: Int = 0,
        rightPaddingSpan: Int = 0,
        topPaddingSpan: Int = 0,
        bottomPaddingSpan: Int = 0,
        itemOuterOffset: Int = 0,
        itemInnerOffset: Int = 0,
        paddingRatioMode: Int = 0
    ): Pair<Dp, Dp> {
        val density = LocalDensity.current

        // 计算控件大小
        val paddingStartFree = (colCount - 1) * itemInnerOffset
        // Both outer margins and colCount - 1 inner gaps come off the total: 1080 px with colCount
        // 2, inner 8 and outer 16 leaves 1080 - 8 - 32 = 1040.
        val allowFreeSize = totalSize - paddingStartFree - itemOuterOffset * 2
        // Integer division truncates, so 1040 / 12 gives 86 and the 8 px remainder is dropped. A
        // totalSpanCount of zero throws ArithmeticException.
        val cellWidth = allowFreeSize / totalSpanCount

        // 处理固定宽/高
        val heightPx: Int = cellWidth * heightSpan
        // With paddingRatioMode 1 a padding is a span count times cellWidth, so topPaddingSpan 1
        // costs 86 px. Any other mode uses the value as raw pixels.
        val paddingTop: Int = if (paddingRatioMode == 1) cellWidth * topPaddingSpan else topPaddingSpan
        val paddingBottom: Int = if (paddingRatioMode == 1) cellWidth * bottomPaddingSpan else bottomPaddingSpan
        // Nothing clamps the result, so paddings larger than heightPx give a negative size: 3
        // spans of 86 px minus two span paddings leaves 258 - 172 = 86.
        val finalHeightPx: Int = heightPx - (paddingTop + paddingBottom)

        // 处理自适应宽
        val widthPx = cellWidth * widthSpan
        val paddingLeft: Int = if (paddingRatioMode == 1) cellWidth * leftPaddingSpan else leftPaddingSpan
        val paddingRight: Int = if (paddingRatioMode == 1) cellWidth * rightPaddingSpan else rightPaddingSpan
        val finalWidthPx: Int = widthPx - (paddingLeft + paddingRight)

        // 像素转Dp
        with(density) {
            // toDp divides pixels by the screen density, so 516 px at density 3 becomes 172 dp.
            return finalWidthPx.toDp() to finalHeightPx.toDp()
        }
    }

    /**
     * 便捷方法：使用简单的参数配置
     */
    @Composable
    fun calculateSimpleResponsiveSize(
        totalSize: Int,
        widthSpan: Int,
        heightSpan: Int
    ): Pair<Dp, Dp> {
        // Keeps the defaults of 12 spans, one column, and zero offsets and padding.
        return calculateResponsiveSize(
            totalSize = totalSize,
            widthSpan = widthSpan,
            heightSpan = heightSpan
        )
    }

    /**
     * 便捷方法：使用ResponsiveLayoutParams对象
     */
    @Composable
    fun calculateResponsiveSizeFromParams(
        totalSize: Int,
        layoutParams: ResponsiveLayoutParams
    ): Pair<Dp, Dp> {
        return calculateResponsiveSize(
            totalSize = totalSize,
            totalSpanCount = layoutParams.totalSpanCount,
            widthSpan = layoutParams.widthSpan,
            heightSpan = layoutParams.heightSpan,
            colCount = layoutParams.colCount,
            leftPaddingSpan = layoutParams.leftPaddingSpan,
            rightPaddingSpan = layoutParams.rightPaddingSpan,
            topPaddingSpan = layoutParams.topPaddingSpan,
            bottomPaddingSpan = layoutParams.bottomPaddingSpan,
            itemOuterOffset = layoutParams.itemOuterOffset,
            itemInnerOffset = layoutParams.itemInnerOffset,
            paddingRatioMode = layoutParams.paddingRatioMode
        )
    }
}
