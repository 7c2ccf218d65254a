/*
 * Keeps per-context unlock flags for art words as one JSON object, stored as a string in AppGlobal
 * under ART_WORD_LOCK_INFO. Reads use the same memory, then MMKV, then data-source fallback as the
 * app config. Every change reads the whole object, edits it and writes it back.
 */
package com.talterex.axe.artWord

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import org.json.JSONObject

object AXArtWordHelper {
    fun getArtWordLockInfo(): JSONObject? {
        // Lock info lookup: memory store first, then MMKV, then the registered data source
        val lockKey = GlobalKeys.ART_WORD_LOCK_INFO
        AppGlobal.checkHasInit()
        val stored = AppGlobal.mStore.getData<Any>(lockKey.name)
        var data: Any? = stored
        try {
            if (stored == null && mmkv.containsKey(lockKey.name)) {
                val parsed: Any? = GsonUtils.fromJson<String>(
                    mmkv.decodeString(lockKey.name),
                    object : TypeToken<String>() {}.type
                )
                AppGlobal.mStore.addData(lockKey.name, parsed as Any)
                data = parsed
            }
            if (data == null && AppGlobal.mDataSource.containsKey(lockKey.name)) {
                val created = AppGlobal.mDataSource[lockKey.name]?.invoke()
                if (created != null) {
                    AppGlobal.put(lockKey, created)
                    data = created as String
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(lockKey)
        }
        // A missing or failed lookup yields null rather than an empty object.
        val str = data as String?
        return if (str == null) null else JSONObject(str)
    }

    fun setArtWordLockInfo(value: JSONObject?) {
        val str = value?.toString()
        if (str == null) {
            AppGlobal.remove(GlobalKeys.ART_WORD_LOCK_INFO)
        } else {
            AppGlobal.put(GlobalKeys.ART_WORD_LOCK_INFO, str)
        }
    }

    fun isLocked(lockContext: String): Boolean {
        // A context is unlocked only when it is present and set to false. For example, {ctx:false}
        // gives false, while a missing key or no stored info gives true.
        return getArtWordLockInfo()?.has(lockContext) != true || (getArtWordLockInfo()?.getBoolean(lockContext) ?: true)
    }

    fun unlock(lockContext: String) {
        // Starts from an empty object when nothing is stored, so the first unlock creates the
        // record.
        val info: JSONObject? = getArtWordLockInfo() ?: JSONObject()
        info?.put(lockContext, false)
        setArtWordLockInfo(info)
    }

    fun resetLockInfo() {
        // Removing the key relocks every context, because isLocked treats missing info as locked.
        setArtWordLockInfo(null)
    }
}
