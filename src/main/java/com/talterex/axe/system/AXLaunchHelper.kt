/*
 * Starts activities so that a splash screen and MainActivity sit where they are needed, based on
 * foreground and background state kept in AppGlobal. init registers a listener: going to the
 * background stores the time and a background flag, and coming to the foreground refreshes config
 * and may queue a splash. needShowSplash reads those values. launch puts MainActivity under the
 * caller's intents when it is missing. Queued intents start together on the next foreground and
 * are then cleared.
 */
package com.talterex.axe.system

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.MainActivity
import io.dcloud.feature.sdk.DCUniMPSDK
import org.greenrobot.eventbus.EventBus

/**
 *
 * @Description: 启动辅助类
 */
object AXLaunchHelper {

    //缓存intent
    private val mCacheIntentArray = ArrayList<Intent>()

    /**
     * The false default means the first launch counts as foreground until onBackground sets the
     * flag.
     */
    fun init() {
        //默认在前台
        AppGlobal.put(GlobalKeys.APP_IN_BACKGROUND, false)
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) { //进入前台
                MainApplication.getInstance().getAppConfig()
                MainApplication.getInstance().refreshAppDayTimestamp()
                // This must run before the flag is cleared on the next line, because with
                // MainActivity present needShowSplash returns false unless APP_IN_BACKGROUND is
                // still true.
                appEnterForegroundLaunch(activity)
                AppGlobal.put(GlobalKeys.APP_IN_BACKGROUND,false)
                if(AXActivityManager.getCurrentActivity() is MainActivity){
                    EventBus.getDefault().post(BaseMessageEvent("show_home_ad", ""))
                }
            }

            override fun onBackground(activity: Activity) { //进入后台
                //进入后台的时间
                AppGlobal.put(GlobalKeys.APP_ENTER_BACKGROUND_TIME,System.currentTimeMillis())
                AppGlobal.put(GlobalKeys.APP_IN_BACKGROUND,true)
            }

        })
    }

    fun launch(context: Context, launchContext: Context?, vararg intents: Intent) {
        val mainActivityInStack = isMainActivityExist()//MainActivity是否存在
        if (!mainActivityInStack) {
            val intentList = ArrayList<Intent>()
            // The order matters: MainActivity is at the bottom of the new stack, the caller's
            // intents are above it, and the splash is last so that it shows first.
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val splashIntent = Intent(context, AXNonLauncherSplashActivity::class.java)
            splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentList.add(mainIntent)
            intentList.addAll(intents)
            intentList.add(splashIntent)
            startActivities(context, *intentList.toTypedArray())
        } else {
            startActivities(context, *intents)
        }
    }

    fun appEnterForegroundLaunch(launchContext: Context?) {
        launchContext?.run {
            if (needShowSplash()) {
                val splashIntent = Intent(this, AXNonLauncherSplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                splashIntent.putExtra("appEnterForegroundShowSplash", true)
                mCacheIntentArray.add(splashIntent)
            }
            // This also starts intents already waiting in mCacheIntentArray, even when no splash
            // was added this time.
            if (mCacheIntentArray.isNotEmpty()) {
                startActivities(this, *mCacheIntentArray.toTypedArray())
                mCacheIntentArray.clear()
            }
        }
    }

    fun isMainActivityExist(): Boolean {
        return ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
    }

    fun isAppForeground(): Boolean {
        return AppUtils.isAppForeground()
    }

    fun needShowSplash(): Boolean {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // This falls back to five minutes, 300000 ms, when no config is stored.
        val interval = appConfig?.splashAdShowTimeInterval ?: 5 * 60 * 1000
        val elapsedRealtime = System.currentTimeMillis()
        // This is 0 if the app was never backgrounded, so the elapsed time is very large.
        val enterBackgroundTime = AppGlobal.get<Long>(GlobalKeys.APP_ENTER_BACKGROUND_TIME) ?: 0L

        val alreadySplash = ActivityUtils.isActivityExistsInStack(AXNonLauncherSplashActivity::class.java)
                || ActivityUtils.isActivityExistsInStack(AXSplashActivity::class.java)
        if (isMainActivityExist()) {
            // With the 300000 ms default, coming back 200000 ms after going to the background
            // returns false. After 400000 ms, the check falls through to the conditions below.
            if (elapsedRealtime - enterBackgroundTime < interval || AppGlobal.get<Boolean>(GlobalKeys.APP_IN_BACKGROUND) != true) {
                return false
            }
        }
        // A splash also needs no splash activity already in the stack, no running id from
        // DCUniMPSDK, and a user who is not a member.
        return !alreadySplash && DCUniMPSDK.getInstance().getRuningAppid().isNullOrEmpty() && !AXUserManager.isMember()
    }

    private fun startActivities(context: Context, vararg intents: Intent) {
        // This skips the platform call for an empty array, as when launch gets no intents and
        // MainActivity exists.
        if (intents.isEmpty()) return
        context.startActivities(intents)
    }

}
