/*
 * Abstract base for a vendor push client. Subclasses receive the Application and its application
 * context and implement init(). requestPushPermission opens this app's notification settings,
 * choosing the intent by API level.
 */
package com.renroria.lib_push.base

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 各厂商推送的基类
 */
abstract class BasePush(application: Application) {

    protected val mApplication: Application = application

    protected val mContext: Context = application.applicationContext

    /**
     * 初始化并注册推送，结果通过 PushReceiverHandleManager.onInitResult 发出
     */
    abstract fun init()

    /**
     * 申请通知权限：打开本应用的通知设置页
     */
    open fun requestPushPermission(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        }
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
