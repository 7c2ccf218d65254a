/*
 * Exposes callhandler to JavaScript in a web view. A call logs a fixed message and posts a task to
 * the Handler kept in the app's global store, if one is stored.
 */
package com.talterex.axe.base.activity

import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys

/**
 * 接口
 */
class AXWebInterface(val context:Context){
    @JavascriptInterface
    fun callhandler(env :Int,appId:String,path:String){
        LogUtils.e("dao==>callhandlercallhandlercallhandlercallhandler")
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            // Reads the app id without acting on it
            appId.length
        }
    }

}
