/*
 * Builds PictureSelector styling from this app's skin colours and drawables and resolves colours
 * without needing a caller's Context. getPictureSelectorStyle creates a new style object on each
 * call by combining the two private builders: the main selection style and the bottom bar style.
 */
package com.talterex.axe.base.utils

import androidx.core.content.ContextCompat
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.renroria.lib_base.utils.ContextTools
import com.renroria.lib_res.R

/**
 * Uses the context held by ContextTools, so callers pass only a colour resource ID.
 */
fun getColorCompat(colorId : Int) = ContextCompat.getColor(ContextTools.context, colorId)

/**
 * Both sub-styles come from the builders below.
 */
fun getPictureSelectorStyle() : PictureSelectorStyle {
    return PictureSelectorStyle().apply {
        selectMainStyle = getMainSelectStyle()
        bottomBarStyle = getBottomNavBarStyle()
    }
}

/**
 * The numbered-selection style is turned on for both the list and the preview. The theme colour
 * marks selected text and the status bar.
 */
private fun getMainSelectStyle() : SelectMainStyle {
    return SelectMainStyle().apply {
        statusBarColor = getColorCompat(R.color.skin_content_theme_color_1)
        setSelectNumberStyle(true)
        setPreviewSelectNumberStyle(true)
        selectBackground = com.renroria.lib_common_ui.R.drawable.ps_demo_blue_num_selector
        mainListBackgroundColor = getColorCompat(R.color.skin_content_on_theme_bg_color)
        previewSelectBackground = com.renroria.lib_common_ui.R.drawable.ps_demo_preview_blue_num_selector
        selectNormalTextColor = getColorCompat(R.color.skin_content_normal_color_2)
        selectTextColor = getColorCompat(R.color.skin_content_theme_color_1)
        // This reads the confirm label from the app module's resources, not from lib_res.
        selectText = ContextTools.context.getString(com.talterex.axe.R.string.ps_completed)
    }
}

/**
 * The preview, editor and original-image texts switch between normal and theme colours.
 */
private fun getBottomNavBarStyle() : BottomNavBarStyle {
    return BottomNavBarStyle().apply {
        bottomPreviewNormalTextColor = getColorCompat(R.color.skin_content_normal_color_3)
        bottomPreviewSelectTextColor = getColorCompat(R.color.skin_content_theme_color_1)
        bottomNarBarBackgroundColor = getColorCompat(R.color.skin_content_on_theme_bg_color)
        bottomSelectNumResources = com.renroria.lib_common_ui.R.drawable.ps_demo_blue_num_selected
        bottomEditorTextColor = getColorCompat(R.color.skin_content_normal_color_1)
        bottomOriginalTextColor = getColorCompat(R.color.skin_content_normal_color_1)
    }
}
