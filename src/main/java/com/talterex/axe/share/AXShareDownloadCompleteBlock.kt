/*
 * Finishes a save on the share screen. Members get the loader stopped and a success toast. For
 * everyone else, the app config is looked up first in the in-memory store, then in its MMKV JSON
 * copy, then from the registered data source. The config's isShowSelfBuiltFirstHomeAd flag then
 * decides whether the express ad loads directly or through a dialog ad's callback.
 */
package com.talterex.axe.share

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig

/**
 * 下载完毕的处理回调
 */
suspend fun downloadCompleteBlock(activity: AXShareActivity) {
    val isMember = AXUserManager.isMember()
    if (isMember) {
        Loader.stopLoading()
        "保存成功".toast()
    } else {
        // 依次从内存、MMKV 缓存和数据源读取应用配置，出错时移除该配置
        val global = AppGlobal
        val key = GlobalKeys.APP_CONFIG
        global.checkHasInit()
        var data: Any? = global.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                val value: AXAppConfig? = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                // If the JSON parses to null, the !! throws here, and the catch below removes the
                // config key.
                global.mStore.addData(key.name, value!!)
                data = value
            }
            if (data == null && global.mDataSource.containsKey(key.name)) {
                val value = global.mDataSource[key.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            global.remove(key)
        }
        val config = data as AXAppConfig?

        if (config?.isShowSelfBuiltFirstHomeAd == false) {
            activity.loadExpressAd()
        } else {
            FlowAdManager.showDialogAd(activity, "保存成功") {
                activity.loadExpressAd()
            }
        }
    }
}
