/*
 * Registers with Xiaomi MiPush using the XMPUSH_APPID and XMPUSH_APPKEY meta-data, but only when
 * the code runs in the app's main process.
 */
package com.renroria.lib_push.push.xiaomi

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.renroria.lib_push.base.BasePush
import com.renroria.lib_push.util.ApplicationUtil
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * 小米的推送
 *
 */
class XiaomiPush(application: Application) : BasePush(application) {

    override fun init() {
        if (shouldInit()) {
            // If either meta-data value is missing, registration is skipped without any report.
            // Spaces are removed from both values before they are used.
            ApplicationUtil.getMetaData(mContext, "XMPUSH_APPID")?.let { appId ->
                ApplicationUtil.getMetaData(mContext, "XMPUSH_APPKEY")?.let { apiKey ->
                    MiPushClient.registerPush(mContext, appId.replace(" ", ""), apiKey.replace(" ", ""))
                }
            }
        }
    }

    /**
     * Returns true only when the running-process list has an entry with this process's pid and a
     * name equal to the application's main process name. A missing ActivityManager or no match
     * gives false.
     */
    private fun shouldInit(): Boolean {
        val am: ActivityManager = mApplication.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
        val processInfos: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
        val mainProcessName: String = mApplication.applicationInfo.processName
        val myPid = android.os.Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }
}
