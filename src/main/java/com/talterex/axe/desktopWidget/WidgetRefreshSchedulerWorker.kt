/*
 * Runs as a WorkManager task that refreshes the placed widgets of one provider class named in its
 * input data. It loads that class, asks AppWidgetManager for the component's widget IDs, then
 * finds the stored widget settings in AppGlobal's memory store, MMKV JSON or a registered data
 * provider, in that order, caching what it finds. Each ID that has provider info and auto refresh
 * on goes to AXWidgetUtil.updateAppWidgetById. A missing or unloadable class name fails the task;
 * otherwise it succeeds.
 */
package com.talterex.axe.desktopWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.bean.AXWidgetThemeMineAllBean

/**
 * AX图文主题小组件刷新调度器
 *
 * 该Worker是一个通用的小组件刷新任务，通过传入不同的AppWidgetProvider类来决定刷新哪一类小组件。
 * 它将根据调用者提供的AppWidgetProvider类对对应的AppWidgetProvider小组件进行刷新
 */
class WidgetRefreshSchedulerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    // 声明用于传递 Provider 类名称的 Key
    companion object {
        /**
         * Callers store the fully qualified provider class name under this key, because
         * Class.forName needs the full name.
         */
        const val KEY_PROVIDER_CLASS = "KEY_PROVIDER_CLASS"
    }

    override fun doWork(): Result {
        val providerClassName = inputData.getString(KEY_PROVIDER_CLASS) ?: return Result.failure()
        LogUtils.i("WidgetScheduler", "【TaskTriggered】WorkManager任务触发: $providerClassName")

        val providerClass: Class<*> = try {
            Class.forName(providerClassName).apply {
                LogUtils.i("WidgetScheduler", "【TaskTriggered】成功加载Provider类: ${this.simpleName}")
            }
        } catch (e: Exception) {
            LogUtils.e("WidgetScheduler", "【TaskTriggered】加载Provider类失败: ${e.message}")
            return Result.failure()
        }

        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val componentName = ComponentName(applicationContext, providerClass)
        // 只获取并更新当前有效的小组件
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        LogUtils.i("WidgetScheduler", "【TaskTriggered】找到${appWidgetIds.size}个小组件ID: ${appWidgetIds.joinToString()}")
        // Having no placed widgets counts as success, so WorkManager treats the run as done.
        if (appWidgetIds.isEmpty()) {
            LogUtils.i("WidgetScheduler", "【TaskTriggered】没有找到需要刷新的小组件")
            return Result.success()
        }
        LogUtils.i("WidgetScheduler", "【TaskTriggered】开始刷新${appWidgetIds.size}个小组件")
        // 获取所有已安装的小组件配置，用于检查自动刷新开关：内存 -> MMKV -> 数据源
        val settingKey = GlobalKeys.DESKTOP_WIDGET_SETTING_ALL
        AppGlobal.checkHasInit()
        var storedData: Any? = AppGlobal.mStore.getData(settingKey.name)
        try {
            // MMKV is read only on a memory miss, and the parsed bean is written back to the
            // memory store so later runs skip the JSON parse.
            if (storedData == null && mmkv.containsKey(settingKey.name)) {
                val parsed = GsonUtils.fromJson<AXWidgetThemeMineAllBean>(
                    mmkv.decodeString(settingKey.name),
                    object : TypeToken<AXWidgetThemeMineAllBean>() {}.type
                )
                AppGlobal.mStore.addData(settingKey.name, parsed as Any)
                storedData = parsed
            }
            // The data source entry is cast to a zero-argument function; a non-null result is
            // saved through AppGlobal.put and cast to the settings bean.
            if (storedData == null && AppGlobal.mDataSource.containsKey(settingKey.name)) {
                @Suppress("UNCHECKED_CAST")
                val dataProvider = AppGlobal.mDataSource[settingKey.name] as (() -> Any?)?
                val provided = dataProvider?.invoke()
                if (provided != null) {
                    AppGlobal.put(settingKey, provided)
                    storedData = provided as AXWidgetThemeMineAllBean
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or casting removes the setting from AppGlobal, and the
            // worker carries on with storedData as it stood.
            AppGlobal.remove(settingKey)
        }
        val widgetsState = storedData as AXWidgetThemeMineAllBean?
        // 遍历所有需要更新的小组件ID
        for (appWidgetId in appWidgetIds) {
            // 跳过已失效的小组件ID
            val appWidgetProviderInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
            if (appWidgetProviderInfo == null) {
                LogUtils.d("WidgetDebug", "【Scheduler】跳过无效的小组件ID: $appWidgetId")
                continue
            }

            // 以最后一个包含该ID的配置为准，未配置时默认开启自动刷新
            var autoRefreshEnabled = true
            val configList = widgetsState?.list
            if (configList != null) {
                // For example, if two configs both list ID 7, the first with autoRefresh false and
                // the second with true, the second wins and ID 7 refreshes; a match with a null
                // autoRefresh also counts as on.
                for (item in configList) {
                    if (item.config_json?.appWidgetIds?.contains(appWidgetId) == true) {
                        autoRefreshEnabled = item.config_json?.autoRefresh ?: true
                    }
                }
            }
            if (!autoRefreshEnabled) {
                LogUtils.i("WidgetScheduler", "【TaskTriggered】跳过未开启自动刷新的小组件: $appWidgetId")
                continue // 跳过该小组件
            }

            // Errors are caught per widget, so one failing widget does not stop the rest or fail
            // the task.
            try {
                LogUtils.i("WidgetScheduler", "【TaskTriggered】刷新小组件: $appWidgetId")
                // 触发小组件内容更新
                AXWidgetUtil.updateAppWidgetById(applicationContext, appWidgetId, skipDebounce = false)
                LogUtils.i("WidgetScheduler", "【TaskTriggered】刷新小组件完成: $appWidgetId")
            } catch (e: Exception) {
                LogUtils.e("WidgetScheduler", "【TaskTriggered】刷新小组件失败: ${e.message}", e)
            }
        }

        return Result.success()
    }
}
