/*
 * Holds a process-wide in-memory key-value map in a singleton created by the holder object;
 * addData and removeData return the instance so calls chain, and getData casts on read.
 */
package com.renroria.lib_base.storage

import java.util.HashMap

class MemoryStore private constructor() {
    private val mDataMap = HashMap<String, Any>()
    private object Holder {
        internal val INSTANCE = MemoryStore()
    }

    fun <T> getData(key: String) : T? {
        return mDataMap[key] as T?
    }

    fun addData(key: String, value: Any): MemoryStore {
        mDataMap[key] = value
        return this
    }

    fun removeData(key: String): MemoryStore {
        mDataMap.remove(key)
        return this
    }

    companion object {
        fun getInstance() = Holder.INSTANCE;
    }
}
