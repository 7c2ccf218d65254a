/*
 * Keeps app-wide values keyed by GlobalKeys in two layers: an in-memory MemoryStore, and an MMKV
 * store that holds Gson JSON. Optional supplier lambdas can also be registered per key. init must
 * run first, because get and put call checkHasInit, which throws otherwise. put writes to memory
 * and also writes the JSON copy for keys whose needCache is true. get looks in memory, then
 * decodes from MMKV, then invokes a registered supplier, caching whatever it finds in memory.
 */
package com.renroria.lib_base.global

import android.app.Application
import android.os.Handler
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.storage.MemoryStore
import com.renroria.lib_base.utils.getMmkv

object AppGlobal {

    val mStore = MemoryStore.getInstance()
    private var mHasInit: Boolean = false
    private val mHandler = Handler()

    var mDataSource = hashMapOf<String, () -> Any>()

    fun init(application: Application) {
        mHasInit = true
        mStore.addData(GlobalKeys.APP_CONTEXT.name, application.applicationContext)
        mStore.addData(GlobalKeys.HANDLER.name, mHandler)
        Utils.init(application)
    }

//------------------------------------get---------------------------------------

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> get(key: GlobalKeys): T? {
        checkHasInit()
        var data: Any? = mStore.getData<Any>(key.name)
        try {
            // Only reached on a memory miss; the stored string is parsed into T through the
            // reified type, so the T at this call must match what put serialized.
            if (data == null && getMmkv().containsKey(key.name)) {
                val value = GsonUtils.fromJson<T>(
                    getMmkv().decodeString(key.name),
                    object : TypeToken<T>() {}.type
                )
                mStore.addData(key.name, value as Any)
                data = value
            }
            if (data == null && mDataSource.containsKey(key.name)) {
                mDataSource[key.name]?.invoke()?.let {
                    put(key,it)
                    data = it as T
                }
            }
        } catch (e: Exception) {
            // Any failure, such as JSON that does not fit T, deletes the key from both layers; the
            // value found before the failure, if any, is still returned.
            remove(key)
        }
        return data as T?
    }

    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> get(key: GlobalKeys, defValue: T): T {
        checkHasInit()
        var data: Any? = mStore.getData<Any>(key.name)
        try {
            if (data == null && getMmkv().containsKey(key.name)) {
                val value = GsonUtils.fromJson<T>(
                    getMmkv().decodeString(key.name),
                    object : TypeToken<T>() {}.type
                )
                mStore.addData(key.name, value as Any)
                data = value
            }
            if (data == null && mDataSource.containsKey(key.name)) {
                mDataSource[key.name]?.invoke()?.let {
                    put(key,it)
                    data = it as T?
                }
            }
        } catch (e: Exception) {
            remove(key)
        }
        // defValue is used only when memory, MMKV and the supplier all produced null.
        return (data ?: defValue) as T
    }

//------------------------------------put---------------------------------------

    fun put(key: GlobalKeys, value: Any?, isCommit: Boolean = false) {
        checkHasInit()
        // A null value is ignored rather than clearing the key; remove does the clearing.
        if(value == null)
            return
        mStore.addData(key.name, value)
        if (key.needCache) {
            val json = GsonUtils.toJson(value)
            getMmkv().encode(key.name, json)
        }
    }

    fun put(key: GlobalKeys, isCommit: Boolean=false,dataSource:()->Any) {
        // The supplier is kept so get can rebuild the value after a miss, and it also runs once
        // now to store its first result.
        mDataSource[key.name] = dataSource
        put(key,dataSource(),isCommit)
    }

//------------------------------------others---------------------------------------

    fun remove(key: Enum<*>) {
        remove(key.name)
    }

    fun remove(key: String) {
        mStore.removeData(key)
        getMmkv().removeValueForKey(key)
    }

    fun checkHasInit() {
        if (!mHasInit)
            throw RuntimeException("AppGlobal has not init!")
    }
}
