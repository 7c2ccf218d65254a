/*
 * Builds the app's colour scheme from skin resources and hands it to Compose. The AxeTheme
 * composable resolves each of the nine scheme slots by asking SkinManager for a colour by resource
 * name, falling back to the bundled R.color value. It then provides the scheme through
 * LocalAxeColorScheme, which AxeTheme.colors and isDarkTheme read. Callers outside an AxeTheme
 * wrapper get the hard-coded default scheme.
 */
package com.talterex.axe.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_res.R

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
        /**
         * Outside any AxeTheme wrapper this yields the default scheme from LocalAxeColorScheme.
         */
        @Composable get() = LocalAxeColorScheme.current

    /**
     * 判断当前是否为深色模式
     * 通过颜色亮度判断：背景色亮度 < 128 为深色
     */
    val isDarkTheme: Boolean
        @Composable get() {
            val background = colors.backgroundPrimary
            // Compose Color channels are floats from 0 to 1, so the weighted luma is scaled by 255
            // before the comparison. For example, a #666666 background gives about 0.4 × 255 =
            // 102, which counts as dark; the default white gives 255, which counts as light.
            val brightness = background.red * 0.299 +
                            background.green * 0.587 +
                            background.blue * 0.114
            return brightness * 255 < 128.0
        }
}

// Fallback scheme used when no AxeTheme is provided above the caller.
internal val LocalAxeColorScheme = staticCompositionLocalOf {
    // Arguments are positional in AxeColorScheme parameter order, so the seventh is themeAccent
    // and the eighth is contentThemeColor3.
    AxeColorScheme(
        Color(0xFFFFFFFF),
        Color(0xFFF5F5F5),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF666666),
        Color(0xFF999999),
        Color(0xFFFF0000),
        Color(0xFF0000FF),
        Color(0xFFFF0000)
    )
}

@Composable
private fun getCurrentColorScheme(): AxeColorScheme {
    val context = LocalContext.current

    // Both maps must hold the same keys, because a missing key throws at the !! lookups below.
    val resNames = mapOf(
        "backgroundPrimary" to "skin_background_normal_color_1",
        "backgroundSecondary" to "skin_background_normal_color_2",
        "textPrimary" to "skin_content_normal_color_0",
        "textPrimary1" to "skin_content_normal_color_2",
        "textSecondary" to "skin_content_theme_color_2",
        "textTertiary" to "skin_content_normal_color_3",
        "contentThemeColor3" to "skin_background_normal_color_7",
        "themeAccent" to "skin_content_theme_color_3",
        "themeAccent1" to "skin_content_theme_color_4"
    )

    val resIds = mapOf(
        "backgroundPrimary" to R.color.skin_background_normal_color_1,
        "backgroundSecondary" to R.color.skin_background_normal_color_2,
        "textPrimary" to R.color.skin_content_normal_color_0,
        "textPrimary1" to R.color.skin_content_normal_color_2,
        "textSecondary" to R.color.skin_content_theme_color_2,
        "textTertiary" to R.color.skin_content_normal_color_3,
        "contentThemeColor3" to R.color.skin_background_normal_color_7,
        "themeAccent" to R.color.skin_content_theme_color_3,
        "themeAccent1" to R.color.skin_content_theme_color_4
    )

    // Arguments follow the data class parameter order, not the map order, so themeAccent comes
    // before contentThemeColor3 here.
    return AxeColorScheme(
        getColor(context, resNames["backgroundPrimary"]!!, resIds["backgroundPrimary"]!!),
        getColor(context, resNames["backgroundSecondary"]!!, resIds["backgroundSecondary"]!!),
        getColor(context, resNames["textPrimary"]!!, resIds["textPrimary"]!!),
        getColor(context, resNames["textPrimary1"]!!, resIds["textPrimary1"]!!),
        getColor(context, resNames["textSecondary"]!!, resIds["textSecondary"]!!),
        getColor(context, resNames["textTertiary"]!!, resIds["textTertiary"]!!),
        getColor(context, resNames["themeAccent"]!!, resIds["themeAccent"]!!),
        getColor(context, resNames["contentThemeColor3"]!!, resIds["contentThemeColor3"]!!),
        getColor(context, resNames["themeAccent1"]!!, resIds["themeAccent1"]!!)
    )
}

// Prefers the active skin's colour; falls back to the bundled resource.
private fun getColor(context: Context, name: String, resId: Int): Color {
    // A null result means the active skin has no colour under this name, and the bundled resource
    // is used instead.
    val colorInt = SkinManager.resourceManager.getColorIntByResName(name)
    return if (colorInt != null) {
        Color(colorInt)
    } else {
        Color(context.resources.getColor(resId, null))
    }
}

@Composable
fun AxeTheme(content: @Composable () -> Unit) {
    // The scheme is resolved again each time AxeTheme composes, so a skin change appears only
    // after recomposition.
    val currentColorScheme = getCurrentColorScheme()
    // Because the local is static, providing a new scheme recomposes the whole content subtree.
    CompositionLocalProvider(LocalAxeColorScheme provides currentColorScheme) {
        content()
    }
}
