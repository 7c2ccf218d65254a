/*
 * Holds the string keys for route arguments of the widget detail page; sender and receiver must
 * use identical keys.
 */
package com.talterex.axe.desktopWidget

object WidgetConstants {

    /**
     * 小组件详情页的路由参数名
     */
    object WidgetParams {
        const val PARAM_KEY_CONFIG_ID = "configId"
        const val PARAM_KEY_ITEM_TYPE = "itemType"
        /**
         * Same string as the layoutSize key read directly by AXWidgetMineInfoFragment.
         */
        const val PARAM_KEY_LAYOUT_SIZE = "layoutSize"
        const val PARAM_KEY_SUB_TITLE = "subTitle"
        const val PARAM_KEY_WIDGET_SETTING = "widgetSetting"
        const val PARAM_KEY_WIDGET_STYLE_ID = "widgetStyleId"
        const val PARAM_KEY_WIDGET_STYLE = "widgetStyle"
    }
}
