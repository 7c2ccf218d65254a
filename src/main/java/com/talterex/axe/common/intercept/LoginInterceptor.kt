/*
 * Route interceptor that requires a signed-in user for twelve listed routes and sends anyone else
 * to the login page.
 */
package com.talterex.axe.common.intercept

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.intercept.base.MyRouteInterceptor

class LoginInterceptor : MyRouteInterceptor(), IInterceptor {
    override fun check(context: Context?): Boolean {
        return AXUserManager.isLogin()
    }

    override fun check(context: Context?, postcard: Postcard): Boolean {
        // Each listed path depends on AXUserManager.isLogin(). Unlisted paths, including
        // /axe/releaseDiary and /axe/releaseMood, always pass here.
        return when (postcard.path) {
            "/axe/editCollection",
            "/axe/editUserInfo",
            "/axe/myCollectionAll",
            "/axe/releasePost",
            "/axe/releaseTopic",
            "/axe/recentView",
            "/axe/timeLine",
            "/axe/xjyHome",
            "/axe/gameCenter",
            "/axe/pointCenter",
            "/axe/bindAccount",
            "/axe/pointTask" -> {
                check(context)
            }
            else -> true
        }
    }

    /**
     * The login page opens through greenChannel, which bypasses interceptors, so this check cannot
     * block it.
     */
    override fun grant(context: Context?, onSuccess: (() -> Unit)?) {
        // 跳转去登录
        ARouter.getInstance().build("/axe/login").greenChannel().navigation()
    }
}
