/*
 * Holds app-wide mutable state in one companion object: session values such as the access token,
 * login flag, user, app config, settings, device info, latest-version text and daily
 * recommendation, plus string keys for shared preferences and login-type names. Any class can read
 * and overwrite these fields directly. restoreData refills the session fields from a Bundle using
 * fixed key names.
 */
package com.talterex.axe.utils

import android.os.Bundle
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXDailyRecommend
import com.talterex.axe.bean.AXDeviceInfo
import com.talterex.axe.bean.AXSettings
import com.talterex.axe.bean.AXUser

class APPConstants {
    companion object{
        var WX_APPID = "YOUR_WX_APPID"
        var FIRST_OPEN : Boolean = false
        var Access_Token : String = ""
        var userInfo : AXUser? = null
        var appconfig : AXAppConfig? = null
        var deviceInfo : AXDeviceInfo? = null
        var isLogin : Boolean = false
        var settings : AXSettings? = null
        var latestVersion : String = "已是最新版本"
        var dailyRecommend : AXDailyRecommend? = null

        /**
         * Unlike the var keys below, this is a compile-time constant.
         */
        const val RequestLoginCode = 4002
        var SP_KEY_ACCESS_TOKEN = "login_access_token"
        var SP_KEY_USER_INFO = "current_user"
        var SP_KEY_IS_LOGIN = "is_user_login"
        val LoginTypeQQ = "qq"
        val LoginTypeWeibo = "weibo"
        val LoginTypeWechat = "wechat"
        var SP_KEY_PUSH_SETTINGS = "push_settings"
        var SP_KEY_REMIND_OPEN_NOTIFICATION = "remind_open_notification"
        var SP_KEY_APP_VERSION = "app_version"
        var SP_KEY_DEVICE_INFO = "device_info"



        /**
         * The key strings must match those used when the Bundle was filled. getBoolean returns
         * false for a missing key and getParcelable returns null.
         */
        fun restoreData(bundle: Bundle) {
            FIRST_OPEN = bundle.getBoolean("FIRST_OPEN")
            // The !! throws NullPointerException if the Bundle has no "Access_Token" string, and
            // the same holds for "latestVersion" below.
            Access_Token = bundle.getString("Access_Token")!!
            userInfo = bundle.getParcelable("userInfo")
            appconfig = bundle.getParcelable("appconfig")
            isLogin = bundle.getBoolean("isLogin")
            settings = bundle.getParcelable("settings")
            latestVersion = bundle.getString("latestVersion")!!
            dailyRecommend = bundle.getParcelable("dailyRecommend")
        }
    }
}
