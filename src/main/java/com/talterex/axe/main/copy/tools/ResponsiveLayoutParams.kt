/*
 * Groups the arguments of calculateResponsiveSize into one immutable value whose defaults match
 * that method's, so calculateResponsiveSizeFromParams can pass it whole. Presets describe full,
 * half and third width cards on the 12-span grid.
 */
package com.talterex.axe.main.copy.tools

/**
 * 响应式布局参数配置类
 * 用于统一管理控件的布局参数
 */
data class ResponsiveLayoutParams(
    // 总份数
    val totalSpanCount: Int = 12,
    // 控件宽
    val widthSpan: Int = 12,
    // 控件高（越大高度越高）
    val heightSpan: Int = 3,
    // 自由区域数
    val colCount: Int = 1,
    // 自由区域内置左内边距
    val leftPaddingSpan: Int = 0,
    // 自由区域内置右内边距
    val rightPaddingSpan: Int = 0,
    // 自由区域内置上内边距
    val topPaddingSpan: Int = 0,
    // 自由区域内置下内边距
    val bottomPaddingSpan: Int = 0,
    // 总控制边框
    val itemOuterOffset: Int = 0,
    // 内置区域间隔
    val itemInnerOffset: Int = 0,
    // 响应式布局相关模式；0 - 表示固定边距，1 - 表示响应式边距
    val paddingRatioMode: Int = 0
) {
    companion object {
        /**
         * 预定义常用配置
         */
        fun default() = ResponsiveLayoutParams()

        fun fullWidthCard(heightSpan: Int = 3) = ResponsiveLayoutParams(
            widthSpan = 12,
            heightSpan = heightSpan,
            colCount = 1
        )

        /**
         * Two columns of 6 spans fill the row with one 8 px gap, which is always pixels because
         * paddingRatioMode affects only the paddings: 1080 px gives (1080 - 8) / 12 = 89 and a
         * width of 534.
         */
        fun halfWidthCard(heightSpan: Int = 3) = ResponsiveLayoutParams(
            widthSpan = 6,
            heightSpan = heightSpan,
            colCount = 2,
            itemInnerOffset = 8
        )

        /**
         * Three 4-span columns share two gaps: 1080 px gives (1080 - 16) / 12 = 88 and a width of
         * 352.
         */
        fun thirdWidthCard(heightSpan: Int = 3) = ResponsiveLayoutParams(
            widthSpan = 4,
            heightSpan = heightSpan,
            colCount = 3,
            itemInnerOffset = 8
        )
    }
}
