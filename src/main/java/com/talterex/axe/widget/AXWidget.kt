/*
 * Drives a home-screen widget with two buttons: one opens MainActivity, and the other asks for a
 * random post. onUpdate attaches both click intents to each widget. The refresh tap comes back to
 * this provider as a "loaddata" broadcast, which onReceive routes to loadData. loadData fetches a
 * post asynchronously and writes its text into all instances with a partial update, so the buttons
 * keep the intents that onUpdate set.
 */
package com.talterex.axe.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews

import com.talterex.axe.MainActivity
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.ToastUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXWidget : AppWidgetProvider() {
    /**
     * Set only in loadData's success path, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postInfo: AXPost
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            Log.i("shenlong","onUpdate appWidgetId="+appWidgetId)
            var intent = Intent()
            // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
            // replaces any existing task of the app.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            intent.setClass(context, MainActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT gives every widget id the same
            // PendingIntent.
            val activity = PendingIntent.getActivity(context, 0,intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            var intent3 = Intent()
            intent3.action = "loaddata"
            intent3.setClass(context, AXWidget::class.java)
            // The action must equal the string that onReceive checks, or the refresh tap does
            // nothing.
            val activity1 = PendingIntent.getBroadcast(context, 0,intent3,PendingIntent.FLAG_IMMUTABLE)
            val views = RemoteViews(context!!.packageName, R.layout.wiget_axe)
            views.setOnClickPendingIntent(R.id.imageview_look,activity)
            views.setOnClickPendingIntent(R.id.imageview_refresh,activity1)

            appWidgetManager.updateAppWidget(appWidgetId, views)

        }

    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.i("receive","rrrr")
        // The base class dispatches standard widget actions such as update to onUpdate, and the
        // custom action falls through to the check below.
        super.onReceive(context, intent)
        if ("loaddata" == intent.action){
            loadData(context)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }


    // Fetches one random post, keeps it as the widget's post and shows its text on every AXWidget
    private fun loadData(context: Context){
        MainApplication.instance.apiService.singleRandomPost.enqueue(object : Callback<AXResponse<AXPage<AXPost>>>{
            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                if(response!!.code()==200){
                    var axResponse = response.body() as AXResponse<AXPage<AXPost>>
                    if(axResponse.success){

                        // Takes the first post of the page, so an empty list throws here.
                        postInfo = axResponse.data.list[0]
                        val views = RemoteViews(context.packageName, R.layout.wiget_axe)
                        views.setTextViewText(R.id.text_content, postInfo.content)
                        // A partial update keeps the click intents that onUpdate set.
                        val manager = AppWidgetManager.getInstance(context)
                        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(ComponentName(context, AXWidget::class.java)), views)

                    }else{
                        // On a server-side failure the widget keeps its previous text and only the
                        // message is shown.
                        ToastUtil.toastShort(axResponse.message)
                    }
                }
            }

            // Network errors are ignored, which leaves the widget text unchanged.
            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {

            }

        })
    }


}
