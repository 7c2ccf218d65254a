/*
 * Lets Room keep dates and ad configs in single text columns. Dates are written and read in a
 * fixed year-to-second pattern, and configs as JSON through Gson.
 */
package com.talterex.axe.ads.database

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.talterex.axe.ads.AXAdConfig
import java.util.Date

open class AXAdGSONConverter {
    @TypeConverter
    fun string2Date(dateStr: String) : Date {
        // Both date methods must keep the same pattern, or stored rows will not parse back.
        return TimeUtils.string2Date(dateStr, "yyyy-MM-dd HH:mm:ss")
    }

    @TypeConverter
    fun date2String(date: Date) : String {
        return TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss")
    }

    private inline fun <reified T> fromJson(jsonStr: String?): T {
        return GsonUtils.fromJson(jsonStr, object : TypeToken<T>() {}.type)
    }

    private inline fun <reified T> toJson(obj: T): String {
        return GsonUtils.toJson(obj, object : TypeToken<T>() {}.type)
    }

    /**
     * An explicit type token is passed, so Gson builds an AXAdConfig, and the nullable signature
     * lets Room map empty columns.
     */
    @TypeConverter
    fun string2AdConfig(jsonStr: String?) : AXAdConfig? {
        return GsonUtils.fromJson(jsonStr, object : TypeToken<AXAdConfig>() {}.type)
    }
    @TypeConverter
    fun adConfig2String(obj: AXAdConfig?) : String {
        return GsonUtils.toJson(obj, object : TypeToken<AXAdConfig>() {}.type)
    }

}
