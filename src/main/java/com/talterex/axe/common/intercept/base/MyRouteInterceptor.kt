/*
 * Decides whether an ARouter navigation may go on by handing the current activity context to
 * overridable check methods. The context is taken from the in-memory store, else decoded from MMKV
 * JSON and cached back, else built by a factory in the data source and saved with AppGlobal.put. A
 * passing check continues the postcard; a failing one interrupts it and then runs grant on the
 * main thread.
 */
package com.talterex.axe.common.intercept.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv

abstract class MyRouteInterceptor : IInterceptor {
    override fun init(context: Context?) {}

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        AppGlobal.checkHasInit()
        val key = GlobalKeys.CUR_ACTIVITY_CONTEXT
        // Look up the current activity context: memory store, then MMKV, then the registered data source
        val context: Context? = run {
            var value: Any? = AppGlobal.mStore.getData(key.name)
            if (value == null) {
                try {
                    if (mmkv.containsKey(key.name)) {
                        // If decoding throws, the key is removed and the lookup returns null at
                        // once, so the data-source factory is not tried.
                        value = GsonUtils.fromJson<Context>(
                            mmkv.decodeString(key.name),
                            object : TypeToken<Context>() {}.type
                        )
                        AppGlobal.mStore.addData(key.name, value!!)
                    }
                } catch (e: Exception) {
                    AppGlobal.remove(key)
                    return@run null
                }
            }
            try {
                // The factory runs only when both the memory store and MMKV gave nothing; any
                // exception removes the key but keeps the value found so far.
                if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    @Suppress("UNCHECKED_CAST")
                    val created = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                    if (created != null) {
                        AppGlobal.put(key, created)
                        value = created as Context
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(key)
            }
            value as Context?
        }


        // The two-argument check runs only when both postcard and callback are non-null; every
        // other case uses the one-argument check.
        val check = postcard?.let {
            callback?.let {

                return@let check(
                    context,
                    postcard
                )
            } ?: run {
                return@run check(context)
            }
        } ?: run {
            return@run check(context)
        }

        if (check) {
            callback?.onContinue(postcard)
        } else {
            // Navigation is interrupted before grant runs, and grant gets a null callback, so
            // granting does not resume this route.
            callback?.onInterrupt(null)
            Handler(Looper.getMainLooper()).post {
                grant(
                    context,
                    null
                )
            }
        }
    }

    /**
     * Both checks pass by default, so a subclass overrides only the form it needs and must supply
     * grant.
     */
    open fun check(context: Context?) = true
    open fun check(context: Context?, postcard: Postcard) = true
    abstract fun grant(context: Context?, callback: (() -> Unit)?)
}
