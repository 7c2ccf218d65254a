package com.talterex.axe.compose

import androidx.compose.ui.graphics.Color

/**
 * 颜色方案
 * 用于定义应用中的颜色系统，提供语义化的颜色命名
 */
data class AxeColorScheme(
    // 背景主色
    val backgroundPrimary: Color,
    // 背景次色
    val backgroundSecondary: Color,
    // 文字一级
    val textPrimary: Color,
    // 文字二级点缀
    val textPrimary1: Color,
    // 文字三级
    val textSecondary: Color,
    // 文字四级
    val textTertiary: Color,
    // 主题气质色
    val themeAccent: Color,
    // 主题气质色3
    val contentThemeColor3: Color,
    // 文字强调色
    val themeAccent1: Color
)
