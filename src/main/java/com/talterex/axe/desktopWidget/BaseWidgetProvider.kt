/*
 * Turns home-screen widget broadcasts into refreshes, clipboard copies and collect or like
 * requests. onReceive screens each broadcast, lets the platform run its standard callbacks, and
 * then routes the custom actions to their handlers. Both system updates and manual refreshes go
 * through the private onUpdate, which applies a long-term limit, a 3-second debounce and then a
 * redraw through AXWidgetUtil. The companion holds process-wide state shared by every subclass:
 * per-widget debounce timestamps and a boot-refresh flag keyed by class simple name. Network
 * results and Toasts are sent to the main thread through a single Handler.
 */
package com.talterex.axe.desktopWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.sentence.AXPostGatherHelper
import java.util.LinkedHashMap
import retrofit2.Call

/**
 * Subclasses are the concrete providers, and this::class.java resolves to the subclass at runtime.
 * Widget id queries and periodic scheduling therefore act only on that subclass's widgets, while
 * the companion maps are shared by all of them.
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    /**
     * The companion maps live in memory only, so a new process starts with no debounce history and
     * no boot flag.
     */
    companion object {
        /** 开机完成广播标识 */
        const val ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED"
        /** 复制操作标识 */
        const val ACTION_COPY = "com.talterex.axe.widget.ACTION_COPY"
        /** 收藏操作标识 */
        const val ACTION_UPDATE_COLLECT = "com.talterex.axe.widget.ACTION_UPDATE_COLLECT"
        /** 点赞操作标识 */
        const val ACTION_UPDATE_LIKE = "com.talterex.axe.widget.ACTION_UPDATE_LIKE"
        /** 手动刷新操作标识 */
        const val ACTION_REFRESH = "com.talterex.axe.widget.ACTION_REFRESH"
        /** WidgetId唯一键 */
        const val KEY_APPWIDGET_ID = "KEY_APPWIDGET_ID"
        /** 笔记内容键（复制内容） */
        const val KEY_CONTENT = "content"
        /** 帖子ID键（供收藏/点赞使用） */
        const val KEY_POST_ID = "postId"
        /** 样式ID键（供广播识别样式） */
        const val KEY_STYLE_ID = "styleId"
        /** itemType键（供广播识别类型） */
        const val KEY_ITEM_TYPE = "itemType"
        /** 防抖跳过标识（供手动刷新跳过防抖） */
        const val EXTRA_SKIP_DEBOUNCE = "com.talterex.axe.widget.EXTRA_SKIP_DEBOUNCE"

        /** 防抖时间：3秒内同一WidgetId仅执行一次刷新 */
        private const val UPDATE_DEBOUNCE_TIME = 3000L

        /** 主线程Handler，确保UI操作在主线程执行 */
        private val MAIN_HANDLER = Handler(Looper.getMainLooper())

        /** 记录每个WidgetId的上次刷新时间（全局共享） */
        private val lastUpdateTimeMap = LinkedHashMap<Int, Long>()

        /** 开机重启标识：避免重复处理 */
        private val hasHandledBootRefreshMap = LinkedHashMap<String, Boolean>()

        /** 重启后延迟刷新时间：5秒 */
        private const val BOOT_REFRESH_DELAY = 5000L

        // 兜底：无styleId/item时的特定默认值
        private const val DEFAULT_ITEM_TYPE = "daily_copy"
        /**
         * These fallbacks are used when neither the broadcast extras nor the stored config supply
         * a value, or when reading the config throws.
         */
        private const val DEFAULT_STYLE_ID = "BaseCard024x4"
    }

    // 动态读取当前Widget的itemType
    protected fun getItemTypeByWidgetId(context: Context, widgetId: Int): String {
        // The stored config is the source when the broadcast carries no itemType extra. A missing
        // config, a null field or an exception all yield DEFAULT_ITEM_TYPE, so callers never
        // receive null.
        return try {
            WidgetConfigManager.getWidgetConfig(context, widgetId)?.itemType ?: DEFAULT_ITEM_TYPE
        } catch (e: Exception) {
            LogUtils.w("WidgetDebug", "获取Widget $widgetId itemType失败，使用默认值", e)
            DEFAULT_ITEM_TYPE
        }
    }

    // 动态读取当前Widget的styleId
    protected fun getStyleIdByWidgetId(context: Context, widgetId: Int): String {
        // Works like getItemTypeByWidgetId but reads styleId. A failed read falls back to
        // DEFAULT_STYLE_ID.
        return try {
            WidgetConfigManager.getWidgetConfig(context, widgetId)?.styleId ?: DEFAULT_STYLE_ID
        } catch (e: Exception) {
            LogUtils.w("WidgetDebug", "获取Widget $widgetId styleId失败，使用默认值", e)
            DEFAULT_STYLE_ID
        }
    }

    /**
     * 核心刷新逻辑（直接接收skipDebounce/isManualRefresh参数）
     * @param skipDebounce true=跳过3秒防抖，false=执行3秒防抖
     * @param isManualRefresh true=执行手动刷新（清空缓存并重置请求时间），false=按普通刷新处理
     */
    private fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        skipDebounce: Boolean = false,
        isManualRefresh: Boolean = false
    ) {
        // Each id is handled on its own by return@forEach, so a skipped widget does not stop the
        // others. The rules run in a fixed order: id check, long-term limit, debounce, config
        // sync, redraw.
        LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】onUpdate 待刷新widgetId: ${appWidgetIds.contentToString()}")

        try {
            // 逐个处理需要刷新的 Widget
            appWidgetIds.forEach { widgetId ->
                // 基础规则：无效WidgetId跳过
                if (!isWidgetIdValid(widgetId)) {
                    LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】无效widgetId: $widgetId，跳过刷新")
                    return@forEach
                }

                // 规则1：已处理过开机刷新或手动刷新时直接放行，否则检查长期限流
                val hasHandled = hasHandledBootRefreshMap[javaClass.simpleName] == true
                // The limit check is skipped when the refresh is manual or when this class's boot
                // refresh has already completed. hasHandled is read per id but keyed by class
                // name, so it holds the same value for every widget of the provider.
                if (!hasHandled && !isManualRefresh) {
                    // When checkLongTermLimit returns false, the widget is redrawn from its cached
                    // post instead of fetching a new one. If either the config or the cache is
                    // missing, nothing is drawn for that id and the loop moves on.
                    if (!AXWidgetUtil.checkLongTermLimit(context, widgetId, isManualRefresh)) {
                        LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】widgetId=$widgetId 触发30分钟限流，使用缓存刷新UI")
                        val config = WidgetConfigManager.getWidgetConfig(context, widgetId)
                        val cache = AXWidgetUtil.getWidgetCache(widgetId)
                        if (config != null && cache != null) {
                            // The cached redraw falls back to "daily_copy" and "large" when the
                            // config leaves pattern or size unset.
                            val itemType = config.itemType ?: "daily_copy"
                            val layoutSize = config.layoutSize ?: "large"
                            AXWidgetUtil.updateAppWidget(
                                context = context,
                                appWidgetId = widgetId,
                                widgetSetting = config,
                                widgetPost = cache,
                                pattern = itemType,
                                size = layoutSize,
                                isManualUpdate = isManualRefresh
                            )
                        }
                        return@forEach
                    }
                }

                // 规则2：防抖（仅当不跳过防抖/非手动刷新时执行）
                if (!skipDebounce && !isManualRefresh) {
                    // Worked example: with a stored timestamp of 10000 ms, a call at 12000 ms
                    // gives 2000 < 3000 and is blocked. A call at 13000 ms passes and stores
                    // 13000. An id never seen before uses 0, so its first call passes.
                    val currentTime = System.currentTimeMillis()
                    val lastUpdateTime = lastUpdateTimeMap[widgetId] ?: 0L
                    // 仅当config非空 && 间隔内 → 拦截（删除后config为空，不执行防抖）
                    val isConfig = WidgetConfigManager.getWidgetConfig(context, widgetId)
                    val isWithinDebounceTime = currentTime - lastUpdateTime < UPDATE_DEBOUNCE_TIME

                    // A widget whose config is gone, for example after onDeleted, is never
                    // debounced. The timestamp is written only when the check passes, so a blocked
                    // call does not extend the window.
                    if (isConfig != null && isWithinDebounceTime) {
                        LogUtils.d(
                            "WidgetDebug",
                            "【${javaClass.simpleName}】onUpdate 防抖拦截，$widgetId 3000ms内已执行过，跳过刷新"
                        )
                        return@forEach
                    }
                    // 防抖通过，更新时间戳
                    lastUpdateTimeMap[widgetId] = currentTime
                } else {
                    // This branch runs whenever skipDebounce or isManualRefresh is true. The
                    // timestamp map is not touched here.
                    LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】onUpdate 携带跳过防抖标识，直接执行刷新（Worker配置同步）")
                }

                // 规则3：检查并同步Worker配置（确保配置有效性）
                AXWidgetUtil.checkAndSyncConfig(context)
                // 规则4：执行刷新逻辑
                // 刷新当前 Widget
                if (isManualRefresh) {
                    // 手动刷新：清空对应WidgetId的缓存→重置上次请求时间→强制刷新
                    AXWidgetUtil.clearWidgetCache(widgetId)
                    // A manual refresh drops the cached post and the request time before
                    // redrawing, so the redraw cannot reuse them. The non-manual branch that
                    // follows passes isManualUpdate = !hasHandled, which is true until this
                    // class's boot refresh has completed.
                    AXWidgetUtil.resetLastRequestTime(context, widgetId)
                    AXWidgetUtil.updateAppWidgetById(context, widgetId, skipDebounce = true, isManualUpdate = true)
                } else {
                    // 规则1已校验并记录了本次30分钟限流，不再重复校验
                    AXWidgetUtil.updateAppWidgetById(context, widgetId, skipDebounce = false, isManualUpdate = !hasHandled)
                }
            }
        } catch (e: Exception) {
            // One try block wraps the whole loop, so an exception for one id also abandons every
            // id after it in the array.
            LogUtils.e("WidgetDebug", "【${javaClass.simpleName}】onUpdate 执行异常", e)
        }
    }

    /**
     * 接收所有广播的入口
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】收到 Action: ${intent?.action}")

        // 空值判空，快速失败
        if (context == null || intent == null) {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】onReceive 上下文或意图为空，直接返回")
            return
        }
        // A broadcast with no action is ignored entirely, and super.onReceive is not called for
        // it.
        val action = intent.action ?: return

        // 根源拦截：开机重启广播直接处理，无需传递小组件参数
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            // The boot broadcast returns before super.onReceive, because it carries no widget ids
            // for the standard callbacks.
            handleBootCompleted(context)
            return
        }

        // 根源过滤系统广播：广播中的widgetId与当前已添加的Widget无交集时拦截
        val isNetworkBroadcast = action in setOf(
            AppWidgetManager.ACTION_APPWIDGET_UPDATE,
            AppWidgetManager.ACTION_APPWIDGET_CONFIGURE
        )
        // Update and configure broadcasts are screened. The ENABLED case only logs, and every
        // other action passes straight through.
        val isEnabledBroadcast = action == AppWidgetManager.ACTION_APPWIDGET_ENABLED

        if (isNetworkBroadcast) {
            // If none of the ids in the broadcast belongs to this provider, the method returns
            // before super.onReceive, so the system onUpdate never runs for them. A broadcast with
            // no id array, or an empty one, is not filtered.
            val broadcastWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: intArrayOf()
            if (broadcastWidgetIds.isNotEmpty()) {
                val manager = AppWidgetManager.getInstance(context)
                val currentWidgetIds = manager.getAppWidgetIds(ComponentName(context, this::class.java))
                // 广播中无当前已添加的Widget → 直接拦截
                if (broadcastWidgetIds.none { currentWidgetIds.contains(it) }) {
                    LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】广播根源过滤：widgetId无交集，直接拦截")
                    return
                }
            }
        } else if (isEnabledBroadcast) {
            // APPWIDGET_ENABLED是Widget专属广播，默认放行
            LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】收到专属ENABLED广播，正常执行")
        }



        // 交由系统分发标准Widget回调
        super.onReceive(context, intent)

        // 提取基础参数：WidgetId、样式ID、itemType
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // 无效widgetId直接跳过后续逻辑
        if (!isWidgetIdValid(widgetId) && (action.startsWith(ACTION_REFRESH) || action in setOf(
                ACTION_COPY, ACTION_UPDATE_COLLECT, ACTION_UPDATE_LIKE
            ))
        ) {
            // An invalid id stops only the four custom actions. System actions continue with
            // INVALID_APPWIDGET_ID, take the style and type fallbacks, and end in the else branch
            // that only logs.
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】无效widgetId: $widgetId，跳过Action处理：$action")
            return
        }

        // Values carried in the intent take precedence over the stored config, which in turn takes
        // precedence over the companion defaults.
        val styleId = intent.getStringExtra(KEY_STYLE_ID) ?: getStyleIdByWidgetId(context, widgetId)
        val itemType = intent.getStringExtra(KEY_ITEM_TYPE) ?: getItemTypeByWidgetId(context, widgetId)

        // 匹配Action（使用动态参数后的标识，匹配子类定义）
        val matchAction = when {
            // Matching is by prefix, so any action that begins with one of the constants and
            // carries extra text is still routed. The first matching branch wins.
            action.startsWith(ACTION_REFRESH) -> ACTION_REFRESH
            action.startsWith(ACTION_COPY) -> ACTION_COPY
            action.startsWith(ACTION_UPDATE_COLLECT) -> ACTION_UPDATE_COLLECT
            action.startsWith(ACTION_UPDATE_LIKE) -> ACTION_UPDATE_LIKE
            else -> action
        }

        when (matchAction) {
            // 手动刷新处理：传递skipDebounce并按手动刷新执行
            ACTION_REFRESH -> {
                // 解析刷新广播携带的参数
                val skipDebounce = intent.getBooleanExtra(
                    BaseWidgetProvider.EXTRA_SKIP_DEBOUNCE,
                    false
                )
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // A refresh broadcast is always treated as manual, so debounce and the long-term
                // limit are bypassed whatever the skip extra says.
                onUpdate(context, appWidgetManager, intArrayOf(widgetId), skipDebounce,true)
                LogUtils.d(
                    "WidgetDebug",
                    "【${javaClass.simpleName}】处理刷新广播，widgetId=$widgetId, itemType=$itemType, styleId=$styleId"
                )
            }
            // The copy, collect and like handlers read their own payload extras from the intent.
            // itemType and styleId are passed only for log tagging.
            ACTION_COPY -> handleCopyAction(context, intent, itemType, styleId)
            ACTION_UPDATE_COLLECT -> handleCollectAction(context, intent, itemType, styleId)
            ACTION_UPDATE_LIKE -> handleLikeAction(context, intent, itemType, styleId)
            else -> LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】未处理的 Action: $action")
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】onUpdate 被调用，widgetIds: ${appWidgetIds?.contentToString()}")

        // 空值安全判断，快速失败
        if (context == null || appWidgetManager == null || appWidgetIds == null || appWidgetIds.isEmpty()) {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】onUpdate 参数为空，跳过刷新")
            return
        }
        // System-driven updates pass isManualRefresh = false, so they are subject to both the
        // long-term limit and the debounce.
        onUpdate(context, appWidgetManager, appWidgetIds, false)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        if (context != null) {
            LogUtils.i("WidgetDebug", "【${javaClass.simpleName}】第一个Widget被添加，注册周期调度任务")
            // The platform calls onEnabled when the first instance of this provider is added.
            // Periodic work is scheduled for the concrete subclass.
            AXWidgetUtil.schedulePeriodicWorkWithConfig(context, this::class.java)
        } else {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】onEnabled 上下文为空，未注册周期任务")
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        if (context != null) {
            LogUtils.i("WidgetDebug", "【${javaClass.simpleName}】最后一个Widget被删除，取消周期调度任务")
            // onDisabled runs after the provider's last instance is removed.
            AXWidgetUtil.cancelAllPeriodicWork(context)
        } else {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】onDisabled 上下文为空，未取消周期任务")
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.d("WidgetDebug", "【${javaClass.simpleName}】onDeleted 被调用，widgetIds: ${appWidgetIds?.contentToString()}")

        // 核心：清除所有删除WidgetId的配置
        appWidgetIds?.forEach { widgetId ->
            if (isWidgetIdValid(widgetId)) {
                // With its config removed, a later update for this id is not debounced, and the
                // cached redraw in rule 1 draws nothing.
                context?.let { WidgetConfigManager.deleteWidgetConfig(it, widgetId) }
            }
        }
    }

    /**
     * 处理复制操作：复制笔记内容到系统剪贴板
     */
    private fun handleCopyAction(context: Context, intent: Intent, itemType: String, styleId: String) {
        // A missing extra becomes an empty string, which stops the copy with only a warning.
        val content = intent.getStringExtra(KEY_CONTENT).orEmpty()
        if (content.isEmpty()) {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】[$itemType-$styleId] 复制内容为空")
            return
        }

        // 系统剪贴板复制
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text under the label "widget_content".
        clipboard.setPrimaryClip(ClipData.newPlainText("widget_content", content))

        // 主线程显示 Toast（适配 Widget 安全触发）
        runOnMainThread {
            // The application context is used for the Toast instead of the receiver's context.
            Toast.makeText(context.applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
        }
        LogUtils.i("WidgetDebug", "【${javaClass.simpleName}】[$itemType-$styleId] 复制成功，内容长度：${content.length}")
    }

    /**
     * 处理收藏操作：调用网络接口收藏帖子
     */
    private fun handleCollectAction(context: Context, intent: Intent, itemType: String, styleId: String) {
        // postId is required. A missing or empty extra returns before any network call is made.
        val postId = intent.getStringExtra(KEY_POST_ID).orEmpty()
        if (postId.isEmpty()) {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】[$itemType-$styleId] 收藏未获取到有效postId")
            return
        }

        // 调用网络接口收藏
        AXPostGatherHelper.collectPost(
            context,
            postId,
            "",
            1,
            object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                // The callback gives no thread guarantee here, so the Toast goes through
                // runOnMainThread.
                override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                    // 主线程显示 Toast（适配 Widget 安全触发）
                    runOnMainThread {
                        Toast.makeText(context.applicationContext, "收藏成功", Toast.LENGTH_SHORT).show()
                    }
                    LogUtils.i("WidgetDebug", "【${this@BaseWidgetProvider.javaClass.simpleName}】[$itemType-$styleId] 收藏成功，postId: $postId")
                }

                // super.onFailure runs first so the base callback keeps its own failure handling.
                // The user is then told the collect failed.
                override fun onFailure(call: Call<AXResponse<AXPostGatherResult>>, t: Throwable) {
                    super.onFailure(call, t)
                    // 主线程显示 Toast（适配 Widget 安全触发）
                    runOnMainThread {
                        Toast.makeText(context.applicationContext, "收藏失败，请检查网络", Toast.LENGTH_SHORT).show()
                    }
                    LogUtils.e("WidgetDebug", "【${this@BaseWidgetProvider.javaClass.simpleName}】[$itemType-$styleId] 收藏异常", t)
                }

                // 请求执行完成后无需额外处理
                override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {
                }
            }
        )
    }

    /**
     * 处理点赞操作：调用网络接口点赞帖子
     */
    private fun handleLikeAction(context: Context, intent: Intent, itemType: String, styleId: String) {
        // Same guard as the collect handler: no postId means no request is sent.
        val postId = intent.getStringExtra(KEY_POST_ID).orEmpty()
        if (postId.isEmpty()) {
            LogUtils.w("WidgetDebug", "【${javaClass.simpleName}】[$itemType-$styleId] 点赞未获取到有效postId")
            return
        }

        // 调用网络接口点赞
        AXPostGatherHelper.likePost(
            context = context,
            postUuid = postId,
            value = 1,
            callback = object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                // On success only a Toast is shown. Unlike the collect handler, nothing is logged.
                override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                    // 主线程显示 Toast（适配 Widget 安全触发）
                    runOnMainThread {
                        Toast.makeText(context.applicationContext, "点赞成功", Toast.LENGTH_SHORT).show()
                    }
                }

                // The failure path calls the base handler and then shows a network hint. The
                // throwable is not logged here.
                override fun onFailure(call: Call<AXResponse<AXPostGatherResult>>, t: Throwable) {
                    super.onFailure(call, t)
                    // 主线程显示 Toast（适配 Widget 安全触发）
                    runOnMainThread {
                        Toast.makeText(context.applicationContext, "点赞失败，请检查网络", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    /**
     * 主线程执行代码块：判断当前线程，非主线程则切换到主线程
     * @param block 待执行的代码块（如 Toast、UI 相关操作）
     */
    private fun runOnMainThread(block: () -> Unit) {
        // The check compares loopers. On the main thread the block runs synchronously; otherwise
        // it is queued on MAIN_HANDLER.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 已处于主线程，直接执行
            block()
        } else {
            // 非主线程，切换到主线程执行
            MAIN_HANDLER.post { block() }
        }
    }

    /**
     * 处理开机重启（仅主线程执行刷新逻辑）
     */
    private fun handleBootCompleted(context: Context) {
        // The class simple name is the key, so each provider subclass does its boot refresh once
        // per process.
        val shortName = javaClass.simpleName

        // 幂等性检查：避免重复处理
        if (hasHandledBootRefreshMap[shortName] == true) {
            LogUtils.d("WidgetDebug", "【$shortName】已处理过开机刷新，跳过")
            return
        }

        LogUtils.i("WidgetDebug", "【$shortName】检测到设备重启，延迟触发Widget刷新")
        // The refresh runs 5000 ms later on the main looper, after onReceive has already returned.
        // Both flags are true, so debounce and the long-term limit are skipped.
        MAIN_HANDLER.postDelayed({
            try {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, this::class.java))

                if (widgetIds != null && widgetIds.isNotEmpty()) {
                    LogUtils.d("WidgetDebug", "【$shortName】重启后刷新WidgetIds: ${widgetIds.contentToString()}")
                    // 复用onUpdate，跳过防抖并按手动刷新处理
                    onUpdate(context, appWidgetManager, widgetIds, true ,true)
                    // The flag is set only after a refresh that had widgets to update. If none
                    // were present, a later boot broadcast tries again. An exception resets the
                    // flag to false.
                    hasHandledBootRefreshMap[shortName] = true
                } else {
                    LogUtils.d("WidgetDebug", "【$shortName】重启后无已添加的Widget，无需刷新")
                }
            } catch (e: Exception) {
                LogUtils.e("WidgetDebug", "【$shortName】重启后刷新Widget异常", e)
                hasHandledBootRefreshMap[shortName] = false
            }
        }, BOOT_REFRESH_DELAY)
    }

    /**
     * Only ids greater than zero count as valid. This also rules out INVALID_APPWIDGET_ID, which
     * is 0.
     */
    private fun isWidgetIdValid(widgetId: Int): Boolean {
        return widgetId != AppWidgetManager.INVALID_APPWIDGET_ID && widgetId > 0
    }
}
