/*
 * Holds a lazily created, synchronized singleton that opens the payment dialog and forwards its
 * events to the listener passed to each showPayDialog call. Construction registers the app with
 * the WeChat SDK. The context and app ID it uses come from globalValue. globalValue calls
 * checkHasInit, so AppGlobal must be set up before instance is first read.
 */
package com.renroria.lib_share.pay

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.LazyThreadSafetyMode

class PayManager private constructor(){
    companion object {
        val instance: PayManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PayManager() }
    }

    var payActionListener: PayActionListener? = null
    /**
     * Assigned in the init block below, which runs once when the singleton is created.
     */
    var iwxapi: IWXAPI

        init {
            val mContext = globalValue<Context>(GlobalKeys.APP_CONTEXT)
            iwxapi = WXAPIFactory.createWXAPI(mContext, globalValue<String>(GlobalKeys.WX_APPID), true)
            iwxapi.registerApp(globalValue<String>(GlobalKeys.WX_APPID))
        }
    private var mPayDialog: PayDialog? = null

    // Looks up a global value in the memory store, then in MMKV, then in the registered data source;
    // on failure the key is removed and whatever was found so far is returned.
    private inline fun <reified T> globalValue(key: GlobalKeys): T? {
        val global = AppGlobal
        global.checkHasInit()
        var value: Any? = global.mStore.getData(key.name)
        try {
            if (value == null && mmkv.containsKey(key.name)) {
                // MMKV holds values as JSON strings, decoded here with the reified type. The
                // result is cached in the memory store so later lookups skip decoding.
                value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                global.mStore.addData(key.name, value as Any)
            }
            if (value == null && global.mDataSource.containsKey(key.name)) {
                @Suppress("UNCHECKED_CAST")
                val created = (global.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    value = created as T
                }
            }
        } catch (e: Exception) {
            global.remove(key)
        }
        return value as T?
    }

    fun showPayDialog(
        context: Context,
        message: String,
        isAutomaticRenewal: Int,
        payActionListener: PayActionListener?) {
        this.payActionListener = payActionListener
        // The old dialog is cancelled after the new listener is assigned. Its onPayPageDismiss
        // therefore reaches the listener just passed in, not the previous one.
        if (mPayDialog != null) {
            if (mPayDialog?.isShowing == true) {
                mPayDialog?.cancel()
            }
            mPayDialog = null
        }
        mPayDialog = PayDialog(context, message, isAutomaticRenewal)
        mPayDialog?.show()
    }

    fun dismissPayDialog() {
        // cancel runs dismiss, so onPayPageDismiss also fires from here.
        mPayDialog?.cancel()
        mPayDialog = null
    }
}
