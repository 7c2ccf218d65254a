/*
 * Ties WidgetService to the home-screen widget: the service is started on enable and on every
 * update request, and stopped when widget instances are deleted.
 */
package com.talterex.axe.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.talterex.axe.service.WidgetService

class AXAppWidget : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        if (context != null) {
            context.startService(Intent(context, WidgetService::class.java))
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // Starting a running service only delivers another start command, so repeated updates
        // create no new service.
        if (context != null) {
            context.startService(Intent(context, WidgetService::class.java))
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        if (context != null) {
            context.stopService(Intent(context, WidgetService::class.java))
        }
    }

}
