/*
 * Stores and reads plain string values by key in one private SharedPreferences file.
 */
package com.talterex.axe.data

import android.content.Context

/**
 * 简单的本地字符串存取（搜索历史、标签历史等），存于 SharedPreferences
 */
object AXSharedHelper {

    private const val PREFS_NAME = "AXSharedHelper"

    /**
     * A null context makes this a silent no-op. apply() updates memory at once and writes to disk
     * in the background, reporting no result.
     */
    fun save(key: String, value: String, context: Context?) {
        context ?: return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * 没有存过时返回空串
     */
    fun read(key: String, context: Context?): String {
        context ?: return ""
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "") ?: ""
    }
}
