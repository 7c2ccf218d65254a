/*
 * Route interceptor that holds back publishing pages until the user has bound a mobile number.
 * grant finds the current activity, then asks the user to bind, or opens the bind page directly
 * when there is no activity.
 */
package com.talterex.axe.common.intercept

import android.app.Activity
import android.app.AlertDialog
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

class BindMobileInterceptor :MyRouteInterceptor(),IInterceptor {
    override fun check(context: Context?): Boolean {
        return AXUserManager.hasBindMobile()
    }

    override fun check(context: Context?, postcard: Postcard): Boolean {
        // Only the four release routes need a bound number, and every other path passes.
        return when (postcard.path) {
            "/axe/releaseDiary","/axe/releaseTopic", "/axe/releaseMood", "/axe/releasePost" ->{
                check(context)
            }
            else -> true
        }
    }

    override fun grant(
        context: Context?,
        onSuccess: (() -> Unit)?
    ) {
        // Current activity: memory store first, then MMKV, then the registered data source
        val key = GlobalKeys.CUR_ACTIVITY_CONTEXT
        AppGlobal.checkHasInit()
        var result: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // An MMKV hit is decoded with Gson and cached in the memory store. A null decode makes
            // the cast to Any throw, which sends control to the catch.
            if (result == null && mmkv.containsKey(key.name)) {
                val stored: Activity? = GsonUtils.fromJson(mmkv.decodeString(key.name), BindMobileActivityToken().type)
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
            // Any failure, such as a provider value that is not an Activity, clears the stored
            // key; result keeps whatever was found before that.
            AppGlobal.remove(key)
        }
        var activity: Activity? = result as Activity?

        activity?.let {
            // With an activity, the user confirms first. greenChannel makes ARouter skip
            // interceptors, so the bind page itself is not blocked.
            AlertDialog.Builder(it)
                .setTitle("绑定手机号")
                .setMessage("根据相关政策，您需先绑定手机号")
                .setPositiveButton("绑定") { _, _ ->
                    ARouter.getInstance().build("/axe/bindMobile")
                        .greenChannel()
                        .navigation()
                }
                .setNegativeButton("取消", null)
                .create().show()
        }?: run {
            // With no activity, no dialog can be shown, so it navigates directly and explains with
            // a toast.
            ARouter.getInstance().build("/axe/bindMobile")
                .greenChannel()
                .navigation()
            ToastUtils.showLong("据相关政策，您需先绑定手机号")
        }


    }

}
