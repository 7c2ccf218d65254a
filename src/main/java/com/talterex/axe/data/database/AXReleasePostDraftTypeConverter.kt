/*
 * Converts draft fields to and from TEXT columns for Room: dates use one fixed pattern, and posts,
 * topics, sources and lists are stored as JSON through Gson. The generated DAO calls the from*
 * methods and date2String when binding inserts and updates, and the to* methods and string2Date
 * when reading rows.
 */
package com.talterex.axe.data.database

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXTopic
import java.util.Date

class AXReleasePostDraftTypeConverter {

    @TypeConverter
    fun string2Date(dateStr: String): Date {
        // Year-first, zero-padded fields make text order match time order, which the draft list
        // query needs when it sorts by last_save_date desc.
        return TimeUtils.string2Date(dateStr, "yyyy-MM-dd HH:mm:ss")
    }

    @TypeConverter
    fun date2String(date: Date): String {
        return TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Reified T lets the anonymous TypeToken capture the full generic type, so lists come back
     * with AXPostCollection or String elements rather than Gson's untyped maps.
     */
    private inline fun <reified T> fromJson(jsonStr: String?): T = GsonUtils.fromJson(jsonStr, object : TypeToken<T>() {}.type)
    private inline fun <reified T> toJson(obj: T): String = GsonUtils.toJson(obj, object : TypeToken<T>() {}.type)

    @TypeConverter
    fun toStringList(jsonStr: String) = fromJson<ArrayList<String>>(jsonStr)

    @TypeConverter
    fun fromStringList(obj: ArrayList<String>?) = toJson(obj)

    @TypeConverter
    fun toCollectionList(jsonStr: String?) = fromJson<ArrayList<AXPostCollection>>(jsonStr)

    @TypeConverter
    fun fromCollectionList(obj: ArrayList<AXPostCollection>?) = toJson(obj)

    @TypeConverter
    fun toTopic(jsonStr: String?) = fromJson<AXTopic>(jsonStr)

    @TypeConverter
    fun fromTopic(obj: AXTopic?) = toJson(obj)

    @TypeConverter
    fun toPostSource(jsonStr: String?) = fromJson<AXPostSource>(jsonStr)

    @TypeConverter
    fun fromPostSource(obj: AXPostSource?) = toJson(obj)

    @TypeConverter
    fun toPost(jsonStr: String?) = fromJson<AXPost>(jsonStr)

    @TypeConverter
    fun fromPost(obj: AXPost?) = toJson(obj)

}
