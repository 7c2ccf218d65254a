package com.talterex.axe.desktopWidget

/**
 * 布局参数计算结果
 */
data class LayoutCalcResult(
    val layoutActualWidth: Int,
    val layoutTotalHeight: Int,
    val layoutCenterContentHeight: Int,
    val contentPadding: Int,
    val isLargeLayout: Boolean
)
