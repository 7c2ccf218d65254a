package com.talterex.axe.compose

import androidx.compose.runtime.Composable

/**
 * AxeTheme - 主题管理
 * 通过 CompositionLocal 提供颜色系统
 *
 * 在任何 Composable 中通过 AxeTheme.colors 访问颜色
 */
object AxeTheme {
    /**
     * 获取当前主题的颜色方案（读取 LocalAxeColorScheme）
     */
    val colors: AxeColorScheme
        @Composable get() = LocalAxeColorScheme.current

    /**
     * 判断当前是否为深色模式
     * 通过颜色亮度判断：背景色亮度 < 128 为深色
     */
    val isDarkTheme: Boolean
        @Composable get() {
            val background = colors.backgroundPrimary
            // Channels are 0–1 floats weighted by Rec. 601 luma, so scale by 255; mid-grey 0.5
            // gives 127.5, counted dark.
            val brightness = background.red * 0.299 +
                            background.green * 0.587 +
                            background.blue * 0.114
            return brightness * 255 < 128.0
        }
}
