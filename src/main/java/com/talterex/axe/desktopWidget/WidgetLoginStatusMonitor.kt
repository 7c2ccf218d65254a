/*
 * Refreshes every placed home-screen widget of three provider classes after a login or logout
 * event arrives on EventBus, or when triggerWidgetUpdate is called, and does so only in the main
 * process. One lazily created instance is the EventBus subscriber and holds the debounce Handler.
 * Both entry paths go through updateAllWidgets, which delays work by 500 ms. Calls that come in
 * quicker succession collapse into one realUpdateAllWidgets run, using the last call's arguments.
 * That run asks AppWidgetManager for the placed ids of each provider and updates them one by one
 * through AXWidgetUtil, counting the successes. unregister also drops any pending update.
 */
package com.talterex.axe.desktopWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WidgetLoginStatusMonitor {
    companion object {
        private const val TAG = "WidgetLoginMonitor"
        /**
         * The register, unregister and triggerWidgetUpdate calls all share this single instance,
         * so EventBus delivers to the same object whose debounceTimer is cleared.
         */
        private val instance: WidgetLoginStatusMonitor by lazy {
            WidgetLoginStatusMonitor()
        }

        // 注册事件总线
        fun register() {
            // The isRegistered check keeps a second register call from registering the same
            // subscriber twice, which EventBus rejects with an exception.
            if (ProcessUtils.isMainProcess() && !EventBus.getDefault().isRegistered(instance)) {
                EventBus.getDefault().register(instance)
                LogUtils.d(TAG, "已注册小组件更新监听器[主进程]")
            }
        }

        // 注销事件总线
        fun unregister() {
            if (EventBus.getDefault().isRegistered(instance)) {
                EventBus.getDefault().unregister(instance)
                // 清空防抖定时器
                instance.debounceTimer?.removeCallbacksAndMessages(null)
                instance.debounceTimer = null
                LogUtils.d(TAG, "已注销小组件更新监听器")
            }
        }

        /**
         * 手动触发小组件更新（核心入口，规范化触发信息）
         * @param triggerSource 触发来源（必传）
         * @param eventType 可选事件类型（默认空）
         */
        fun triggerWidgetUpdate(triggerSource: String, eventType: String? = null) {
            // Calls from other processes are logged and dropped, so they start no Handler.
            if (ProcessUtils.isMainProcess()) {
                // 调用实例方法（带防抖）
                instance.updateAllWidgets(triggerSource, eventType)
            } else {
                LogUtils.w(TAG, "非主进程，拒绝触发小组件更新：$triggerSource")
            }
        }
    }

    // 需要更新小组件的事件类型（用户登录/登出）
    private val UPDATE_WIDGET_EVENT_TYPES = setOf(
        "user_login_event",
        "user_logout_event"
    )

    // 小组件Provider类名列表（使用全类名，确保准确）
    private val WIDGET_PROVIDER_CLASSES = arrayOf(
        WidgetProvider4x4::class.java.name,
        WidgetProvider4x2::class.java.name,
        WidgetProvider2x2::class.java.name
    )

    // 防抖定时器：避免短时间内多次触发
    private var debounceTimer: Handler? = null
    private val DEBOUNCE_DELAY = 500L // 500ms防抖延迟

    /**
     * EventBus事件监听（带事件类型校验+日志）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateWidgetEvent(baseEvent: BaseMessageEvent) {
        // 校验事件类型：非登录/登出事件直接过滤（避免无关事件触发刷新）
        val eventType = baseEvent.type ?: return
        // Events with a null type or any type outside the login/logout set return here without
        // touching the debounce timer.
        if (eventType !in UPDATE_WIDGET_EVENT_TYPES) return

        // 记录命中的事件类型
        LogUtils.d(TAG, "接收到[$eventType]事件，触发小组件更新（防抖处理）")
        updateAllWidgets("EventBus事件", eventType) // 触发渠道+事件类型+防抖
    }

    // 统一的更新方法（带防抖）
    private fun updateAllWidgets(triggerSource: String, eventType: String? = null) {
        // 防抖：取消之前的延迟任务
        debounceTimer?.removeCallbacksAndMessages(null)

        // 延迟执行真正的更新逻辑（500ms内连续触发只执行最后一次）
        debounceTimer = Handler(Looper.getMainLooper()).apply {
            // Each call cancels the previous Handler's callbacks and posts on a fresh Handler. For
            // example, calls at 0, 200 and 400 ms leave only the third, which runs at 900 ms with
            // its own triggerSource and eventType.
            postDelayed({
                realUpdateAllWidgets(triggerSource, eventType) // 真正处理，传参透传
            }, DEBOUNCE_DELAY)
        }
    }

    // 真正执行更新的方法
    private fun realUpdateAllWidgets(triggerSource: String, eventType: String? = null) {
        // 格式化事件类型（为空时显示“无明确事件”）
        val displayEventType = eventType ?: "无明确事件"
        // 打印调用栈日志，便于定位触发源
        LogUtils.d(
            TAG, "开始更新所有小组件【触发源：$triggerSource | 事件类型：$displayEventType】，调用栈:\n" +
                    Thread.currentThread().stackTrace
                        .drop(2) // 跳过getStackTrace及当前方法自身
                        .take(5) // 保留5层（足够看触发源，避免冗余）
                        // 格式化：每行一个调用栈，带行号，易读
                        .joinToString("\n") { element ->
                            "  ${element.className}.${element.methodName}(${element.fileName}:${element.lineNumber})"
                        }
        )
        // The application context is used, so the update does not depend on any Activity being
        // alive.
        val context = MainApplication.instance
        val appWidgetManager = AppWidgetManager.getInstance(context)
        var validUpdateCount = 0 // 记录有效更新次数（单个实例更新成功才计数）

        // 遍历所有小组件Provider，精准更新每个已添加的实例
        for (providerClassName in WIDGET_PROVIDER_CLASSES) {
            // The try around each provider means a failure resolving one provider class is logged
            // and the loop moves on to the next.
            try {
                val componentName = ComponentName(context, providerClassName)

                // The returned array holds the ids of instances currently placed for this
                // provider; an empty array means none were added, so the provider is skipped.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                // 记录Provider名+实例数
                if (appWidgetIds.isEmpty()) {
                    LogUtils.d(TAG, "[$providerClassName]：用户未添加，跳过更新")
                    continue // 实例数为0，跳过，不计入有效更新
                }
                LogUtils.d(TAG, "开始更新[$providerClassName]，已添加数量：${appWidgetIds.size}")

                // 统计当前Provider的有效更新实例数
                var currentProviderEffectiveCount = 0
                // 循环直接使用数组（for循环更高效，避免forEach的闭包开销）
                for (i in appWidgetIds.indices) {
                    val appWidgetId = appWidgetIds[i]
                    // The per-id try keeps one failing widget from stopping the rest; only ids
                    // that return without throwing add to the count.
                    try {
                        // 实例已添加→更新，并计数
                        AXWidgetUtil.updateAppWidgetById(context, appWidgetId)
                        currentProviderEffectiveCount++ // 单个实例更新成功，计数+1
                        // 更新成功日志，方便问题排查
                        LogUtils.d(TAG, "更新成功，小组件ID: $appWidgetId")
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "更新失败，小组件ID: $appWidgetId", e)
                    }
                }
                // 单个Provider有有效更新，累计到总数
                if (currentProviderEffectiveCount > 0) {
                    validUpdateCount += currentProviderEffectiveCount
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "获取Provider失败，类名: $providerClassName", e)
            }
        }

        // 统一日志打印
        LogUtils.d(TAG, "本次小组件更新完成【触发源：$triggerSource】，累计更新有效数量：$validUpdateCount 个")
    }
}
