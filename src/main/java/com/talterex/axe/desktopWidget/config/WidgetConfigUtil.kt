/*
 * Builds lowercase config keys from a pattern, size and style id, and tracks the style id chosen
 * for each widget instance under the key "widget_selected_id_<appWidgetId>". Saving writes that
 * key to both the MemoryStore instance and mmkv. Reading tries MemoryStore first and, on a miss,
 * falls back to mmkv, copying any value it finds back into MemoryStore. Clearing removes the key
 * from both.
 */
package com.talterex.axe.desktopWidget.config

import com.renroria.lib_base.storage.MemoryStore
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.desktopWidget.WidgetProvider2x2
import com.talterex.axe.desktopWidget.WidgetProvider4x2
import com.talterex.axe.desktopWidget.WidgetProvider4x4

object WidgetConfigUtil {

    /**
     * 生成配置 key
     */
    fun generateConfigKey(pattern: String, size: String, styleId: String): String {
        // For example, "daily_copy", "small" and "BaseCard012x2" give
        // "widget_daily_copy_small_basecard012x2", so inputs that differ only in case map to the
        // same key.
        return "widget_${pattern}_${size}_${styleId}".lowercase()
    }

    /**
     * 生成配置 key
     */
    fun generateSimpleConfigKey(pattern: String, size: String): String {
        return "widget_${pattern}_${size}".lowercase()
    }

    /**
     * 保存样式 id
     */
    fun saveWidgetSelectedStyleId(appWidgetId: Int, styleId: String) {
        val key = "widget_selected_id_$appWidgetId"
        MemoryStore.getInstance().addData(key, styleId)
        mmkv.encode(key, styleId)
    }

    /**
     * 获取样式 id
     */
    fun getWidgetSelectedStyleId(appWidgetId: Int): String? {
        val key = "widget_selected_id_$appWidgetId"
        // 获取本地数据
        return (MemoryStore.getInstance().getData(key) as String?) ?: run {
            val mmkvData = mmkv.decodeString(key)
            if (mmkvData != null) {
                MemoryStore.getInstance().addData(key, mmkvData)
            }
            mmkvData
        }
    }

    /**
     * 移除样式 id
     */
    fun clearWidgetSelectedStyleId(appWidgetId: Int) {
        val key = "widget_selected_id_$appWidgetId"
        MemoryStore.getInstance().removeData(key)
        mmkv.remove(key)
    }

    fun getSizeByProvider(clazz: Class<*>): String {
        // Matches by class equality, so a subclass of a provider does not match. Any class not
        // listed here yields "small".
        return when (clazz) {
            WidgetProvider2x2::class.java -> "small"
            WidgetProvider4x2::class.java -> "middle"
            WidgetProvider4x4::class.java -> "large"
            else -> "small"
        }
    }
}
