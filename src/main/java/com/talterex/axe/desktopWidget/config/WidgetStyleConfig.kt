/*
 * Holds a fixed table of widget styles, each tying a style id to a content pattern, a size word
 * and the provider class that hosts it, and offers lookups over that table. The lookups by id, by
 * pattern and by pattern plus size only scan the list in its declared order. Picking a
 * ComponentName does not use the table at all: it reads the provider straight from the style id's
 * suffix. Every id in the table ends in "2x2", "4x2" or "4x4", matching its provider.
 */
package com.talterex.axe.desktopWidget.config

import android.content.ComponentName
import android.content.Context
import com.talterex.axe.desktopWidget.WidgetProvider2x2
import com.talterex.axe.desktopWidget.WidgetProvider4x2
import com.talterex.axe.desktopWidget.WidgetProvider4x4

object WidgetStyleConfig {

    /**
     * In each entry, size follows the provider the same way WidgetConfigUtil.getSizeByProvider
     * does: 2x2 is small, 4x2 is middle and 4x4 is large.
     */
    data class StyleConfig(
        val styleId: String,
        val pattern: String,
        val size: String,
        val providerClass: Class<*>
    )

    // region ---------- 所有样式 ----------
    val ALL_STYLES = listOf(

        StyleConfig("SimpleCard2x2", "selected_copy", "small", WidgetProvider2x2::class.java),
        StyleConfig("SimpleCard4x2", "selected_copy", "middle", WidgetProvider4x2::class.java),
        StyleConfig("SimpleCard4x4", "selected_copy", "large", WidgetProvider4x4::class.java),

        StyleConfig("BaseCard012x2", "daily_copy", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard0112x2","daily_copy", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard0122x2","daily_copy", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard0132x2","daily_copy", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard0142x2","daily_copy", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard014x2", "daily_copy", "middle", WidgetProvider4x2::class.java),
        StyleConfig("BaseCard014x4", "daily_copy", "large", WidgetProvider4x4::class.java),

        StyleConfig("BaseCard022x2", "ancient_poems", "small", WidgetProvider2x2::class.java),
        StyleConfig("PoemCardV22x2", "ancient_poems", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard024x2", "ancient_poems", "middle", WidgetProvider4x2::class.java),
        StyleConfig("PoemCardV24x4", "ancient_poems", "large", WidgetProvider4x4::class.java),
        StyleConfig("BaseCard024x4", "ancient_poems", "large", WidgetProvider4x4::class.java),

        StyleConfig("BaseCard032x2", "selected_pictures", "small", WidgetProvider2x2::class.java),
        StyleConfig("BaseCard034x2", "selected_pictures", "middle", WidgetProvider4x2::class.java),
        StyleConfig("BaseCard034x4", "selected_pictures", "large", WidgetProvider4x4::class.java),

        StyleConfig("BaseCard044x2", "hot_calendar", "middle", WidgetProvider4x2::class.java),
        StyleConfig("BaseCard044x4", "hot_calendar", "large", WidgetProvider4x4::class.java),
    )
    // endregion

    // region ---------- 查询 ----------
    fun findByStyleId(styleId: String): StyleConfig? =
        ALL_STYLES.find { it.styleId == styleId }

    /**
     * Results keep table order and may be empty. For example, ("ancient_poems", "large") gives
     * PoemCardV24x4 then BaseCard024x4, while ("hot_calendar", "small") gives an empty list.
     */
    fun findByPatternAndSize(pattern: String, size: String): List<StyleConfig> =
        ALL_STYLES.filter { it.pattern == pattern && it.size == size }

    /**
     * Returns every size of a pattern. "selected_pictures", for instance, yields three entries,
     * one for each provider.
     */
    fun findByPattern(pattern: String): List<StyleConfig> =
        ALL_STYLES.filter { it.pattern == pattern }
    // endregion

    fun getComponentNameByStyleId(context: Context,styleId: String): ComponentName {
        // Only the suffix is checked, so ids missing from the table still resolve.
        // "BaseCard0142x2" ends with "2x2" and picks WidgetProvider2x2. An id ending in none of
        // the three suffixes falls back to WidgetProvider4x4.
        return when {
            styleId.endsWith("4x4") -> ComponentName(context, WidgetProvider4x4::class.java)
            styleId.endsWith("4x2") -> ComponentName(context, WidgetProvider4x2::class.java)
            styleId.endsWith("2x2") -> ComponentName(context, WidgetProvider2x2::class.java)
            else -> ComponentName(context, WidgetProvider4x4::class.java)
        }
    }
}
