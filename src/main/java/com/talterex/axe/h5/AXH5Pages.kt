/*
 * Builds links to the H5 share pages and opens them in the routed in-app WebView, passing the
 * access token as query parameter t. The token is read fresh on every open, first from the
 * in-memory AppGlobal store, then from MMKV, then from a registered getter.
 */
package com.talterex.axe.h5

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import java.net.URLEncoder

object AXH5Pages {

    /** 从 AppGlobal 取 AccessToken，去掉 Bearer 前缀，供 H5 作为 query `t` 鉴权。 */
    fun accessToken(): String {
        val store = AppGlobal
        val key = GlobalKeys.ACCESS_TOKEN
        store.checkHasInit()
        val cached = store.mStore.getData<Any>(key.name)
        var raw: Any? = cached
        try {
            // A value decoded from MMKV is written back into mStore, so later calls find it in
            // memory.
            if (cached == null && mmkv.containsKey(key.name)) {
                val obj: Any? = GsonUtils.fromJson<String>(mmkv.decodeString(key.name), object : TypeToken<String>() {}.type)
                store.mStore.addData(key.name, obj as Any)
                raw = obj
            }
            // The getter is used only when neither the store nor MMKV produced a value. Its result
            // must be a String, or the cast throws and the key is removed.
            if (raw == null && store.mDataSource.containsKey(key.name)) {
                val getter = store.mDataSource[key.name] as (() -> Any?)?
                val obj = getter?.invoke()
                if (obj != null) {
                    AppGlobal.put(key, obj)
                    raw = obj as String
                }
            }
        } catch (_: Exception) {
            // 读取失败时清除该键，保留此前已取到的值
            store.remove(key)
        }
        // A missing token yields an empty string; "Bearer abc " becomes "abc".
        return ((raw as String?) ?: "").removePrefix("Bearer ").trim()
    }

    /**
     * Every occurrence of inset_token is replaced, and the token is read only when the URL
     * contains it.
     */
    fun resolveInsetToken(url: String): String {
        if (!url.contains("inset_token")) return url
        return url.replace("inset_token", accessToken())
    }

    fun openShotMaker(eventName: String, uuid: String) {
        openImmersive(
            "shot-maker",
            mapOf(
                "styleId" to "01",
                "event_name" to eventName,
                "sendWhatUuid" to uuid,
                "t" to accessToken(),
            ),
        )
    }

    fun openShareSocialMedia(defaultContent: String?) {
        openImmersive(
            "share-social-media",
            mapOf(
                "styleId" to "01",
                "defaultContent" to (defaultContent ?: ""),
                "t" to accessToken(),
            ),
        )
    }

    private fun openImmersive(page: String, query: Map<String, String>) {
        // Only values are form-encoded, so a space becomes +, while keys are joined exactly as
        // written.
        val queryText = query.entries.joinToString("&") { (k, v) ->
            "$k=${URLEncoder.encode(v, "UTF-8")}"
        }
        val url = "https://h5.app.example/$page?$queryText"
        ARouter.getInstance()
            .build("/axe/webview")
            .withString("url", url)
            .withInt("isImmersive", 1)
            .withBoolean("isShowRightBtn", false)
            .navigation()
    }
}
