/*
 * Posts one local notification whose full-screen intent opens AXWebViewActivity. Each call
 * registers the channel on API 26 and above, wraps the activity intent in a PendingIntent and then
 * posts the notification under the fixed ID 0. Because the ID never changes, each new notification
 * replaces the one before it.
 */
package com.talterex.axe.common.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXWebViewActivity

object LocalNotificationHelper {

    private const val CHANNEL_ID = "my_channel_id"
    private const val CHANNEL_NAME = "My Channel"

    /**
     * 显示本地通知
     * @param context 上下文
     * @param title 通知标题
     * @param message 通知内容
     */
    fun showNotification(context: Context, title: String, message: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0 及以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose ID already exists does not add a second channel, so
            // repeating this on every call does no harm; the existing channel keeps the importance
            // it was first created with.
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, AXWebViewActivity::class.java)
        val fullScreenIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )


        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setFullScreenIntent(fullScreenIntent, true)

        notificationManager.notify(0, builder.build())
    }
}
