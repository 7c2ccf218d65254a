/*
 * Builds a home-screen widget view when the service is created, then fills its text with one post
 * fetched from the backend. onCreate makes the text area open MainActivity and the refresh image
 * send a broadcast, pushes that view to the AXAppWidget widgets, and then calls loadData.
 * loadData's callback writes the first post's content into the same shared remoteviews and pushes
 * it again, so both fields must be set before the response arrives.
 */
package com.talterex.axe.service

import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews

import com.talterex.axe.MainActivity
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.widget.AXAppWidget

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WidgetService : Service() {

    /**
     * Shared by onCreate and the asynchronous callback; loadData must only run after onCreate has
     * assigned it.
     */
    lateinit var remoteviews: RemoteViews
    lateinit var appWidgetManager: AppWidgetManager

    override fun onBind(intent: Intent?): IBinder = TODO("not implemented")

    override fun onCreate() {
        super.onCreate()

        val intent = Intent()
        // A service has no task of its own, so NEW_TASK is needed, and CLEAR_TASK starts
        // MainActivity in a fresh task on each tap.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setClass(applicationContext, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent slot for this
        // intent, and FLAG_IMMUTABLE stops receivers from changing it.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val packageName = applicationContext.packageName

        remoteviews = RemoteViews(packageName, R.layout.wiget_axe)
        remoteviews.setOnClickPendingIntent(R.id.text_content, pendingIntent)

        val syncIntent = Intent("")
        val pendingSyncIntent = PendingIntent.getBroadcast(applicationContext, 0, syncIntent, PendingIntent.FLAG_IMMUTABLE)
        remoteviews.setOnClickPendingIntent(R.id.imageview_refresh, pendingSyncIntent)

        appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val componentName = ComponentName(applicationContext, AXAppWidget::class.java)
        // Updating by ComponentName applies the view to all placed widgets of this provider at
        // once, before any data arrives.
        appWidgetManager.updateAppWidget(componentName, remoteviews)

        loadData()
    }

    private fun loadData() {
        MainApplication.instance.apiService.getSingleRandomPost().enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                // Only HTTP 200 is handled, and other codes leave the widget text as it was.
                if (response!!.code() == 200) {
                    val axResponse = response.body() as AXResponse<AXPage<AXPost>>

                    if (axResponse.success) {
                        // Only the first entry of the returned page is shown.
                        val axPost = axResponse.data.list[0]

                        remoteviews.setTextViewText(R.id.text_content, axPost.content)
                        appWidgetManager = AppWidgetManager.getInstance(applicationContext)
                        // The whole RemoteViews is pushed again, including the click handlers from
                        // onCreate, so the taps keep working after the text changes.
                        appWidgetManager.updateAppWidget(ComponentName(applicationContext, AXAppWidget::class.java), remoteviews)
                    } else ToastUtil.toastShort(axResponse.message)
                }
            }

            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
            }
        })
    }
}
