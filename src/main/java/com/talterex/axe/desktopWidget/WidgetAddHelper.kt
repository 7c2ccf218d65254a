/*
 * Asks the launcher to pin one of the app's widgets and reports the outcome through onAddComplete.
 * addWidgetToDesktop checks the OS level, the widget manager, the provider class, pin support and
 * provider registration, records how many instances already exist, then calls requestPinAppWidget
 * with a PendingIntent aimed at WidgetPinResultActivity. Two paths then decide the result: a
 * delayed main-thread task that recounts instances, and a callback registered with
 * WidgetPermissionCallbackManager that recounts when it fires. Both read per-request state from
 * three maps keyed by a random UUID. The AtomicBoolean in callbackFlags lets the first path claim
 * the result, and cleanUp then removes the entries.
 */
package com.talterex.axe.desktopWidget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_push.util.RomUtils
import com.talterex.axe.desktopWidget.dialog.AXWidgetGuidePageDialog
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds state for every in-flight request at once; requests are kept apart only by their
 * callbackKey.
 */
object WidgetAddHelper {
    // 适配华为设备的延长延迟（5秒）
    private const val CHECK_DELAY_HUAWEI = 5000L
    // 普通设备延迟（500ms）
    private const val CHECK_DELAY_NORMAL = 500L

    // 回调Key→回调执行标记
    private val callbackFlags = ConcurrentHashMap<String, AtomicBoolean>()
    /**
     * One Handler per request owns the delayed recount, so cleanUp can cancel that runnable when
     * another path decides first.
     */
    private val delayedTasks = ConcurrentHashMap<String, Handler>()
    /**
     * Weak so a pending check does not keep a finished Activity alive; a cleared reference is
     * handled like a destroyed Activity.
     */
    private val activityReferences = ConcurrentHashMap<String, WeakReference<Activity>>()

    /**
     * The result is delivered through onAddComplete, not returned. Each early failure shows a
     * Toast, removes the two map entries added so far and calls onAddComplete(false) synchronously
     * before returning.
     */
    fun addWidgetToDesktop(
        activity: Activity,
        itemType: String?,
        layoutSize: String?,
        widgetName: String,
        existingConfigId: Int?,
        providerClassSelector: () -> Class<out AppWidgetProvider>?,
        onAddComplete: (Boolean) -> Unit = {}
    ) {
        // Random key that ties the maps, the PendingIntent extras and the log lines to this one
        // request.
        val callbackKey = UUID.randomUUID().toString()
        // false means no path has reported yet; a path sets it to true to claim the result.
        callbackFlags[callbackKey] = AtomicBoolean(false)
        activityReferences[callbackKey] = WeakReference(activity)

        // 0. 系统版本校验
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Toast.makeText(activity, "当前设备系统版本过低（需Android 8.0+），不支持一键添加小组件", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        }

        // 1. 获取小组件管理服务
        val appWidgetManager = try {
            AppWidgetManager.getInstance(activity)
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "获取小组件管理服务异常：${e.message}")
            Toast.makeText(activity, "获取小组件管理服务失败", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        } ?: run {
            Toast.makeText(activity, "获取小组件管理服务失败", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        }

        // 2. 获取并校验Provider类
        val providerClass = try {
            providerClassSelector()
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "获取Provider类异常：${e.message}")
            Toast.makeText(activity, "不支持该小组件", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        } ?: run {
            Toast.makeText(activity, "不支持该小组件", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        }
        val componentName = ComponentName(activity, providerClass)

        // 3. 校验是否支持一键添加
        if (!appWidgetManager.isRequestPinAppWidgetSupported) {
            Toast.makeText(activity, "当前设备不支持一键添加小组件，请手动添加", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        }

        // 4. 验证Provider是否已注册
        val isProviderRegistered = try {
            // Matches each installed provider against the ComponentName built from the selected
            // class; if the lookup throws, the provider is treated as unregistered.
            appWidgetManager.installedProviders.any { it.provider == componentName }
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "验证小组件注册状态异常：${e.message}")
            false
        }
        if (!isProviderRegistered) {
            Toast.makeText(activity, "小组件未在系统中注册，请检查AndroidManifest配置", Toast.LENGTH_SHORT).show()
            LogUtils.e("WidgetCheck", "小组件注册验证失败：${componentName.className} 未注册")
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        }

        // 5. 构建PendingIntent
        val resultIntent = Intent(activity, WidgetPinResultActivity::class.java).apply {
            putExtra("widgetName", widgetName)
            // The cast selects the Serializable overload of putExtra, because a nullable Int has
            // no primitive overload; a null id is stored as a null extra.
            putExtra("existingConfigId", existingConfigId as Serializable?)
            putExtra("widgetSize", layoutSize)
            putExtra("callbackKey", callbackKey)
        }

        // From Android 12 a PendingIntent must state its mutability, so IMMUTABLE is added there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val successPendingIntent = try {
            // Using the key's hash as request code gives each request its own PendingIntent, so
            // FLAG_UPDATE_CURRENT does not overwrite another pending request's extras unless the
            // hashes collide.
            PendingIntent.getActivity(activity, callbackKey.hashCode(), resultIntent, flags)
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "构建PendingIntent异常：${e.message}")
            Toast.makeText(activity, "添加小组件失败，请重试", Toast.LENGTH_SHORT).show()
            callbackFlags.remove(callbackKey)
            activityReferences.remove(callbackKey)
            onAddComplete(false)
            return
        }

        // 获取初始小组件数量
        val initialWidgetCount = try {
            // Baseline for both recounts. If the lookup fails it becomes 0, so one instance that
            // already existed would later read as an increase (1 > 0).
            appWidgetManager.getAppWidgetIds(componentName).size
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "获取初始小组件数量异常：${e.message}")
            0
        }

        // 6. 发起请求
        val isPinRequestAccepted = try {
            // true only means the request reached the launcher. The user can still decline, so
            // success is decided later by recounting.
            appWidgetManager.requestPinAppWidget(componentName, null, successPendingIntent)
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "请求添加小组件异常：${e.message}")
            false
        }

        LogUtils.d("WidgetCheck", "请求是否入队：$isPinRequestAccepted，名称：$widgetName，初始已添加数量：$initialWidgetCount，回调Key：$callbackKey")

        if (isPinRequestAccepted) {
            // 区分设备设置延迟
            val checkDelay = if (RomUtils.isHuaweiRom()) {
                LogUtils.d("WidgetCheck", "检测到华为系设备（华为/荣耀/NZONE），延长检测延时至5秒")
                CHECK_DELAY_HUAWEI
            } else {
                CHECK_DELAY_NORMAL
            }

            // Main-looper Handler, so the recount and the guide dialog run on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            delayedTasks[callbackKey] = handler

            // 延迟执行检测任务
            handler.postDelayed({
                // A missing entry means cleanUp already ran, so it is read as "already reported"
                // and the task stops.
                val callbackFlag = callbackFlags[callbackKey] ?: AtomicBoolean(true)
                if (callbackFlag.get()) {
                    LogUtils.d("WidgetCheck", "检查：onAddComplete 已被调用，跳过数量检测，Key：$callbackKey")
                    cleanUp(callbackKey)
                    return@postDelayed
                }

                val currentActivity = activityReferences[callbackKey]?.get()
                // Recounting needs an Activity that is still alive; otherwise the request is
                // reported as failed without a count.
                if (currentActivity != null && isActivityValid(currentActivity)) {
                    val currentWidgetCount = try {
                        AppWidgetManager.getInstance(currentActivity).getAppWidgetIds(componentName).size
                    } catch (e: Exception) {
                        LogUtils.e("WidgetCheck", "获取当前小组件数量异常：${e.message}，Key：$callbackKey")
                        0
                    }

                    LogUtils.d("WidgetCheck", "数量检测：原始=$initialWidgetCount，当前=$currentWidgetCount，组件：$widgetName，Key：$callbackKey")

                    when {
                        // 数量增加 → 添加成功
                        currentWidgetCount > initialWidgetCount -> {
                            LogUtils.d("WidgetCheck", "检测到小组件数量增加，添加成功：$widgetName，Key：$callbackKey")
                            callbackFlag.set(true)
                            cleanUp(callbackKey)
                            onAddComplete(true)
                        }
                        // 数量不变且系统确认框遮挡本页 → 用户仍在确认，交由结果回调判定
                        !currentActivity.hasWindowFocus() -> {
                            LogUtils.d("WidgetCheck", "检测到小组件数量未变，等待系统添加结果回调：$widgetName，Key：$callbackKey")
                        }
                        // 数量不变 → 判定拦截失败
                        else -> {
                            LogUtils.d("WidgetCheck", "检测到小组件数量未变，判定权限被静默拦截：$widgetName，Key：$callbackKey")
                            callbackFlag.set(true)
                            showPermissionGuideDialog(currentActivity, widgetName)
                            cleanUp(callbackKey)
                            onAddComplete(false)
                        }
                    }
                } else {
                    // The Activity is gone, so no count is possible and false is reported.
                    LogUtils.d("WidgetCheck", "Activity已销毁，跳过数量检测，Key：$callbackKey")
                    callbackFlag.set(true)
                    cleanUp(callbackKey)
                    onAddComplete(false)
                }
            }, checkDelay)
        } else {
            // The launcher refused the request, so the guide dialog is shown and false is reported
            // at once, without a delayed check.
            val callbackFlag = callbackFlags[callbackKey] ?: AtomicBoolean(true)
            if (!callbackFlag.get()) {
                callbackFlag.set(true)
                showPermissionGuideDialog(activity, widgetName)
                cleanUp(callbackKey)
                onAddComplete(false)
            }
        }

        // 7. 注册回调管理器（兜底验证）
        registerWidgetPinResultCallback(activity, callbackKey, widgetName, componentName, initialWidgetCount, onAddComplete)
    }

    // 检查Activity是否可用
    private fun isActivityValid(activity: Activity): Boolean {
        // Also used by the dialog helper so nothing is shown on a finishing or destroyed Activity.
        return !activity.isFinishing && !activity.isDestroyed && activity.application != null
    }

    // 弹出拦截指导弹窗封装方法
    private fun showPermissionGuideDialog(activity: Activity, widgetName: String) {
        if (!isActivityValid(activity)) {
            LogUtils.d("WidgetCheck", "Activity不可交互，跳过权限引导弹窗：$widgetName")
            return
        }
        // runOnUiThread runs at once on the main thread and posts the dialog from any other
        // thread; if showing it throws, a Toast suggesting a manual add is shown instead.
        activity.runOnUiThread {
            try {
                AXWidgetGuidePageDialog(activity).show()
                LogUtils.d("WidgetCheck", "权限引导弹窗已成功弹出：$widgetName")
            } catch (e: Exception) {
                LogUtils.e("WidgetCheck", "显示权限引导弹窗异常：${e.message}，组件：$widgetName")
                Toast.makeText(activity, "添加小组件失败，请手动添加", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens this app's system details page. NEW_TASK lets a non-Activity context start it; any
     * failure becomes a Toast and a log line.
     */
    private fun goToAppPermissionSetting(context: Context) {
        runCatching {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }.onFailure { e ->
            Toast.makeText(context, "跳转权限设置页面失败", Toast.LENGTH_SHORT).show()
            LogUtils.e("WidgetCheck", "跳转权限设置失败：${e.message}")
        }
    }

    /**
     * 注册回调 + 兜底验证
     */
    private fun registerWidgetPinResultCallback(
        context: Context,
        callbackKey: String,
        widgetName: String,
        componentName: ComponentName,
        initialCount: Int,
        onAddComplete: (Boolean) -> Unit
    ) {
        // The isSuccess argument is not read; the outcome comes only from recounting ids against
        // initialCount.
        WidgetPermissionCallbackManager.registerWidgetPinCallback { isSuccess ->
            val callbackFlag = callbackFlags[callbackKey] ?: AtomicBoolean(true)
            if (callbackFlag.get()) {
                LogUtils.d("WidgetCheck", "回调处理：onAddComplete 已被调用，跳过：$widgetName，Key：$callbackKey")
                WidgetPermissionCallbackManager.unregisterWidgetPinCallback()
                return@registerWidgetPinCallback
            }

            // 兜底验证：检查真实添加结果
            if (context is Activity && !isActivityValid(context)) {
                LogUtils.d("WidgetCheck", "Context已失效，跳过兜底验证：$widgetName，Key：$callbackKey")
                callbackFlag.set(true)
                cleanUp(callbackKey)
                WidgetPermissionCallbackManager.unregisterWidgetPinCallback()
                onAddComplete(false)
                return@registerWidgetPinCallback
            }

            val widgetIds = try {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager?.getAppWidgetIds(componentName)
            } catch (e: Exception) {
                LogUtils.e("WidgetCheck", "兜底验证获取数量失败：$widgetName，异常：${e.message}，Key：$callbackKey")
                null
            }

            // A failed or null lookup counts as 0, which reports false unless initialCount was
            // negative.
            val currentCount = widgetIds?.size ?: 0
            if (currentCount > initialCount) {
                LogUtils.d("WidgetCheck", "兜底验证通过，小组件添加成功：$widgetName，Key：$callbackKey")
                callbackFlag.set(true)
                cleanUp(callbackKey)
                WidgetPermissionCallbackManager.unregisterWidgetPinCallback()
                onAddComplete(true)
            } else {
                LogUtils.d("WidgetCheck", "兜底验证通过，用户取消/添加失败：$widgetName，Key：$callbackKey")
                callbackFlag.set(true)
                cleanUp(callbackKey)
                WidgetPermissionCallbackManager.unregisterWidgetPinCallback()
                onAddComplete(false)
            }
        }
    }

    // 资源清理
    private fun cleanUp(callbackKey: String) {
        // Removes everything queued on this request's own Handler, so other requests' delayed
        // checks are untouched.
        delayedTasks[callbackKey]?.removeCallbacksAndMessages(null)
        delayedTasks.remove(callbackKey)
        callbackFlags.remove(callbackKey)
        activityReferences.remove(callbackKey)
        // Unregistered here as well, so the callback no longer fires after any path finishes.
        WidgetPermissionCallbackManager.unregisterWidgetPinCallback()
        LogUtils.d("WidgetCheck", "资源清理完成，Key：$callbackKey")
    }

    /**
     * True when at least one instance of the provider is on the home screen; a null manager or any
     * exception gives false.
     */
    fun isWidgetPinned(context: Context, componentName: ComponentName): Boolean {
        return try {
            val appWidgetManager = AppWidgetManager.getInstance(context) ?: return false
            val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
            val isAdded = widgetIds.isNotEmpty()
            LogUtils.d("WidgetCheck", "验证小组件是否添加：${componentName.className}，结果：$isAdded")
            isAdded
        } catch (e: Exception) {
            LogUtils.e("WidgetCheck", "验证小组件是否添加失败：${e.message}")
            false
        }
    }
}
