/*
 * Shared widget constants: size codes with their grid labels, key strings, and the view-tag id
 * used to mark a nested list as set up.
 */
package com.talterex.axe.desktopWidget.adapter

import com.talterex.axe.R

object WidgetConstant {
    const val SIZE_SMALL = "small"
    const val SIZE_MIDDLE = "middle"
    const val SIZE_LARGE = "large"

    const val SIZE_SMALL_TEXT = "2×2"
    const val SIZE_MIDDLE_TEXT = "4×2"
    const val SIZE_LARGE_TEXT = "4×4"

    const val KEY_WIDGET_SETTING = "widgetSetting"
    const val KEY_LAYOUT_SIZE = "layoutSize"
    const val KEY_WIDGET_STYLE = "widgetStyle"
    const val KEY_WIDGET_STYLE_ID = "widgetStyleId"
    const val KEY_ITEM_TYPE = "itemType"
    const val KEY_CONFIG_ID = "configId"

    /**
     * AXWidgetPatternAdapter stores true under this tag once a row's nested list is initialized.
     */
    val TAG_RECYCLER_INIT = R.id.tag_recycler_init
}
