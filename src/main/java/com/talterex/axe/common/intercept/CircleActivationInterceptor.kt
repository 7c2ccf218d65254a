/*
 * Route interceptor that keeps the mood publishing page closed until the user's circle is
 * activated. grant finds the current activity through the same three-level lookup and shows an
 * activation dialog, or opens an invite-code help page when there is no activity.
 */
package com.talterex.axe.common.intercept

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.main.home.square.dialog.AXCircleActivateDialog

class CircleActivationInterceptor : MyRouteInterceptor(), IInterceptor {
    override fun check(context: Context?): Boolean {
        return AXUserManager.isCircleActivation()
    }

    override fun check(context: Context?, postcard: Postcard): Boolean {
        // Only /axe/releaseMood is guarded, and all other routes pass.
        return when (postcard.path) {
            "/axe/releaseMood" -> {
                check(context)
            }
            else -> true
        }
    }

    override fun grant(context: Context?, onSuccess: (() -> Unit)?) {
        // Current activity: memory store first, then MMKV, then the registered data source
        val key = GlobalKeys.CUR_ACTIVITY_CONTEXT
        AppGlobal.checkHasInit()
        var result: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // A stored MMKV copy is decoded with Gson and cached in memory. A null decode makes
            // the cast throw into the catch.
            if (result == null && mmkv.containsKey(key.name)) {
                val stored: Activity? = GsonUtils.fromJson(mmkv.decodeString(key.name), CircleActivityToken().type)
                AppGlobal.mStore.addData(key.name, stored as Any)
                result = stored
            }
            // The provider function runs only when both earlier levels miss, and its non-null
            // result is saved through AppGlobal.put.
            if (result == null && AppGlobal.mDataSource.containsKey(key.name)) {
                @Suppress("UNCHECKED_CAST")
                val value = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    result = value as Activity
                }
            }
        } catch (e: Exception) {
            // Failures, including a provider value that is not an Activity, clear the stored key.
            AppGlobal.remove(key)
        }
        var activity: Activity? = result as Activity?

        activity?.let {
            AXCircleActivateDialog(it).show()
        } ?: run {
            // With no activity, it opens the help page through the web view route and shows a
            // toast. This navigation has no greenChannel, so interceptors still run on it.
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.app.example/help/invite_code_question")
                .withString("title", "如何获取邀请码")
                .navigation()
            ToastUtils.showLong("请稍后再试~")
        }
    }
}
