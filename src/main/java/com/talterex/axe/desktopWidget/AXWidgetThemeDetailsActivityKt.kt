/*
 * Builds an Int config ID by placing the widget ID above the last six millisecond digits of the
 * clock, so widget 5 at a time ending 123456 yields 5123456.
 */
package com.talterex.axe.desktopWidget

import com.blankj.utilcode.util.LogUtils

/**
 * 生成Widget组件的唯一ID
 * 使用时间戳 + Widget ID组合生成唯一ID
 */
internal fun generateWidgetUniqueConfigId(widgetId: Int): Int {
    return try {
        // 获取当前时间戳（毫秒）
        val timestamp = System.currentTimeMillis()
        // 生成唯一ID：widgetId * 1000000 + 时间戳后6位
        val uniqueId = widgetId * 1000000 + (timestamp % 1000000).toInt()
        uniqueId
    } catch (e: Exception) {
        LogUtils.e("生成Widget专属configId失败", e)
        // 降级方案：使用当前时间戳 + widgetId
        (System.currentTimeMillis() % 10000000000L).toInt() + widgetId
    }
}
