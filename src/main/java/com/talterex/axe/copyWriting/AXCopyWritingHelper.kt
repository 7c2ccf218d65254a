/*
 * Keeps a copy-writing usage counter stored through AppGlobal under COPY_WRITING_TIMES. Every
 * public operation reads the current value with getCopyTimes, and the changing ones write the
 * whole new value back with setCopyTimes, so each update is a read followed by a full overwrite.
 */
package com.talterex.axe.copyWriting

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv

object AXCopyWritingHelper {
    // Looks the count up in memory, then in MMKV, then in the registered data source
    private fun getCopyTimes(): Int {
        val key = GlobalKeys.COPY_WRITING_TIMES
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (value == null && mmkv.containsKey(key.name)) {
                val decoded = GsonUtils.fromJson<Int>(mmkv.decodeString(key.name), object : TypeToken<Int>() {}.type)
                // Caches the MMKV value in the in-memory store so later reads skip decoding.
                AppGlobal.mStore.addData(key.name, decoded!!)
                value = decoded
            }
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                @Suppress("UNCHECKED_CAST")
                val provider = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val provided = provider?.invoke()
                if (provided != null) {
                    AppGlobal.put(key, provided)
                    value = provided as Int
                }
            }
        } catch (e: Exception) {
            // Any failure while decoding or casting removes the key, and the method then returns
            // 0.
            AppGlobal.remove(key)
        }
        return (value as Int?) ?: 0
    }

    private fun setCopyTimes(number: Int) {
        AppGlobal.put(GlobalKeys.COPY_WRITING_TIMES, number)
    }

    fun resumeCopyTimes() {
        // Decrements by one; nothing here stops the count going below zero, so 0 becomes -1, which
        // hasCopyTimes still treats as no copies left.
        setCopyTimes(getCopyTimes() - 1)
    }

    fun addCopyTimes(count: Int) {
        setCopyTimes(getCopyTimes() + count)
    }

    fun resetCopyTimes() {
        setCopyTimes(0)
    }

    fun hasCopyTimes(): Boolean {
        return getCopyTimes() > 0
    }

    fun getCurCopyTimes(): Int {
        return getCopyTimes()
    }
}
