/*
 * Launches a WeChat mini program. It looks up the WeChat app id through the AppGlobal store,
 * creates an IWXAPI with that id, and sends a WXLaunchMiniProgram request carrying the given
 * origin id, path and mini program type.
 */
package com.talterex.axe.mp

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talterex.axe.MainApplication

object AXWXMPManager {
    fun openMP(originId: String, path: String?, mpType: Int = 0) {
        // 读取微信AppId：内存 -> MMKV -> 数据源，出错时清除该键
        val key = GlobalKeys.WX_APPID
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // An MMKV hit is decoded from JSON as a String and cached back into mStore, so later
            // calls skip this step.
            if (value == null && mmkv.containsKey(key.name)) {
                val stored: Any? = GsonUtils.fromJson<String>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<String>() {}.type
                )
                AppGlobal.mStore.addData(key.name, stored as Any)
                value = stored
            }
            // The data source factory is invoked only when both mStore and MMKV miss; a non-null
            // result is saved through AppGlobal.put.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val created = AppGlobal.mDataSource[key.name]?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    value = created as String
                }
            }
        } catch (e: Exception) {
            // Any exception removes the key, and value keeps whatever was found before the
            // failure, which may be null.
            AppGlobal.remove(key)
        }
        val appId: String? = value as String?
        val api: IWXAPI = WXAPIFactory.createWXAPI(MainApplication.instance, appId)
        // Without WeChat installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请安装微信App")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = originId
        req.path = path
        req.miniprogramType = mpType
        api.sendReq(req)
    }
}
