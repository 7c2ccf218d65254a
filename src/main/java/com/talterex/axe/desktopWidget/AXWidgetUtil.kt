/*
 * Runs the app's home-screen widgets: it decides whether a widget may refresh, fetches or reuses
 * its content, draws it into RemoteViews and binds the widget's buttons to broadcast or activity
 * PendingIntents. updateAppWidgetById is the entry point. It loads the widget's saved config and
 * shows a prompt or style-picker layout when there is none. Otherwise it passes a 3-second
 * debounce and a 30-minute request limit before calling getWidgetMeta, and widgetDataCache
 * supplies the last good response whenever a gate or the request fails. updateAppWidget builds the
 * views from a config plus an optional response and hands background, author text and
 * font-rendered text bitmaps to helpers. Gate timestamps live in memory maps mirrored into one
 * SharedPreferences file, global style settings are kept in MemoryStore plus another preferences
 * file, and WorkManager helpers queue a one-time config sync and per-provider periodic refresh
 * work.
 */
package com.talterex.axe.desktopWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.google.gson.Gson
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.storage.MemoryStore
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXWidgetAllBean
import com.talterex.axe.bean.AXWidgetCurrentBean
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.desktopWidget.config.WidgetConfigUtil
import com.talterex.axe.desktopWidget.config.WidgetStyleConfig
import com.talterex.axe.share.config.AXShareConfigManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.ranges.coerceAtLeast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every map held by this singleton is a plain mutable map that lives for the whole process. Each
 * one is shared by all widget ids and all callers, and each starts empty again after a process
 * restart.
 */
object AXWidgetUtil {
    /**
     * Holds the last successful getWidgetMeta response for each widget id, stored as Any.
     * updateAppWidget checks each value against WidgetMetaResponseData before using it. In this
     * file it is filled only on a successful response and read by the debounce, rate-limit, error
     * and failure paths. A widget that never got a response has nothing to fall back to and keeps
     * its current views.
     */
    internal val widgetDataCache = mutableMapOf<Int, Any>()

    // ========== 【核心防抖配置】 ==========
    private const val REFRESH_DEBOUNCE_TIME = 3000L // 单个widgetId刷新间隔：3秒
    /**
     * In-memory copy of each widget's last allowed refresh time, in epoch milliseconds.
     * initLastRefreshTime loads entries from preferences lazily, so a missing key means the value
     * has not been loaded yet, not that the widget never refreshed.
     */
    private val widgetLastRefreshTime = mutableMapOf<Int, Long>()
    // SharedPreferences名称（防抖永久存储）
    private const val SP_NAME = "WidgetRefreshLimit"
    /**
     * This prefix is joined with the widget id to form the preference key; for example, widget 42
     * is stored under the prefix followed by 42. The request-time prefix below is stored in the
     * same preferences file, so the two prefixes must stay distinct.
     */
    private const val KEY_LAST_REFRESH_TIME = "last_refresh_time_"

    // ========== 【30分钟限流配置】 ==========
    private const val LONG_TERM_LIMIT_TIME = 30 * 60 * 1000L // 30分钟（毫秒）
    /**
     * Holds, per widget, the time of the last request that the 30-minute gate allowed. Like
     * widgetLastRefreshTime, it is loaded lazily and mirrored to the same preferences file.
     */
    private val widgetLastRequestTime = mutableMapOf<Int, Long>() // 内存缓存：每个widget最后一次请求时间
    private const val KEY_LAST_REQUEST_TIME = "last_request_time_" // SP存储Key前缀

    /**
     * 初始化单个widgetId的请求时间
     * @param widgetId 小组件ID
     */
    private fun initLastRequestTime(context: Context, widgetId: Int) {
        // Only the first lookup for an id reads SharedPreferences; later calls reuse the cached
        // value. A widget with no stored key gets 0, which lies far enough in the past that its
        // first check always passes.
        if (!widgetLastRequestTime.containsKey(widgetId)) {
            val sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val lastTime = sp.getLong(KEY_LAST_REQUEST_TIME + widgetId, 0L)
            widgetLastRequestTime[widgetId] = lastTime
        }
    }
    /**
     * 30分钟限流校验（核心方法）
     * @param widgetId 小组件ID
     * @return true=允许调用接口，false=拦截请求
     */
    fun checkLongTermLimit(context: Context, widgetId: Int, isManualUpdate: Boolean): Boolean {
        // 手动更新（编辑后）不限制
        if (isManualUpdate) {
            // A manual refresh returns before the timestamp write, so it neither checks the gate
            // nor opens a new 30-minute window for later automatic refreshes.
            return true
        }

        // 未选择样式不限制
        val widgetConfig = WidgetConfigManager.getWidgetConfig(context, widgetId)
        // A widget without a saved config is never rate-limited, and no request timestamp is
        // recorded for it here.
        if (widgetConfig == null) {
            LogUtils.d("WidgetLimit", "widgetId=$widgetId 未选择样式，跳过30分钟限流")
            return true
        }

        // 1. 初始化：优先读缓存，无缓存则从SP读取
        initLastRequestTime(context, widgetId)

        // Worked example: with a stored time T, a call at T+10 min gives a gap of 600,000 ms,
        // which is below the 1,800,000 ms limit, so the method returns false. A call at T+31 min
        // passes, and T is replaced by the current time.
        val currentTime = System.currentTimeMillis()
        val lastRequestTime = widgetLastRequestTime[widgetId] ?: 0L

        // 2. 判断：当前时间 - 上次请求时间 < 30分钟 → 拦截
        if (currentTime - lastRequestTime < LONG_TERM_LIMIT_TIME) {
            LogUtils.d("WidgetLimit", "widgetId=$widgetId 30分钟内已请求，拦截接口调用（上次请求时间：$lastRequestTime）")
            return false
        }

        // 3. 允许请求：更新「最后请求时间」（内存+SP双存储）
        widgetLastRequestTime[widgetId] = currentTime
        // The timestamp is recorded as soon as the request is allowed, before any response
        // arrives, so a request that later fails still counts for the next 30 minutes. apply()
        // writes to disk asynchronously, but the memory map already holds the new value for
        // callers in this process.
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(
            KEY_LAST_REQUEST_TIME + widgetId, currentTime).apply()

        LogUtils.d("WidgetLimit", "widgetId=$widgetId 满足30分钟限流条件，允许请求（更新时间戳：$currentTime）")
        return true
    }

    /**
     * 重置单个widgetId的「最后请求时间」（用于手动更新/配置变更）
     * @param widgetId 小组件ID
     */
    fun resetLastRequestTime(context: Context, widgetId: Int) {
        // Stamping the current time opens a fresh window rather than clearing the old one. A
        // non-manual check right after this call returns false until 30 minutes have passed.
        val currentTime = System.currentTimeMillis()
        widgetLastRequestTime[widgetId] = currentTime
        // 同步更新SP，保证重启后仍生效
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_LAST_REQUEST_TIME + widgetId, currentTime).apply()
    }

    /**
     * 获取单个widgetId的缓存数据
     * @param widgetId 小组件ID
     * @return 缓存数据（为null表示无缓存）
     */
    fun getWidgetCache(widgetId: Int): Any? {
        // Returns whatever updateAppWidgetById last cached for the id. The result is null before
        // any successful response and after clearWidgetCache or clearAllWidgetCache.
        return widgetDataCache[widgetId]
    }

    private fun initLastRefreshTime(context: Context, widgetId: Int) {
        // Mirrors initLastRequestTime for the refresh-time map, reading the other key prefix from
        // the same preferences file.
        if (!widgetLastRefreshTime.containsKey(widgetId)) {
            val sp = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val lastTime = sp.getLong(KEY_LAST_REFRESH_TIME + widgetId, 0L)
            widgetLastRefreshTime[widgetId] = lastTime
        }
    }

    /**
     * 防抖校验（核心方法）
     * @param widgetId 小组件ID
     * @return true=允许刷新，false=拦截刷新
     */
    private fun checkDebounce(context: Context, widgetId: Int, isManualUpdate: Boolean): Boolean {
        // 手动更新（编辑后）不防抖，直接允许
        if (isManualUpdate) {
            // A manual update skips both the check and the timestamp write, so it does not block
            // an automatic refresh that follows it.
            return true
        }

        // 1. 初始化：优先读缓存，无缓存则从SP读取
        initLastRefreshTime(context, widgetId)

        // Example: a refresh allowed at T blocks non-manual refreshes at T+2,999 ms and lets one
        // through at T+3,000 ms, which then becomes the new T.
        val currentTime = System.currentTimeMillis()
        val lastRefreshTime = widgetLastRefreshTime[widgetId] ?: 0L

        // 2. 判断：当前时间 - 上次刷新时间 < 防抖间隔 → 拦截
        if (currentTime - lastRefreshTime < REFRESH_DEBOUNCE_TIME) {
            LogUtils.d("WidgetDebounce", "widgetId=$widgetId 3秒内已刷新，防抖拦截")
            return false
        }

        // 3. 允许刷新：更新「最后刷新时间」（内存+SP双存储）
        widgetLastRefreshTime[widgetId] = currentTime
        // Because the time is persisted, the 3-second window also holds across a process restart:
        // initLastRefreshTime reloads the value on the first check.
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(
            KEY_LAST_REFRESH_TIME + widgetId, currentTime
        ).apply()
        return true
    }

    /**
     * 重置单个widgetId的「最后刷新时间」（用于手动更新/配置变更）
     * @param widgetId 小组件ID
     */
    fun resetLastRefreshTime(context: Context, widgetId: Int) {
        // This stamps the current time rather than clearing it, so the next refresh within 3
        // seconds is debounced unless it is manual or skips the debounce.
        val currentTime = System.currentTimeMillis()
        widgetLastRefreshTime[widgetId] = currentTime
        // 同步更新SP，保证重启后仍生效
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_LAST_REFRESH_TIME + widgetId, currentTime).apply()
    }

    /**
     * 计算小组件内容的合适尺寸
     * @param totalWidth 小组件总宽度
     * @param totalSpan 小组件总宽度对应的网格数
     * @param widthSpan 小组件内容占宽度对应的网格数
     * @return 返回宽度和高度组成的Pair（宽度、高度）
     */
    private fun calculateContentSize(
        totalWidth: Int, totalSpan: Int, widthSpan: Float
    ): Pair<Int, Int> {
        // 小组件内容实际宽度 = 总宽度 * 占用网格比例
        val contentWidth = (totalWidth * (widthSpan / totalSpan)).toInt()
        // The width is the share of totalWidth covered by widthSpan grid cells, truncated toward
        // zero. For example, totalWidth 300 with totalSpan 4 and widthSpan 1 gives 75. The result
        // is (75, 75) because the height is forced to equal the width.
        val contentHeight = contentWidth // 保持正方形
        return Pair(contentWidth, contentHeight)
    }

    fun saveGlobalSetting(
        pattern: String,
        size: String,
        styleId: String,
        setting: AXWidgetSetting,
        context: Context
    ) {
        // The same generated key is used for the MemoryStore entry and the preferences entry. This
        // lets getGlobalSetting fall back from memory to disk, and lets checkAndSyncConfig detect
        // saved configs by key.
        val key = WidgetConfigUtil.generateConfigKey(pattern, size, styleId)
        MemoryStore.getInstance().addData(key, setting)

        // 使用SharedPreferences持久保存
        val prefs = context.getSharedPreferences(
            "AX_WIDGET_PREFS", Context.MODE_PRIVATE
        )
        // The setting is stored as Gson JSON and read back as AXWidgetSetting, so its fields must
        // stay Gson-serialisable for a saved value to round-trip.
        val settingJson = Gson().toJson(setting)
        prefs.edit().putString(key, settingJson).apply()

        LogUtils.i("WidgetDebug", "配置已保存到内存和磁盘: $key")
    }


    fun removeGlobalSetting(
        pattern: String,
        size: String,
        styleId: String,
        context: Context
    ) {
        // The key is removed from both stores, so a later getGlobalSetting cannot reload it from
        // disk into memory.
        val key = WidgetConfigUtil.generateConfigKey(pattern, size, styleId)
        MemoryStore.getInstance().removeData(key)

        // 从SharedPreferences中移除
        val prefs = context.getSharedPreferences(
            "AX_WIDGET_PREFS", Context.MODE_PRIVATE
        )
        prefs.edit().remove(key).apply()

        LogUtils.i("WidgetDebug", "配置已从内存和磁盘中移除: $key")
    }

    fun getGlobalSetting(
        pattern: String,
        size: String,
        styleId: String,
        context: Context
    ): AXWidgetSetting? {
        val key = WidgetConfigUtil.generateConfigKey(pattern, size, styleId)

        // Any exception makes the method return null, as if no setting existed. Examples are a
        // MemoryStore value of another type failing the cast, or malformed JSON failing to parse.
        try {
            // 1. 先从内存中查找
            var setting = MemoryStore.getInstance().getData(key) as AXWidgetSetting?

            // 2. 如果内存中没有，从SharedPreferences中加载
            if (setting == null) {
                val prefs = context.getSharedPreferences(
                    "AX_WIDGET_PREFS", Context.MODE_PRIVATE
                )
                val settingJson = prefs.getString(key, null)

                if (settingJson != null) {
                    val gson = Gson()
                    // A value loaded from disk is put back into MemoryStore, so the next lookup
                    // for the same key skips JSON parsing.
                    setting = gson.fromJson(settingJson, AXWidgetSetting::class.java)
                    // 将加载的配置重新存入内存
                    MemoryStore.getInstance().addData(key, setting)
                }
            }
            return setting
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * 更新指定widgetId
     * @param context 上下文
     * @param appWidgetId 小组件id
     * @param post 预加载的帖子数据
     * @param isManualUpdate 是否为手动更新（编辑后）：默认false
     * @param skipDebounce 是否跳过防抖检查：默认false
     */
    fun updateAppWidgetById(
        context: Context,
        appWidgetId: Int,
        post: Any? = null,
        isManualUpdate: Boolean = false,  // 手动更新标记
        skipDebounce: Boolean = false     // 跳过防抖标记
    ) {
        // The let block only obtains the AppWidgetManager; the widget id is not used inside it.
        val widgetManager = appWidgetId.let { AppWidgetManager.getInstance(context) }

        // 1. 获取Widget信息
        val widgetInfo = widgetManager.getAppWidgetInfo(appWidgetId)
        // A null info means the platform has no widget with this id, so nothing is drawn and
        // neither gate timestamp is touched.
        if (widgetInfo == null) {
            LogUtils.e("WidgetDebug", "updateAppWidgetById: 获取WidgetInfo失败，widgetId=$appWidgetId")
            return
        }

        // 2. 获取Provider类名
        val providerClass = widgetInfo.provider.className
        LogUtils.d("WidgetCheck", "updateAppWidgetById开始: widgetId=$appWidgetId, providerClass=$providerClass, isManualUpdate=$isManualUpdate")

        // 3. 从全局配置获取返回的样式id
        val styleId = WidgetConfigUtil.getWidgetSelectedStyleId(appWidgetId)
        LogUtils.d("WidgetCheck", "获取styleId: widgetId=$appWidgetId, styleId=$styleId")

        // 4. 获取配置信息
        val widgetSetting = WidgetConfigManager.getWidgetConfig(context, appWidgetId)
        // These fallbacks apply when the config or its fields are null. On the no-config path they
        // are passed to showConfigPrompt; later paths use them wherever itemType or layoutSize is
        // missing.
        val pattern = widgetSetting?.itemType ?: "daily_copy"
        val size = widgetSetting?.layoutSize ?: "large"

        // Without a saved config, the stored style id decides which placeholder is shown. A
        // non-blank id means a style was chosen but its config is gone, so the configure prompt
        // appears. A null or blank id shows the style-picker layout. Neither path fetches data or
        // touches the gates.
        if (widgetSetting == null) {
            // 如果已经选择过样式，但配置为空（如重启后），显示提示
            if (!styleId.isNullOrBlank()) {
                LogUtils.w(
                    "WidgetDebug",
                    "updateAppWidgetById: 已选样式但无配置，显示配置提示，widgetId=$appWidgetId, pattern=$pattern, size=$size"
                )
                showConfigPrompt(context, appWidgetId, pattern, size)
                return
            } else {
                // 未选择样式，显示选择样式布局
                LogUtils.w(
                    "WidgetDebug",
                    "updateAppWidgetById: 未选择样式，显示选择样式布局，widgetId=$appWidgetId"
                )
                showDefaultLayout(context, widgetManager, appWidgetId)
                return
            }
        }

        LogUtils.d("WidgetDebug", "updateAppWidgetById: 获取配置成功，widgetId=$appWidgetId, itemType=$pattern, styleId=${widgetSetting.styleId}")

        // 5. 自定义文字模式
        if (widgetSetting.customizeSentence) {
            // A custom-sentence widget renders only from its config, so no request, debounce or
            // rate-limit check runs, and null is passed as the post.
            LogUtils.d("WidgetDebug", "updateAppWidgetById: 自定义文字模式，直接刷新，widgetId=$appWidgetId")
            updateAppWidget(context, appWidgetId, widgetSetting, null, pattern, size, isManualUpdate)
            return
        }

        // 6. 预加载数据模式
        if (post is WidgetMetaResponseData) {
            // A preloaded WidgetMetaResponseData is rendered directly, without gates, and is not
            // written into widgetDataCache. A post of any other type is only logged, and the
            // method continues to the network path.
            LogUtils.d("WidgetDebug", "updateAppWidgetById: 使用预加载数据，直接刷新，widgetId=$appWidgetId")
            updateAppWidget(context, appWidgetId, widgetSetting, post, pattern, size, isManualUpdate)
            return
        } else if (post != null) {
            LogUtils.w("WidgetDebug", "updateAppWidgetById: 预加载数据类型不支持，忽略使用，widgetId=$appWidgetId, postType=${post.javaClass.name}")
        }

        // 7. 发起网络请求

        val source = widgetSetting.sourceList?.joinToString(
            separator = ",",
            transform = { it.value ?: "" }
        ) ?: ""
        // As with source, tag values are joined with commas, and null values become empty strings;
        // for example, values x, null, y give "x,,y". A null list sends an empty string.
        val tag = widgetSetting.tagList?.joinToString(
            separator = ",",
            transform = { it.value ?: "" }
        ) ?: ""

        LogUtils.d("WidgetDebug", "updateAppWidgetById: 发起网络请求，widgetId=$appWidgetId, itemType=$pattern, source=$source, tag=$tag")

        // 检查防抖：选择样式后首次调用不受防抖限制
        val isFirstTimeAfterSelectStyle = firstAddFlag[appWidgetId] ?: false
        // The order of these checks matters. When skipDebounce or the one-shot first-add flag is
        // set, checkDebounce is not called, so the 3-second timestamp is neither checked nor
        // advanced. When a refresh is debounced, the cached response is redrawn if there is one;
        // otherwise the widget keeps what it last showed.
        if (!skipDebounce && !isFirstTimeAfterSelectStyle && !checkDebounce(context, appWidgetId, isManualUpdate)) {
            LogUtils.d("WidgetDebug", "updateAppWidgetById: 防抖拦截，${appWidgetId} 3秒内已刷新，使用缓存数据")
            // 如果有缓存数据，使用缓存刷新
            val cachedData = widgetDataCache[appWidgetId]
            if (cachedData != null) {
                updateAppWidget(context, appWidgetId, widgetSetting, cachedData, pattern, size, isManualUpdate)
            }
            // 清除标志，避免影响后续调用
            firstAddFlag.remove(appWidgetId)
            return
        }
        // 清除标志
        firstAddFlag.remove(appWidgetId)


        // ========== 【30分钟限流校验】 ==========
        val app = context.applicationContext as? MainApplication
        // The API service comes from MainApplication. If the application is another type or has no
        // service, the method returns before the 30-minute gate, so no request timestamp is
        // recorded, although the debounce timestamp may already have advanced.
        val apiService = app?.apiService
        if (apiService == null) {
            LogUtils.e("WidgetDebug", "updateAppWidgetById: 获取ApiService失败，无法发起网络请求，widgetId=$appWidgetId")
            return
        }


        // Passing the debounce does not guarantee a request. For example, a scheduled refresh 10
        // minutes after the last allowed request is stopped by the 30-minute limit and only
        // redraws the cached response.
        if (checkLongTermLimit(context, appWidgetId, isManualUpdate)) {
            val call = apiService.getWidgetMeta(pattern, source, tag)
            call.enqueue(object : Callback<AXResponse<WidgetMetaResponseData>> {
                override fun onResponse(
                    call: Call<AXResponse<WidgetMetaResponseData>>,
                    response: Response<AXResponse<WidgetMetaResponseData>>
                ) {
                    // A response counts only when it is HTTP-successful and its envelope has
                    // non-null data. Anything else, such as an error code or an empty body, falls
                    // back to the cached response.
                    val data = response.body()?.data
                    if (response.isSuccessful && data != null) {
                        // 缓存最新数据，供防抖/限流时使用
                        widgetDataCache[appWidgetId] = data
                        updateAppWidget(context, appWidgetId, widgetSetting, data, pattern, size, isManualUpdate)
                    } else {
                        LogUtils.e("WidgetDebug", "updateAppWidgetById: 请求失败，widgetId=$appWidgetId, code=${response.code()}")
                        val cachedData = widgetDataCache[appWidgetId]
                        if (cachedData != null) {
                            updateAppWidget(context, appWidgetId, widgetSetting, cachedData, pattern, size, isManualUpdate)
                        }
                    }
                }

                // Network and conversion failures follow the same fallback as unsuccessful
                // responses. The request timestamp stamped before the call is not rolled back.
                override fun onFailure(call: Call<AXResponse<WidgetMetaResponseData>>, t: Throwable) {
                    LogUtils.e("WidgetDebug", "updateAppWidgetById: 请求异常，widgetId=$appWidgetId, error=${t.message}")
                    val cachedData = widgetDataCache[appWidgetId]
                    if (cachedData != null) {
                        updateAppWidget(context, appWidgetId, widgetSetting, cachedData, pattern, size, isManualUpdate)
                    }
                }
            })
        } else {
            // 限流拦截时，尝试使用缓存数据
            LogUtils.d("WidgetDebug", "updateAppWidgetById: 30分钟限流拦截，使用缓存数据，widgetId=$appWidgetId")
            // With no cached response, the widget is left unchanged.
            val cachedData = widgetDataCache[appWidgetId]
            if (cachedData != null) {
                updateAppWidget(context, appWidgetId, widgetSetting, cachedData, pattern, size, isManualUpdate)
            }
        }

    }

    /**
     * 获取字体文件对应的 Typeface
     * @param fontName 字体文件名（例如 "Huiwenmincho.otf"）
     * @return 字体对象，如果加载失败则返回 null（会使用系统默认字体）
     */
    private fun getWidgetTypeface(fontName: String, context: Context): Typeface? {
        // 1. 尝试从外部存储加载
        val fontFile = File(AXShareConfigManager.FONT_FILE_PATH, fontName)
        // Lookup order: a file with this name in the shared font directory wins. Only the bundled
        // font name also has an assets fallback. Any other name that is not on disk returns null,
        // which callers treat as a signal to render with the plain TextView.
        if (FileUtils.isFileExists(fontFile)) {
            LogUtils.d("WidgetFont", "从外部存储加载字体成功: $fontName")
            return Typeface.createFromFile(fontFile)
        }

        // 2. 如果是古诗词的内置字体，尝试从 assets 加载
        if (fontName == "Huiwenmincho.otf") {
            try {
                // createFromAsset throws when the asset is missing or unreadable. The catch logs
                // the error and falls through to the null result.
                val tf = Typeface.createFromAsset(context.assets, "fonts/Huiwenmincho.otf")
                LogUtils.d("WidgetFont", "从 assets 加载内置字体成功: $fontName")
                return tf
            } catch (e: Exception) {
                LogUtils.e("WidgetFont", "从 assets 加载字体失败: ${e.message}")
            }
        }

        LogUtils.d("WidgetFont", "字体文件不存在: $fontName")
        return null
    }

    /**
     * 获取小组件布局资源ID
     * @param itemType 业务类型，如 "daily_copy", "hot_calendar" 等
     * @param layoutSize 布局大小，如 "small", "middle", "large"
     * @param styleId 样式ID，如 "SimpleCard2x2", "BaseCard0142x2" 等，用于区分不同布局
     * @return 对应的布局资源ID
     */
    fun getWidgetLayoutResId(itemType: String?, layoutSize: String?, styleId: String? = null): Int {
        // 根据styleId区分布局
        when (styleId) {
            // SimpleCard系列样式
            "SimpleCard2x2" -> return R.layout.layout_widget_2_2  // 使用现有的2x2布局
            "SimpleCard4x2" -> return R.layout.daily_copy_middle_widget // 使用现有的middle布局
            "SimpleCard4x4" -> return R.layout.daily_copy_large_widget   // 使用现有的large布局
            "PoemCardV22x2" -> return R.layout.layout_widget_2_2 // 使用现有的2x2布局
            "PoemCardV24x4" -> return R.layout.ancient_poems_large_widget // 使用现有的large布局

            // BaseCard系列样式
            "BaseCard012x2" -> return R.layout.layout_widget_2_2  // 空状态2x2
            "BaseCard014x2" -> return R.layout.daily_copy_middle_widget  // 文案正文4x2
            "BaseCard014x4" -> return R.layout.daily_copy_large_widget   // 文案正文4x4

            "BaseCard022x2" -> return R.layout.ancient_poems_small_widget_new  // 古诗2x2
            "BaseCard024x2" -> return R.layout.ancient_poems_middle_widget  // 古诗4x2
            "BaseCard024x4" -> return R.layout.ancient_poems_large_widget_new   // 古诗4x4
            "BaseCard032x2" -> return R.layout.layout_widget_2_2  // 每日正念2x2
            "BaseCard034x2" -> return R.layout.mindfulness_middle_widget  // 每日正念4x2
            "BaseCard034x4" -> return R.layout.mindfulness_large_widget   // 每日正念4x4
            "BaseCard044x2" -> return R.layout.hot_calendar_middle_widget  // 热点日历4x2
            "BaseCard044x4" -> return R.layout.hot_calendar_large_widget   // 热点日历4x4

            //背景图配置类型
            "BaseCard0112x2" -> return R.layout.layout_widget_poto_2_2
            "BaseCard0122x2" -> return R.layout.layout_widget_game_2_2
            "BaseCard0132x2" -> return R.layout.layout_widget_2_2
            "BaseCard0142x2" -> return R.layout.layout_widget_apple_2_2


        }

        // 如果styleId为null或不匹配，则返回默认布局
        return R.layout.layout_app_widget
    }

    /**
     * 设置小组件背景图片
     */
    fun setWidgetSingleBackground(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetId: Int,
        config: AXWidgetSetting?,
        backgroundImage: String?,
        pattern: String,
        size: String,
        styleId: String? = null
    ) {

        //------------------------------------------------------------------------------------------------
        //样式区分暂时以pattern为标志不符合实际需求修改下列代码以styleId为标志的时候删除这个判断改为以styleId为标志的判断
        //-----------------------------------------------------------------------------------------------
        // 4. 样式区分：以styleId为标志
        val showBackgroundImage = config?.isShowBackgroundImage ?: true
        // A null image URL becomes an empty string, which is what Glide receives in the generic
        // branch below.
        val url = backgroundImage ?: ""
        val backgroundColor = config?.backgroundColor ?: "#FFFFFF"

        // 判断样式是否属于背景图配置类型
        val isBackgroundStyle = styleId in listOf(
            "BaseCard0112x2",
            "BaseCard0122x2",
            "BaseCard0132x2",
            "BaseCard0142x2"
        )
        // The four background-card style ids get fixed drawables and ignore the URL, opacity,
        // pattern and size.
        if (isBackgroundStyle) {
            // 根据样式ID设置不同背景
            val backgroundResId = when (styleId) {
                "BaseCard0112x2" -> R.drawable.bg_2x2_01_fix  // 第一个2x2背景
                "BaseCard0122x2" -> R.drawable.bg_2x2_02_fix  // 第二个2x2背景
                "BaseCard0132x2" -> R.drawable.bg_2x2_03_fix  // 小组件3背景
                "BaseCard0142x2" -> R.drawable.bg_2x2_04_fix  // 小组件苹果小组件
                else -> R.drawable.bg_2x2_02_fix
            }
            remoteViews.setImageViewResource(R.id.imv_cover, backgroundResId)

        } else {
            // 6. 其他Card类型对接真实背景图
            val widgetRadius = 15 // dp
            // Selected-copy widgets get a generated white rounded rectangle instead of an image.
            // The config's opacity percent maps to alpha by multiplying by 2.55: 50 gives 127
            // (127.5 truncated), and the default 100 gives 255.
            if (pattern == "selected_copy") {
                // 背景透明度，默认100%
                val opacityPercent = config?.backgroundOpacity ?: 100
                val alpha = (opacityPercent * 2.55).toInt()
                val argbColor = Color.argb(alpha, 255, 255, 255)

                // The bitmap is 300×300 px for middle and 500×500 px for every other size. The 15
                // dp corner radius is scaled by density, so on a 3.0-density screen it is 45 px.
                val widthPx = if (size == "middle") 300 else 500
                val heightPx = if (size == "middle") 300 else 500

                val bitmap = createRoundedBitmapWithColor(
                    widthWidgetPx = widthPx,
                    heightWidgetPx = heightPx,
                    color = argbColor,
                    radiusPx = widgetRadius * context.resources.displayMetrics.density
                )
                remoteViews.setImageViewBitmap(R.id.imv_cover, bitmap)
            } else {
                // 正常设置图片
                // 根据pattern设置不同的热点日历背景图片
                if (pattern == "hot_calendar") {
                    // Hot calendar widgets use bundled backgrounds: large has its own drawable,
                    // and every other size uses the middle one.
                    val backgroundResId = when (size) {
                        "large" -> R.drawable.bg_hot_large_widget
                        "middle" -> R.drawable.bg_hot_middle_widget
                        else -> R.drawable.bg_hot_middle_widget
                    }
                    remoteViews.setImageViewResource(R.id.imv_cover, backgroundResId)
                } else {
                    // 其他类型正常设置图片
                    val target = AppWidgetTarget(context, R.id.imv_cover, remoteViews, appWidgetId)
                    // AppWidgetTarget puts the bitmap into these RemoteViews and updates the
                    // widget when Glide finishes. The background can therefore arrive after
                    // updateAppWidget has already pushed a version without it.
                    val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                    // The override width comes from the app config, or 750 when that is absent.
                    // The height is 300 for middle and 500 otherwise. DATA disk caching keeps the
                    // original download, so the same URL at another override size does not have to
                    // be fetched again.
                    val exampleOptions: RequestOptions = RequestOptions().override(
                        appConfig?.widgetBackgroundClarity ?: 750,
                        if (size != "middle") 500 else 300
                    )
                    Glide.with(context.applicationContext).asBitmap()
                        .apply(exampleOptions)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .load(url)
                        .into(target)
                }
            }
        }
    }

    /**
     * 更新小组件提示
     */
    fun showConfigPrompt(
        context: Context,
        appWidgetId: Int,
        itemType: String?,
        layoutSize: String?
    ) {
        // These fallbacks apply only to null arguments.
        val pattern = itemType ?: "daily_copy"
        val size = layoutSize ?: "middle"

        // 使用现有的小组件布局，显示配置提示
        val layoutId = getWidgetLayoutResId(pattern, size)
        // No styleId is passed to getWidgetLayoutResId, so this prompt always uses the default
        // layout, whatever the pattern and size.
        val views = RemoteViews(context.packageName, layoutId)

        // The prompt text embeds the display name from getBusinessName, whose else branch also
        // covers unknown patterns.
        val prompt = "还未配置「${getBusinessName(pattern)}」小组件样式，点此配置"
        views.setTextViewText(R.id.tv_content, prompt)

        // The author and button rows are hidden so that only the prompt text shows.
        views.setViewVisibility(R.id.author_layout_left, View.GONE)
        views.setViewVisibility(R.id.btn_layout, View.GONE)
        views.setViewVisibility(R.id.author_layout_left, View.GONE)

        // 点击事件：直接跳转到详情界面
        val intent = Intent(context, AXWidgetThemeDetailsActivity::class.java).apply {
            putExtra("layoutSize", size)
            putExtra("itemType", pattern)
            // The configId -1 is the same value that getSettingDetailsPendingIntent rejects as a
            // config id. The widget id is used as the request code below because extras alone do
            // not tell PendingIntents apart.
            putExtra("configId", -1)
        }

        // 把 Intent 包装成 PendingIntent，绑定到整个 Widget 布局的根节点
        val pendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId, // 用 widgetId 避免多 Widget 冲突
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 绑定点击事件到 Widget 的根布局（R.id.layout_root）
        views.setOnClickPendingIntent(R.id.layout_root, pendingIntent)

        // 更新 Widget
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // This pushes a complete new set of views for the id, replacing whatever the widget showed
        // before.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * 显示默认布局（无配置时）
     */
    private fun showDefaultLayout(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // 使用统一默认布局
        val defaultLayoutId = R.layout.widget_default_click_to_select

        // 创建RemoteViews
        val views = RemoteViews(context.packageName, defaultLayoutId)

        // 获取provider信息
        val widgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
        // widgetInfo is used without a null check, so this relies on the caller having confirmed
        // that the id is known; updateAppWidgetById does this before reaching here. Class.forName
        // loads the provider class so that getSizeByProvider can map it to the size extra.
        val providerClass = Class.forName(widgetInfo.provider.className)

        // 设置点击跳转 - 跳转到 WidgetStyleSelectActivity
        val intent = (Intent(
            context, WidgetStyleSelectActivity::class.java
        ).apply {
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId
            )
            putExtra(
                "size", WidgetConfigUtil.getSizeByProvider(providerClass)
            )
        })

        // PendingIntents are matched on the intent's action, data, component and categories plus
        // the request code, not on extras. Without a per-widget request code, two widgets would
        // share one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite the first widget's id
        // extra.
        val pendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId, // 使用 widgetId 作为 requestCode，避免多 Widget 冲突
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        views.setOnClickPendingIntent(R.id.layout_root, pendingIntent)

        // 更新Widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
        LogUtils.d("WidgetDebug", "显示默认布局，widgetId: $appWidgetId")
    }

    private fun getBusinessName(pattern: String): String {
        // Any pattern other than the four listed gets the else name, so an unknown pattern still
        // produces readable prompt text.
        return when (pattern) {
            "daily_copy" -> "精选文案";
            "hot_calendar" -> "热点日历";
            "selected_pictures" -> "每日正念";
            "ancient_poems" -> "古诗词";
            else -> "每日文案"
        }
    }

    /**
     * 更新小组件
     * @param widgetSetting 配置对象，包含小组件的样式配置
     * @param widgetPost 文案数据，包含小组件显示的内容信息
     * @param pattern 业务类型，如 "daily_copy", "hot_calendar" 等
     * @param size 布局大小，如 "small", "middle", "large"
     */
    fun updateAppWidget(
        context: Context,
        appWidgetId: Int,
        widgetSetting: AXWidgetSetting?,
        widgetPost: Any?,
        pattern: String,
        size: String,
        isManualUpdate: Boolean = false, // 是否为手动更新（编辑后）
        onUpdateFinish: (() -> Unit)? = null
    ) {

        // This reads customizeSentence, not an image setting: when it is true, all text comes from
        // the config rather than from widgetPost.
        val customImageUrl = widgetSetting?.customizeSentence ?: false
        val isShowCover: Boolean
        // realImageUrl starts as the custom background, and the branches below only overwrite it.
        // With a post and isShowBackgroundImage false, it therefore stays the custom background.
        var realImageUrl: String? = widgetSetting?.customBackgroundImage
        val styleName = widgetSetting?.styleName
        val styleId = widgetSetting?.styleId  // 重要：获取styleId
        val content: String?
        val authorName: String?
        val worksName: String?
        if (customImageUrl) {
            content = widgetSetting?.sentence
            authorName = widgetSetting?.referAuthorName
            worksName = widgetSetting?.referWorksName
            val showPostCover = widgetSetting?.showPostCover == true
            // In custom-sentence mode there is no post cover to show, so asking for one leaves the
            // URL null for setWidgetSingleBackground.
            if (showPostCover) {
                realImageUrl = null
            } else {
                realImageUrl = widgetSetting?.customBackgroundImage
            }
        } else if (widgetPost is WidgetMetaResponseData) {
            val post = widgetPost.itemData
            // Hot calendar prefers the nested sendMeta content and falls back to the item's own
            // content when either part is null.
            content = if (pattern == "hot_calendar") {
                 post?.sendMeta?.content ?: post?.content
            } else {
                post?.content
            }
            authorName = post?.referAuthorName
            worksName = post?.referWorksName
            isShowCover = widgetSetting?.isShowBackgroundImage == true
            if (isShowCover) {
                val showPostCover = widgetSetting?.showPostCover == true
                if (showPostCover) {
                    // 根据不同布局大小设置不同的图片处理参数
                    val imageParams = when (size) {
                        "large" -> "/format,webp"
                        "middle" -> "/format,webp"
                        "small" -> "/format,webp"
                        else -> "/format,webp"
                    }
                    // Every size gets the same webp suffix, so the URL is the cover address plus a
                    // fixed centre-crop processing query.
                    realImageUrl = "${post?.cover}?x-oss-process=image/crop,w_1200,h_500,g_center,limit_1${imageParams}"
                } else {
                    realImageUrl = widgetSetting?.customBackgroundImage
                }
            }
        } else {
            // Anything that is neither custom text nor a WidgetMetaResponseData, including null,
            // renders with empty text fields.
            content = null
            authorName = null
            worksName = null
            isShowCover = false
        }

        LogUtils.d("HotCalendarDebug", "updateAppWidget开始: pattern=$pattern, size=$size, widgetId=$appWidgetId")
        // The layout is chosen by styleId alone. A null or unlisted id gives the default widget
        // layout, whatever the pattern and size.
        val layoutResId = getWidgetLayoutResId(pattern, size, styleId)
        LogUtils.d("HotCalendarDebug", "布局资源ID: $layoutResId, styleId: $styleId")
        val views = RemoteViews(context.packageName, layoutResId)

        LogUtils.d("HotCalendarDebug", "设置内容: $content")
        views.setTextViewText(R.id.tv_content, content)
        
        // 设置作者信息到右下角自带的TextView
        views.setTextViewText(R.id.tv_author_left, authorName)
        views.setTextViewText(R.id.tv_works_left, worksName)
        
        // 设置日期信息到右上角
        val sdf = SimpleDateFormat("MM/dd")
        // SimpleDateFormat uses the device's default locale and time zone, so the MM/dd label is
        // the local date at render time and changes only when the widget is redrawn.
        val now = Date(System.currentTimeMillis())
        val currentDate = sdf.format(now)
        LogUtils.d("HotCalendarDebug", "设置日期: $currentDate")
        views.setTextViewText(R.id.tv_date, currentDate)

        // 热点日历特殊处理：根据pattern设置不同的内容
        LogUtils.d("HotCalendarDebug", "检查热点日历逻辑: pattern=$pattern")
        // Hot calendar layouts also get the unpadded day of month (5 rather than 05) and a
        // year.month label. The term-name and day-count views are cleared first, so a missing post
        // or date leaves them blank rather than stale.
        if (pattern == "hot_calendar") {
            LogUtils.d("HotCalendarDebug", "执行热点日历特殊处理")
              
                val dayNum = SimpleDateFormat("d").format(now)
                LogUtils.d("HotCalendarDebug", "设置日期数字: $dayNum")
                views.setTextViewText(R.id.tv_day_num, dayNum) // 设置日期数字
              
                // 设置日期（年.月 格式）
                val dateFull = SimpleDateFormat("yyyy.MM").format(now)
                LogUtils.d("HotCalendarDebug", "设置日期（年.月）: $dateFull")
                views.setTextViewText(R.id.tv_date_full, dateFull) // 显示年.月格式
              
                // 初始化节气和天数信息
                views.setTextViewText(R.id.tv_solar_term, "")
                views.setTextViewText(R.id.tv_solar_term_days, "")
              
                // 如果有post数据，设置节气名称、封面图片和天数
                LogUtils.d("HotCalendarDebug", "处理热点日历数据: widgetPost=${widgetPost?.javaClass?.name}, widgetPost=${widgetPost}")
                if (widgetPost is WidgetMetaResponseData) {
                  val postus = widgetPost.itemData
                  LogUtils.d("HotCalendarDebug", "WidgetMetaResponseData: itemData=$postus")
                    LogUtils.d("HotCalendarDebug", "itemData详情: eventName=${postus?.eventName}, date=${postus?.date}, cover=${postus?.cover}, content=${postus?.content}")
                    // 设置节气名称
                    val solarTermName = postus?.eventName
                    LogUtils.d("HotCalendarDebug", "设置节气名称: $solarTermName")
                    views.setTextViewText(R.id.tv_solar_term, solarTermName ?: "")
                  
                    // 计算距离目标日期的天数
                    val targetDate = postus?.date
                    LogUtils.d("HotCalendarDebug", "目标日期: $targetDate")
                    if (!targetDate.isNullOrEmpty()) {
                        try {
                            val formatter = SimpleDateFormat("yyyy-MM-dd")
                            val targetDateObj = formatter.parse(targetDate)
                            // Formatting today and parsing it back drops the time of day, so both
                            // dates sit at local midnight and their difference counts whole days.
                            val currentDateObj = formatter.parse(formatter.format(Date()))
                          
                            if (targetDateObj != null && currentDateObj != null) {
                                val diffInMillis = targetDateObj.time - currentDateObj.time
                                // Integer division of the millisecond gap gives the day count. A
                                // target three days ahead gives 259,200,000 ms, which is 3, shown
                                // as the days-later text. A past target gives the days-ago text
                                // with the sign removed, and zero shows the today text.
                                val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
                              
                                val dayText = when {
                                    diffInDays > 0 -> "${diffInDays}天后..."
                                    diffInDays < 0 -> "${-diffInDays}天前..."
                                    else -> "今天"
                                }
                                LogUtils.d("HotCalendarDebug", "天数文本: $dayText")
                                views.setTextViewText(R.id.tv_solar_term_days, dayText)
                            } else {
                                LogUtils.d("HotCalendarDebug", "目标日期解析失败")
                                views.setTextViewText(R.id.tv_solar_term_days, "")
                            }
                        } catch (e: Exception) {
                            // A date not in yyyy-MM-dd form makes parse throw; the catch blanks
                            // the day-count text so the rest of the widget still renders.
                            LogUtils.e("HotCalendarDebug", "日期计算异常", e)
                            views.setTextViewText(R.id.tv_solar_term_days, "")
                        }
                    } else {
                        LogUtils.d("HotCalendarDebug", "目标日期为空")
                        views.setTextViewText(R.id.tv_solar_term_days, "")
                    }
                  
                    // 设置封面图片
                    val coverUrl = postus?.cover?.trim()
                    LogUtils.d("HotCalendarDebug", "封面图片: $coverUrl")
                    // Only non-empty URLs that start with http after trimming are loaded; this
                    // prefix also admits https.
                    if (!coverUrl.isNullOrEmpty() && coverUrl.startsWith("http")) {
                        try {
                            // 获取小组件的实际宽度
                            val layoutId = R.id.imv_solar_cover
                            // If the id is unknown, getAppWidgetInfo returns null and reading
                            // minWidth throws inside the try. The cover is then skipped, and the
                            // rest of the widget still renders.
                            val widgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)
                            val minWidth = widgetInfo.minWidth
                            
                            // 计算适合的图片尺寸
                            val baseSize = when (size) {
                                "large" -> {
                                    // 4x4布局
                                    val (contentWidth, _) = calculateContentSize(minWidth, 3, 1f)
                                   
                                    contentWidth
                                }
                                else -> { // 默认按middle处理
                                    val (contentWidth, _) = calculateContentSize(minWidth, 4, 1f)
                                   
                                    contentWidth
                                }
                            }
                            
                            // Worked example with minWidth 300: large uses a 3-cell span, giving
                            // width 100 and height 100×5/4 = 125. Other sizes use a 4-cell span,
                            // giving width 75 and height 75×4/3 = 100. All of this is integer
                            // arithmetic.
                            val rWidth = baseSize
                            val height = when (size) {
                                "large" ->   (baseSize * 5 / 4) // 保持一定长宽比例
                                else -> (baseSize * 4 / 3)  // 保持一定长宽比例
                            }

                            // Like the background, the cover is loaded asynchronously by Glide
                            // into this same RemoteViews object and pushed with its own widget
                            // update when ready.
                            val imageTarget = AppWidgetTarget(context, layoutId, views, appWidgetId)
                            val imageOptions = RequestOptions().override(rWidth, height)
                            Glide.with(context.applicationContext).asBitmap().apply(imageOptions)
                                .load(coverUrl).into(imageTarget)
                            LogUtils.d("HotCalendarDebug", "设置封面图片成功，小组件宽度: $minWidth, 图片尺寸: ${rWidth}x$height")
                        } catch (e: Exception) {
                            LogUtils.e("HotCalendarDebug", "设置封面图片异常", e)
                        }
                    } else {
                        LogUtils.d("HotCalendarDebug", "封面图片为空或无效")
                    }
                } else {
                    LogUtils.d("HotCalendarDebug", "widgetPost不是WidgetMetaResponseData类型")
                }
            } else {
            LogUtils.d("HotCalendarDebug", "不是热点日历类型，跳过特殊处理")
        }

        // The realImageUrl worked out above is used only by the generic Glide branch;
        // background-card ids, selected_copy and hot_calendar ignore it.
        setWidgetSingleBackground(context, views, appWidgetId, widgetSetting, realImageUrl, pattern, size, styleId)


        // 根据是否展示文案封面图控制遮罩图层显示
        val isShowMask = widgetSetting?.showPostCover ?: false
        // The mask follows showPostCover even when isShowBackgroundImage is false, and it stays
        // hidden when there is no config.
        views.setViewVisibility(R.id.mask_view, if (isShowMask) View.VISIBLE else View.GONE)

        // 根据is_show_logo控制logo和右上角按钮栏的显示
        val isShowLogo = widgetSetting?.logoIsShow ?: false
        // One flag controls both the app name and the top action bar; a missing config or a null
        // flag hides both.
        views.setViewVisibility(R.id.tv_app_name, if (isShowLogo) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.layout_action_bar, if (isShowLogo) View.VISIBLE else View.GONE)

        // 处理作者信息显示 - 所有样式都支持
        val finalContent: String

        // 显示作者和作品信息到右下角自带的TextView
        if (!authorName.isNullOrEmpty() || !worksName.isNullOrEmpty()) {
            // finalContent is the text sent with the copy button: the content, three spaces, a
            // dash, then the author and works names. For example, Hello with author A and works B
            // gives "Hello   - A B".
            finalContent = "$content   - $authorName $worksName"

            // 使用 renderAuthorInfo 设置作者信息
            val fontColor = widgetSetting?.fontColor ?: "#FFFFFF"
            val fontSize = widgetSetting?.fontSize ?: 16f
            // The author row uses the config's colour and size, or white and 16 sp when there is
            // no config.
            renderAuthorInfo(views, context, authorName, worksName, fontColor, fontSize)
        } else {
            // With no author or works, both the old and the left-aligned author views are hidden.
            // The config branch below still makes the author row container visible.
            finalContent = content.toString()
            views.setViewVisibility(R.id.tv_author, View.GONE)
            views.setViewVisibility(R.id.tv_works, View.GONE)
            views.setViewVisibility(R.id.tv_author_left, View.GONE)
            views.setViewVisibility(R.id.tv_works_left, View.GONE)
        }


        // 6. 设置按钮点击事件
        val settingPendingIntent = getSettingDetailsPendingIntent(context, widgetSetting)
        // The setting button opens a config detail page when the config has a usable configId;
        // otherwise it opens the general style page.
        views.setOnClickPendingIntent(R.id.tv_setting, settingPendingIntent)

        // These fallbacks use middle, unlike the large fallback in updateAppWidgetById. They
        // decide which provider class and action the button broadcasts go to.
        val itemType = widgetSetting?.itemType ?: "daily_copy"
        val layoutSize = widgetSetting?.layoutSize ?: "middle"

        val refreshPendingIntent = getRefreshPendingIntent(context, widgetSetting, appWidgetId, itemType, layoutSize, styleId)
        views.setOnClickPendingIntent(R.id.imv_refresh, refreshPendingIntent)

        // 根布局点击跳转详情
        val detailPendingIntent = getDetailPendingIntent(context, widgetPost)
        // Tapping the root opens the post's own scheme when the item supplies one, and otherwise
        // the app's base link.
        views.setOnClickPendingIntent(R.id.layout_root, detailPendingIntent)

        // 传入 itemType 和 layoutSize 避免多 Widget 冲突
        val copyPendingIntent = getCopyPendingIntent(context, finalContent, itemType, layoutSize, styleId)
        // The copy intent carries finalContent, so the copied text includes the author suffix
        // whenever one was added above.
        views.setOnClickPendingIntent(R.id.imv_copy, copyPendingIntent)

        val post = widgetPost as? WidgetMetaResponseData
        // Without a post, postId is an empty string, and the collect and like intents are still
        // bound with that empty id.
        val postId = post?.itemData?.uuid ?: ""
        views.setOnClickPendingIntent(R.id.imv_collect, getCollectPendingIntent(context, postId, itemType, layoutSize, styleId))
        views.setOnClickPendingIntent(R.id.imv_like, getLikePendingIntent(context, postId, itemType, layoutSize, styleId))


        // 7. 设置样式配置
        if (widgetSetting != null) {
            // 设置字体大小
            views.setTextViewTextSize(R.id.tv_content, TypedValue.COMPLEX_UNIT_SP, widgetSetting.fontSize)
            // 设置字体颜色
            val fontColor = widgetSetting.fontColor ?: "#FFFFFF"
            // parseColor throws IllegalArgumentException for a string it cannot parse. Nothing
            // here catches it, so the method stops before any widget update is sent.
            val colorInt = Color.parseColor(fontColor)
            views.setTextColor(R.id.tv_content, colorInt)


            // 设置 logo 文字颜色为 50%
            val logoTextColor = Color.argb(127, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
            // The logo text keeps the font colour's RGB at alpha 127, about half opacity; for
            // example, white becomes 0x7FFFFFFF. The icons below use the same RGB at full alpha.
            views.setTextColor(R.id.tv_app_name, logoTextColor)

            // 设置 icon 为对应的 fontColor 100%
            val iconColor = Color.argb(255, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
            // 设置刷新图标颜色
            ContextCompat.getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_refresh)?.let { drawable ->
                val coloredBitmap = drawableToBitmapWithAlpha(drawable, iconColor)
                // Each icon is tinted and drawn into a new bitmap that replaces the image view's
                // content. A drawable that fails to load leaves the layout's own image in place.
                views.setImageViewBitmap(R.id.imv_refresh, coloredBitmap)
            }

            // 设置点赞图标颜色
            ContextCompat.getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_like)?.let { drawable ->
                val coloredBitmap = drawableToBitmapWithAlpha(drawable, iconColor)
                views.setImageViewBitmap(R.id.imv_like, coloredBitmap)
            }

            // 设置收藏图标颜色
            ContextCompat.getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_collect)?.let { drawable ->
                val coloredBitmap = drawableToBitmapWithAlpha(drawable, iconColor)
                views.setImageViewBitmap(R.id.imv_collect, coloredBitmap)
            }

            // 设置设置图标颜色
            ContextCompat.getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_setting)?.let { drawable ->
                val coloredBitmap = drawableToBitmapWithAlpha(drawable, iconColor)
                views.setImageViewBitmap(R.id.tv_setting, coloredBitmap)
            }

            // 设置Logo图标颜色
            ContextCompat.getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_logo)?.let { drawable ->
                val coloredBitmap = drawableToBitmapWithAlpha(drawable, logoTextColor)
                views.setImageViewBitmap(R.id.imv_logo, coloredBitmap)

            }
            // 设置复制图标颜色
            ContextCompat.getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_copy)?.let { drawable ->
                val coloredBitmap = drawableToBitmapWithAlpha(drawable, iconColor)
                views.setImageViewBitmap(R.id.imv_copy, coloredBitmap)
            }


            // 设置精选/热点日历的字体样式
            var typeface: android.graphics.Typeface? = null
            // 优先判断是否为古诗词，使用内置的默认字体
            val fontName = when {
                // Ancient poems with no font, or with the default font name, use the bundled font.
                // Every other case passes the configured name, or the default name, to
                // getWidgetTypeface, which returns null unless a file with that name exists.
                pattern == "ancient_poems" && (widgetSetting.fontStyle == null || widgetSetting.fontStyle == "默认字体") -> {
                    LogUtils.d("WidgetFont", "古诗词小组件使用默认字体 Huiwenmincho.otf")
                    "Huiwenmincho.otf"
                }
                else -> {
                    LogUtils.d("WidgetFont", "使用用户设置字体: ${widgetSetting.fontStyle ?: "默认字体"}")
                    widgetSetting.fontStyle ?: "默认字体"
                }
            }

            // 尝试加载字体文件
            LogUtils.d("WidgetFont", "尝试加载字体: $fontName, 路径: ${AXShareConfigManager.FONT_FILE_PATH}")
            typeface = getWidgetTypeface(fontName, context)
            if (typeface != null) {
                // The font size is converted from sp to px with the current display metrics; for
                // example, 16 sp at scaled density 3.0 is 48 px. The apple layout is used only for
                // the BaseCard0142x2 style.
                val fontSizePx = sp2px(context, widgetSetting.fontSize)
                val textColor = Color.parseColor(fontColor)
                val isAppleStyle = styleId == "BaseCard0142x2"

                // 创建文字位图，传入布局大小信息
                val bitmap = createTextBitmap(context, content ?: "", typeface, fontSizePx, textColor, size, isAppleStyle)
                // With a loaded typeface, the text is drawn into a bitmap shown in the image view,
                // and the TextView is hidden. Empty content yields a null bitmap, which falls back
                // to the TextView.
                if (bitmap != null) {
                    // 使用位图显示文字
                    views.setImageViewBitmap(R.id.tv_content_image, bitmap)
                    views.setViewVisibility(R.id.tv_content_image_layout, View.VISIBLE)
                    views.setViewVisibility(R.id.tv_content, View.GONE)
                    // 输出加载的字体名称、字号和颜色
                    LogUtils.d("WidgetFont", "字体渲染成功: $fontName, 使用校准后字号：${widgetSetting.fontSize},使用校准后字号: $fontSizePx")
                } else {
                    // 位图创建失败，使用默认TextView显示
                    views.setViewVisibility(R.id.tv_content_image_layout, View.GONE)
                    views.setViewVisibility(R.id.tv_content, View.VISIBLE)
                    LogUtils.d("WidgetFont", "位图创建失败，使用默认显示方式")
                }
            } else {
                // 字体不存在，使用默认TextView显示
                views.setViewVisibility(R.id.tv_content_image_layout, View.GONE)
                views.setViewVisibility(R.id.tv_content, View.VISIBLE)
                LogUtils.d("WidgetFont", "字体不存在，使用默认显示方式")
            }

            // 根据配置显示/隐藏按钮（未配置时默认显示）
            if (widgetSetting.changeBtnIsShow != false) {
                // The refresh, copy and setting buttons are shown unless their flag is explicitly
                // false, so a null flag shows them. The collect and like buttons are shown only
                // when their flag is explicitly true.
                views.setViewVisibility(R.id.imv_refresh, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_refresh, View.GONE)
            }

            if (widgetSetting.copyBtnIsShow != false) {
                views.setViewVisibility(R.id.imv_copy, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_copy, View.GONE)
            }

            // 收藏按钮显示/隐藏
            if (widgetSetting.collectBtnIsShow == true) {
                views.setViewVisibility(R.id.imv_collect, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_collect, View.GONE)
            }

            // 点赞按钮显示/隐藏
            if (widgetSetting.likeBtnIsShow == true) {
                views.setViewVisibility(R.id.imv_like, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.imv_like, View.GONE)
            }

            // The bottom bar is shown only when at least one flag is explicitly true. With all
            // flags null, the refresh, copy and setting views are marked visible, but the bar
            // containing them is hidden.
            if (widgetSetting.settingBtnIsShow != false) {
                views.setViewVisibility(R.id.tv_setting, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.tv_setting, View.GONE)
            }

            // 底栏的显示逻辑：只要有一个按钮开启就显示底栏
            val anyButtonEnabled = widgetSetting.copyBtnIsShow == true ||
                    widgetSetting.settingBtnIsShow == true ||
                    widgetSetting.changeBtnIsShow == true ||
                    widgetSetting.collectBtnIsShow == true ||
                    widgetSetting.likeBtnIsShow == true

            // 始终显示作者信息（所有样式都支持）
            views.setViewVisibility(R.id.author_layout_left, View.VISIBLE)
            // 如果有按钮开启，显示底栏
            views.setViewVisibility(R.id.btn_layout, if (anyButtonEnabled) View.VISIBLE else View.GONE)

        } else {
            // 没有样式配置时，所有样式都不显示底栏
            views.setViewVisibility(R.id.author_layout_left, View.GONE)
            // Without a config, the author row and button bar are hidden. No icon tinting or font
            // bitmap is applied, and the layout's own text size and colour remain.
            views.setViewVisibility(R.id.btn_layout, View.GONE)
        }


        // 8. 更新Widget - 使用 appWidgetId 确保只更新当前widget
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)

        // 9. 执行更新完成回调
        onUpdateFinish?.invoke()
    }

    /**
     * 渲染作者和作品信息到右下角自带的TextView
     */
    private fun renderAuthorInfo(
        views: RemoteViews,
        context: Context,
        authorName: String?,
        worksName: String?,
        fontColor: String?,
        fontSize: Float,
        typeface: android.graphics.Typeface? = null
    ) {
        // A null colour uses white; a string that parseColor cannot read throws to the caller.
        val authorFontColor = Color.parseColor(fontColor ?: "#FFFFFF")
        
        // 构建作者信息文本
        val authorText = buildString {
            if (!authorName.isNullOrEmpty()) {
                append(authorName)
            }
        }

        val worksText = if (!worksName.isNullOrEmpty()) {
             worksName
        } else ""

        // 设置字体颜色，降低透明度到80%
        val alphaValue = (255 * 0.8).toInt() // 80% 透明度
        // Author text uses the font colour at alpha 204 (255 × 0.8 truncated); for example, white
        // becomes 0xCCFFFFFF.
        val adjustedColor = Color.argb(alphaValue, Color.red(authorFontColor), Color.green(authorFontColor), Color.blue(authorFontColor))

        // 设置作者名称
        if (!authorText.isNullOrEmpty()) {
            views.setViewVisibility(R.id.tv_author_left, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.tv_author_left, View.GONE)
        }

        // 设置作品名称
        if (!worksText.isNullOrEmpty()) {
            views.setViewVisibility(R.id.tv_works_left, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.tv_works_left, View.GONE)
        }
        views.setTextViewText(R.id.tv_author_left, authorText)
        views.setTextViewText(R.id.tv_works_left, worksText)
        views.setTextColor(R.id.tv_author_left, adjustedColor)
        views.setTextColor(R.id.tv_works_left, adjustedColor)

        // 设置较小的字体大小给作者信息
        val authorFontSize = fontSize - 2
        // Author and works are drawn 2 sp smaller than the main text; for example, 16 sp content
        // gives 14 sp. The older tv_author and tv_works views are hidden.
        views.setTextViewTextSize(R.id.tv_author_left, TypedValue.COMPLEX_UNIT_SP, authorFontSize)
        views.setTextViewTextSize(R.id.tv_works_left, TypedValue.COMPLEX_UNIT_SP, authorFontSize)

        // 默认隐藏旧的 TextView
        views.setViewVisibility(R.id.tv_author, View.GONE)
        views.setViewVisibility(R.id.tv_works, View.GONE)
    }

    /**
     * 将Drawable转换为Bitmap
     * @param drawable Drawable资源
     * @param colorHex 颜色，格式为如"#FFFFFF"
     * @return 转换后的Bitmap
     */
    private fun drawableToBitmap(drawable: Drawable, colorHex: String): Bitmap {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight

        val config = if (drawable.opacity!= PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(w, h, config)

        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)

        drawable.setTint(Color.parseColor(colorHex))

        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 将Drawable转换为Bitmap，保持透明度
     * @param drawable Drawable资源
     * @param colorInt 颜色整数值
     * @return 转换后的Bitmap
     */
    private fun drawableToBitmapWithAlpha(drawable: Drawable, colorInt: Int): Bitmap {
        // The bitmap takes the drawable's intrinsic size, so createBitmap throws for a drawable
        // that reports no intrinsic size (-1).
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight

        // Non-opaque drawables get ARGB_8888 so their transparent areas stay transparent; opaque
        // ones use RGB_565.
        val config = if (drawable.opacity!= PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(w, h, config)

        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)

        // With the default SRC_IN tint mode, the colour replaces the drawable's pixels while
        // keeping its alpha shape, so only the icon outline is coloured.
        drawable.setTint(colorInt)

        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 创建带圆角的实色位图
     * @param widthWidgetPx 图片宽度
     * @param heightWidgetPx 图片高度
     * @param color 填充颜色
     * @param radiusPx 圆角半径（px）
     * @return 创建的圆角位图
     */
    private fun createRoundedBitmapWithColor(
        widthWidgetPx: Int,
        heightWidgetPx: Int,
        color: Int,
        radiusPx: Float
    ): Bitmap {
        // An ARGB_8888 bitmap starts fully transparent, so the corners outside the rounded
        // rectangle stay clear.
        val bitmap = Bitmap.createBitmap(widthWidgetPx, heightWidgetPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint()
        paint.color = color
        paint.isAntiAlias = true

        val rect = RectF(0f, 0f, widthWidgetPx.toFloat(), heightWidgetPx.toFloat())
        canvas.drawRoundRect(rect, radiusPx, radiusPx, paint)

        return bitmap
    }

    /**
     * 获取刷新按钮点击事件
     */
    private fun getRefreshPendingIntent(
        context: Context,
        widgetSetting: AXWidgetSetting?,
        appWidgetId: Int,
        itemType: String,
        layoutSize: String,
        styleId: String? = null
    ): PendingIntent {
        val refreshIntent = Intent()
        // layoutSize decides where the broadcast goes: large goes to the 4x4 provider, small to
        // the 2x2 provider, and anything else, including middle, to the 4x2 provider, each with
        // its own action.
        if(layoutSize == "large"){
             //刷新通知 4*4
            refreshIntent.setClass(context, WidgetProvider4x4::class.java)
            refreshIntent.setAction("com.talterex.axe.widget.ACTION_REFRESH_4x4")
        } else if (layoutSize == "small") {
            refreshIntent.setClass(context, WidgetProvider2x2::class.java)
            refreshIntent.setAction("com.talterex.axe.widget.ACTION_REFRESH_2x2")
        } else {
            //刷新通知 4*2
            refreshIntent.setClass(context, WidgetProvider4x2::class.java)
            refreshIntent.setAction("com.talterex.axe.widget.ACTION_REFRESH_4x2")
        }

        // 添加附加信息，用于区别不同Widget
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        refreshIntent.putExtra("itemType", itemType)
        refreshIntent.putExtra("layoutSize", layoutSize)

        // 使用更独特的 URI 避免冲突
        refreshIntent.data = "widget://refresh/$itemType/$layoutSize/$appWidgetId/${styleId}".toUri()

        // The data URI includes the item type, size, widget id and style id, with a null style id
        // appearing as the text null. Each widget's refresh intent therefore differs, and
        // FLAG_UPDATE_CURRENT only replaces extras on that widget's own PendingIntent.
        return PendingIntent.getBroadcast(
            context,
            appWidgetId, // 使用 widgetId 作为 requestCode 确保唯一性
            refreshIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 通知小组件的复制按钮点击事件
     */
    private fun getCopyPendingIntent(
        context: Context,
        sentence: String,
        itemType: String,
        layoutSize: String,
        styleId: String? = null
    ): PendingIntent {
        val copyIntent = Intent()
        if(layoutSize == "large"){
            copyIntent.setClass(context, WidgetProvider4x4::class.java)
            copyIntent.setAction("com.talterex.axe.widget.ACTION_COPY_4x4")
        } else if (layoutSize == "small") {
            copyIntent.setClass(context, WidgetProvider2x2::class.java)
            copyIntent.setAction("com.talterex.axe.widget.ACTION_COPY_2x2")
        } else {
             //复制通知 4*2
            copyIntent.setClass(context, WidgetProvider4x2::class.java)
            copyIntent.setAction("com.talterex.axe.widget.ACTION_COPY_4x2")
        }
        // The sentence itself is set as the intent data, so two different sentences never match as
        // the same PendingIntent, even if their hash codes collide as request codes. The extra
        // passes the same text to the provider.
        copyIntent.data = sentence.toUri()
        copyIntent.putExtra("content", sentence)
        return PendingIntent.getBroadcast(
            context, sentence.hashCode(), copyIntent, PendingIntent.FLAG_IMMUTABLE or  PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 收藏按钮点击事件
     */
    private fun getCollectPendingIntent(
        context: Context,
        postId: String,
        itemType: String,
        layoutSize: String,
        styleId: String? = null
    ): PendingIntent {
        val collectIntent = Intent()
        if (layoutSize == "large") {
            collectIntent.setClass(context, WidgetProvider4x4::class.java)
            collectIntent.setAction("com.talterex.axe.widget.ACTION_UPDATE_COLLECT_4x4")
        } else if (layoutSize == "small") {
            collectIntent.setClass(context, WidgetProvider2x2::class.java)
            collectIntent.setAction("com.talterex.axe.widget.ACTION_UPDATE_COLLECT_2x2")
        } else {
            collectIntent.setClass(context, WidgetProvider4x2::class.java)
            collectIntent.setAction("com.talterex.axe.widget.ACTION_UPDATE_COLLECT_4x2")
        }
        // The request code adds the hash codes of postId and styleId (an empty string when null),
        // and the data URI repeats both with a default marker for a missing style. Each post and
        // style pair therefore gets its own collect PendingIntent.
        collectIntent.putExtra("postId", postId)
        collectIntent.data =
            "widget://collect/$itemType/$layoutSize/$postId/${styleId ?: "default"}".toUri()
        return PendingIntent.getBroadcast(
            context, postId.hashCode() + (styleId ?: "").hashCode(), collectIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 喜欢按钮点击事件
     */
    private fun getLikePendingIntent(
        context: Context,
        postId: String,
        itemType: String,
        layoutSize: String,
        styleId: String? = null
    ): PendingIntent {
        val likeIntent = Intent()
        if (layoutSize == "large") {
            likeIntent.setClass(context, WidgetProvider4x4::class.java)
            likeIntent.setAction("com.talterex.axe.widget.ACTION_UPDATE_LIKE_4x4")
        } else if (layoutSize == "small") {
            likeIntent.setClass(context, WidgetProvider2x2::class.java)
            likeIntent.setAction("com.talterex.axe.widget.ACTION_UPDATE_LIKE_2x2")
        } else {
            likeIntent.setClass(context, WidgetProvider4x2::class.java)
            likeIntent.setAction("com.talterex.axe.widget.ACTION_UPDATE_LIKE_4x2")
        }
        likeIntent.putExtra("postId", postId)
        likeIntent.data =
            "widget://like/$itemType/$layoutSize/$postId/${styleId ?: "default"}".toUri()
        // Like doubles the style hash, so its request code usually differs from collect's for the
        // same post; the distinct action and URI keep the two apart in every case.
        return PendingIntent.getBroadcast(
            context, postId.hashCode() + (styleId ?: "").hashCode() * 2, likeIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 设置按钮点击事件
     */
    private fun getSettingPendingIntent(context: Context): PendingIntent {
        val settingIntent = Intent()
        // This uses a fixed deep link with request code 0 and no update flag, so every caller gets
        // the same shared PendingIntent for this page.
        settingIntent.setData("axe://www.app-host.example/widgetTheme?index=1".toUri())
        settingIntent.setAction(Intent.ACTION_VIEW)
        settingIntent.addCategory(Intent.CATEGORY_DEFAULT)
        return PendingIntent.getActivity(
            context, 0, settingIntent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     *  设置按钮点击事件
     */
    private fun getSettingDetailsPendingIntent(context: Context, widgetSetting: AXWidgetSetting?): PendingIntent {
        // A specific config page is used only when configId is non-null and not -1; otherwise the
        // method returns the shared style-page intent early.
        val settingIntent = if (widgetSetting!= null && widgetSetting.configId != null && widgetSetting.configId!= -1) {
            // 跳转到具体的配置详情页
            Intent().apply {
                val pattern = widgetSetting.itemType ?: "daily_copy"
                val size = widgetSetting.layoutSize ?: "middle"
                // The link carries configId, itemType and layoutSize, with daily_copy and middle
                // as fallbacks for the last two.
                setData("axe://www.app-host.example/widgetThemeDetails?configId=${widgetSetting.configId ?: -1}&itemType=${pattern}&layoutSize=${size}".toUri())
                setAction(Intent.ACTION_VIEW)
                // NEW_TASK lets the activity start from a widget click outside any activity
                // context, and CLEAR_TASK clears the target's existing task before the launch.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                addCategory(Intent.CATEGORY_DEFAULT)
            }
        } else {
            // 跳转到默认的样式编辑页面
            return getSettingPendingIntent(context)
        }

        return PendingIntent.getActivity(
            context, 0, settingIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * 跳转对应详情的点击事件
     */
    private fun getDetailPendingIntent(context: Context, widgetPost: Any?): PendingIntent {
        val scheme = "axe://www.app-host.example"
        // When present, the post's scheme is used as-is as the deep link; a post without one, or
        // no post at all, opens the base app link.
        val finalScheme = when (widgetPost) {
            is WidgetMetaResponseData -> widgetPost.itemData?.scheme ?: scheme  // 使用数据中的 scheme
            else -> scheme
        }

        val detailIntent = Intent().apply {
            setData(finalScheme.toUri())
            setAction(Intent.ACTION_VIEW)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        // Request code 0 is used without FLAG_UPDATE_CURRENT. PendingIntents are matched by data
        // URI, so different schemes get separate ones, while a repeated scheme reuses the existing
        // PendingIntent.
        return PendingIntent.getActivity(
            context,
            0,
            detailIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }


    /**
     * 跳转样式选择
     */
    private fun getSelectPendingIntent(context: Context, layoutSize: String): PendingIntent {
        val settingIntent = Intent()
        settingIntent.setData("axe://www.app-host.example/widgetTheme".toUri())
        settingIntent.setAction(Intent.ACTION_VIEW)
        settingIntent.addCategory(Intent.CATEGORY_DEFAULT)
        return PendingIntent.getActivity(
            context, 0, settingIntent, PendingIntent.FLAG_IMMUTABLE
        )
    }


    /**
     * 创建文字位图的方法，使用TextPaint和StaticLayout来兼容选字排版和自动换行
     * @param context android上下文
     * @param text 要显示的文本
     * @param typeface 字体对象
     * @param textSizePixels 字体大小（像素）
     * @param textColor 文字颜色
     * @param layoutSize 布局大小，如 "small", "middle", "large"
     * @param isAppleShape 苹果小组件排版样式
     * @return 创建的文字位图
     */
    fun createTextBitmap(context: Context, text: String?, typeface: android.graphics.Typeface?, textSizePixels: Float, textColor: Int, layoutSize: String, isAppleShape: Boolean = false): Bitmap? {
        val finalText = text?:""
        // Null and empty text both return null, which updateAppWidget treats as a signal to show
        // the plain TextView.
        if (finalText.isEmpty()) {
            return null
        }

        // 使用TextPaint进行文字渲染，兼容选字排版
        val textPaint = TextPaint().apply {
            // A null typeface falls back to the default. The paint aligns left because
            // StaticLayout applies the centre alignment itself.
            this.typeface = typeface ?: Typeface.DEFAULT
            this.textSize = textSizePixels
            isAntiAlias = true
            isSubpixelText = true
            color = textColor
            textAlign = Paint.Align.LEFT  // 使用左对齐，让StaticLayout处理居中
            isLinearText = true  // 启用线性词分隔
        }

        // 根据布局大小设置位图宽度，适配不同大小的widget
        val bitmapWidth = when (layoutSize) {
            "large" -> 274.dp2px(context)      // 4x4布局适当增加宽度
            "middle" -> 274.dp2px(context)     // 4x2布局保持中等宽度
            "small" -> 110.dp2px(context)      // 2x2布局减少宽度
            else -> 110.dp2px(context)         // 默认值
        }

        // 最大行数：苹果排版固定5行，其余按布局大小和字号（sp）决定
        val (isDefaultShow, lineSpacingMultiplier) = if (isAppleShape) {
            // Large and middle sizes draw into a 274 dp width, and small and unknown sizes into
            // 110 dp; for example, 274 dp at density 3.0 is 822 px. The apple shape always allows
            // 5 lines.
            Pair(5, 1.1f)
        } else {
            // The font size is converted back to sp and looked up per size. Small at 16 sp allows
            // 3 lines, large at 19 sp allows 6, middle at 22 sp allows 2, and an unknown size
            // allows 3.
            val textSizeSp = textSizePixels / context.resources.displayMetrics.scaledDensity
            val maxLines = when (layoutSize) {
                "small" -> when {
                    textSizeSp <= 14f -> 4
                    textSizeSp <= 17f -> 3
                    else -> 2
                }
                "large" -> when {
                    textSizeSp <= 14f -> 8
                    textSizeSp <= 17f -> 7
                    textSizeSp <= 20f -> 6
                    else -> 5
                }
                "middle" -> when {
                    textSizeSp <= 14f -> 5
                    textSizeSp <= 17f -> 4
                    textSizeSp <= 20f -> 3
                    else -> 2
                }
                else -> 3
            }
            Pair(maxLines, 1.1f)  // 行距倍数
        }

        // 特殊处理：当启用苹果小组件排版且布局为小尺寸时，使用分行渲染
        if (isAppleShape && "small" == layoutSize) {
            LogUtils.d("apple","开始使用apple排版")
            // The small apple layout splits the trimmed text by character count into up to 5
            // centred lines of 3, 5, 8, 5 and 3 characters. Characters after the first 24 are not
            // drawn and get no ellipsis. Example: a 10-character text gives lines of 3, 5 and 2
            // characters.
            val linesPerCount = intArrayOf(3, 5, 8, 5, 3) // 符合美感的字数分配
            val lineHeightMultiplier = 1.1f // 行高倍率
            val lineHeight = (textSizePixels * lineHeightMultiplier).toInt()
            val totalLines = 5
            val avoidHeight = 80 // 顶部+底部预留
            // The height is 80 px of padding plus 5 line heights, however many lines are filled.
            // With a 40 px font, the line height is 44 px and the bitmap is 300 px tall.
            val bitmapHeight = avoidHeight + totalLines * lineHeight

            var remainText = finalText.toString().trim()
            val lines = ArrayList<String>()
            for (i in 0 until totalLines) {
                val plan = linesPerCount[i]
                if (remainText.isEmpty()) {
                    lines.add("")
                    continue
                }
                val take = Math.min(plan, remainText.length)
                lines.add(remainText.take(take))
                remainText = remainText.drop(take)
            }
            var realLines = lines.filter { it.isNotEmpty() }
            val realLineCount = realLines.size

            // Text that is only whitespace trims to nothing and yields a transparent bitmap rather
            // than null.
            if (realLineCount == 0) {
                val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                return bitmap
            }

            // Limits are indexed by position among the filled lines. A line longer than its limit
            // keeps its first limit-minus-one characters plus an ellipsis.
            val limits = when (realLineCount) {
                1 -> listOf(8)
                2 -> listOf(5, 8)
                3 -> listOf(5, 8, 5)
                4 -> listOf(3, 5, 8, 5)
                5 -> listOf(3, 5, 8, 5, 3)
                else -> listOf(3, 5, 8, 5, 3)
            }
            realLines = realLines.mapIndexed { i, str ->
                if (str.length > limits[i]) {
                    str.take(limits[i] - 1) + "..."
                } else str
            }
            // 垂直居中：剩余空间的一半作为起始偏移
            val startY = (bitmapHeight - realLineCount * lineHeight) / 2f + (lineHeight / 2f) + (textPaint.textSize / 2f) + 32
            // startY is the first baseline: half the unused height, plus half a line, half the
            // text size and 32 px. With a 40 px font and 5 lines in a 300 px bitmap, it is 40 + 22
            // + 20 + 32 = 114 px, and each following line sits 44 px lower. The paint is switched
            // to centre alignment for drawing at the bitmap's midpoint and restored afterwards.
            val oldAlign = textPaint.textAlign
            textPaint.textAlign = Paint.Align.CENTER

            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            for ((idx, line) in realLines.withIndex()) {
                val y = startY + (idx * lineHeight)
                canvas.drawText(line, bitmapWidth / 2f, y, textPaint)
            }

            textPaint.textAlign = oldAlign
            return bitmap
        }

        // 创建StaticLayout进行文字排版，兼容选字排版和自动换行
        val layout = StaticLayout(
            finalText, textPaint, bitmapWidth,
            Layout.Alignment.ALIGN_CENTER, lineSpacingMultiplier, 0f, true
        )

        // This first layout is used only to measure: its lineCount is compared with the allowed
        // number of lines.
        val lineCount = layout.lineCount

        val displayText: String
        val bitmapHeight: Int

        // 超出最大行数时截断并追加省略号
        if (lineCount > isDefaultShow ) {
            // When the text is too long, it is cut at the end offset of the last allowed line and
            // an ellipsis is appended. The height becomes the average line height, at least the
            // font size in px, times the allowed lines. For example, a 600 px layout of 10 lines
            // with 5 allowed gives 60 × 5 = 300 px.
            val lastLineEnd = layout.getLineEnd(isDefaultShow - 1)
            val truncatedText = finalText.subSequence(0, lastLineEnd).toString() + "..."
            displayText = truncatedText
            val charsPerLine = layout.height / lineCount
            // 每行高度不小于字体大小
            bitmapHeight = charsPerLine.coerceAtLeast(textSizePixels.toInt()) * isDefaultShow
        } else {
            // Text that fits keeps its measured height, raised to the font size in px when the
            // measured height is smaller.
            displayText = finalText
            // 确保位图高度不小于字体大小，避免过小导致显示问题
            bitmapHeight = layout.height.coerceAtLeast(textSizePixels.toInt())
        }

        // 重新创建StaticLayout以确保文字正确换行

        val finalLayout = StaticLayout(
            displayText, textPaint, bitmapWidth,
            Layout.Alignment.ALIGN_CENTER, lineSpacingMultiplier, 0f, true
        )

        // 创建位图并绘制文字
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        // The layout is rebuilt from the possibly shortened text and drawn onto the canvas.
        // Anything that lays out below the computed bitmap height is clipped.
        val canvas = Canvas(bitmap)

        // 绘制文字布局
        finalLayout.draw(canvas)

        return bitmap
    }



    /**
     * 将sp单位转换为px单位
     * @param context 上下文
     * @param sp sp单位
     * @return 对应的px值
     */
    internal fun sp2px(context: Context, sp: Float): Float {
        // applyDimension scales sp by density and the user's font scale; for example, 14 sp at
        // density 2.0 and font scale 1.0 is 28 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }

    /**
     * 将dp单位转换为px单位
     * @param context 上下文
     * @return 对应的像素值
     */
    internal fun Int.dp2px(context: Context):Int {
        // The float result is truncated by toInt; for example, 110 dp at density 2.75 is 302.5 and
        // returns 302.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.getResources().getDisplayMetrics()
        ).toInt()
    }




    //========================================== widget 全局变量 =====================================

    /**
     * 小组件设置
     */
    fun getWidgetSetting(): AXWidgetSetting? {
        // These accessors are thin wrappers over AppGlobal keyed by GlobalKeys; each getter
        // returns whatever was last put under its key, or null if nothing was stored.
        return AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_SETTING)
    }

    /**
     * 小组件设置
     */
    fun setWidgetSetting(value: AXWidgetSetting?) {
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING, value)
    }

    /**
     * 小组件列表
     */
    fun getWidgetAllSetting(): AXWidgetThemeMineAllBean? {
        return AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL)
    }

    /**
     * 小组件列表
     */
    fun setWidgetAllSetting(value: AXWidgetThemeMineAllBean?) {
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, value)
    }

    /**
     * 小组件当前选择的内容列表
     */
    fun getWidgetAllPost(): AXWidgetAllBean? {
        return AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_ALL_POST)
    }

    /**
     * 小组件当前选择的内容列表
     */
    fun setWidgetAllPost(value: AXWidgetAllBean?) {
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_ALL_POST, value)
    }

    /**
     * 小组件当前使用内容
     */
    fun getWidgetCurrentPost(): AXWidgetCurrentBean? {
        return AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_CURRENT_POST)
    }

    /**
     * 小组件当前使用内容
     */
    fun setWidgetCurrentPost(value: AXWidgetCurrentBean?) {
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_CURRENT_POST, value)
    }

    /**
     * One-shot bypass marker per widget id. When an entry is true, the next network path of
     * updateAppWidgetById skips the debounce. The entry is removed on both the debounced and the
     * allowed path, so it lasts for a single call.
     */
    private val firstAddFlag = mutableMapOf<Int, Boolean>()

    /**
     * 检查并同步默认的小组件配置
     * 本地没有任何默认配置时触发WorkManager从服务器拉取配置
     */
    fun checkAndSyncConfig(context: Context) {
        LogUtils.i("WidgetConfig", "检查并同步默认小组件配置")

        try {
            // 检查本地是否已保存任一默认样式配置
            var anyExist = false
            // Any one saved default-style key in the preferences file counts as configured; the
            // sync worker is queued only when none of the ALL_STYLES keys has a saved entry.
            for (style in WidgetStyleConfig.ALL_STYLES) {
                val existingConfig = WidgetConfigUtil.generateConfigKey(
                    style.pattern,
                    style.size,
                    style.styleId
                )
                val sharedPref = context.getSharedPreferences("AX_WIDGET_PREFS", Context.MODE_PRIVATE)
                if (sharedPref.contains(existingConfig)) {
                    anyExist = true
                    break
                }
            }

            // 如果已有配置，则无需拉取
            if (anyExist) {
                LogUtils.i("WidgetConfig", "本地已有默认配置，跳过拉取")
                return
            }

            // The one-time sync waits for a connected network and a battery that is not low, and
            // retries with exponential backoff. It is enqueued under a unique name with KEEP, so
            // repeated calls while it is pending or running do not add a second worker.
            LogUtils.i("WidgetConfig", "本地无默认配置，触发WorkManager拉取")

            // 定义网络约束条件
            val constraints = androidx.work.Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()

            // 创建OneTimeWorkRequest任务
            val workRequest = OneTimeWorkRequest.Builder(AXWidgetConfigSyncWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    1000,
                    TimeUnit.MILLISECONDS
                )
                .addTag("AXWidgetConfigSyncWorker")
                .build()

            // 将任务加入队列，确保不会重复添加
            WorkManager.getInstance(context).enqueueUniqueWork(
                "WIDGET_CONFIG_SYNC_WORK",
                ExistingWorkPolicy.KEEP, // 如果已有相同任务，保持现有任务
                workRequest
            )
        } catch (e: Exception) {
            // A failure here is logged and a short toast is shown; nothing is rethrown to the
            // caller.
            LogUtils.e("WidgetConfig", "检查并同步配置时发生异常", e)
            ToastUtils.showShort("小组件配置检查失败，将尝试重新获取")
        }
    }

    /**
     * 清空单个widgetId的缓存
     * @param widgetId 要清空的widget id
     */
    fun clearWidgetCache(widgetId: Int) {
        // Only this id's in-memory refresh time and cached response are cleared. Its request-time
        // entry and all preference values remain, so the next checks reload the stored timestamps
        // and both the 3-second and 30-minute windows still apply.
        widgetLastRefreshTime.remove(widgetId)
        widgetDataCache.remove(widgetId)
        LogUtils.d("WidgetDebug", "clearWidgetCache: 已清空$widgetId 的防抖和数据缓存")
    }

    /**
     * 清空所有widget的缓存
     */
    fun clearAllWidgetCache() {
        // Clearing the three maps drops only the memory copies. Preferences still hold the
        // timestamps, which the init helpers reload on the next check, but the cached responses
        // are gone until a request succeeds again.
        widgetLastRefreshTime.clear()
        widgetDataCache.clear()
        widgetLastRequestTime.clear()
        LogUtils.d("WidgetDebug", "clearAllWidgetCache: 已清空所有widget的防抖、数据和限流时间戳缓存")
    }

    /**
     * 根据配置计算自动刷新间隔
     * @param context 上下文
     * @param pattern 业务类型
     * @param size 布局大小
     * @param styleId 样式ID
     * @return 刷新间隔（分钟）
     */
    private fun calculateRefreshInterval(context: Context, pattern: String, size: String, styleId: String): Long {
        // 从下拉框配置中获取更换周期
        val config = getGlobalSetting(pattern, size, styleId, context)
        // The change-interval value is mapped to minutes: 1 gives 30, 2 gives 60, 4 gives 120 and
        // 48 gives 1,440. Any other value, a null value or no saved setting gives 720. The
        // 15-minute floor matches WorkManager's minimum periodic interval.
        val changeInterval = config?.changeInterval?.value
        
        // 刷新间隔（分钟）
        val intervalMinutes = when (changeInterval) {
            1 -> 30L   // 30分钟
            2 -> 60L    // 60分钟
            4 -> 120L  // 120分钟
            48 -> 24 * 60L  // 1440分钟
            else -> 12 * 60L // 默认720分钟
        }
        
        // WorkManager最小间隔为15分钟，所以取较大值
        return maxOf(intervalMinutes, 15L)
    }
    
    fun schedulePeriodicWork(context: Context, providerClass: Class<*>, intervalMinutes: Long = 15L) {
        LogUtils.i("WidgetScheduler", "开启周期性刷新任务: ${providerClass.simpleName}, 间隔: ${intervalMinutes}分钟")
        
        try {
            // 创建输入数据
            val inputData = Data.Builder()
                .putString("KEY_PROVIDER_CLASS", providerClass.name)
                .build()
            
            // 确保间隔不小于系统允许的最小值
            val actualInterval = maxOf(intervalMinutes, 15L)
            // The worker receives the provider's class name as input data. The interval is raised
            // to at least 15 minutes, so a requested interval of 10 runs every 15.
            LogUtils.i("WidgetScheduler", "实际刷新间隔: ${actualInterval}分钟（系统最小限制）")
            
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build()

            val periodicWorkRequest = PeriodicWorkRequest.Builder(
                WidgetRefreshSchedulerWorker::class.java,
                actualInterval,
                TimeUnit.MINUTES
            )
                .setInputData(inputData)
                .setConstraints(constraints)
                // 设置退避策略
                .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
                // 添加标签以便后续管理
                .addTag("PERIODIC_WORK_TAG_${providerClass.simpleName}")
                .build()

            // 使用执行类名作为唯一名称
            val workName = "PERIODIC_WORK_${providerClass.canonicalName}"

            // The work is unique per provider canonical name and uses UPDATE, so rescheduling the
            // same provider changes the existing request instead of queueing a second one. The tag
            // includes the simple class name, and failed runs retry with a 15-minute linear
            // backoff.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                workName,
                ExistingPeriodicWorkPolicy.UPDATE, // 如果已存在，则更新
                periodicWorkRequest
            )
            
            LogUtils.i("WidgetScheduler", "周期性任务已成功入队: $workName, 间隔: ${actualInterval}分钟")
            LogUtils.i("WidgetScheduler", "任务标签: PERIODIC_WORK_TAG_${providerClass.simpleName}")
            LogUtils.i("WidgetScheduler", "任务约束: 网络=${constraints.requiredNetworkType}")
            
        } catch (e: Exception) {
            LogUtils.e("WidgetScheduler", "开启周期性任务失败: ${providerClass.simpleName}", e)
        }
    }

    /**
     * 根据保存的配置计算实际的刷新间隔并开启周期性任务
     * @param context 上下文
     * @param providerClass 小组件Provider类
     */
    fun schedulePeriodicWorkWithConfig(context: Context, providerClass: Class<*>) {
        LogUtils.i("WidgetScheduler", "开始根据保存的配置开启周期性刷新任务: ${providerClass.simpleName}")
        
        // 获取已配置的样式信息，如果没有配置则使用默认值
        val styleConfig = WidgetStyleConfig.ALL_STYLES.find {
            // The first ALL_STYLES entry whose provider class name matches supplies the pattern,
            // size and style id. A provider shared by several styles therefore uses the first
            // matching style's saved interval.
            it.providerClass.name == providerClass.name
        }

        val intervalMinutes = if (styleConfig != null) {
            // 根据配置获取实际的刷新间隔
            calculateRefreshInterval(
                context,
                styleConfig.pattern,
                styleConfig.size,
                styleConfig.styleId
            )
        } else {
            // 如果没找到对应的样式配置，使用默认的频率
            LogUtils.w("WidgetScheduler", "未在WidgetStyleConfig中找到与Provider匹配的项，使用默认间隔！Provider全类名: ${providerClass.name}, 默认间隔: 30 分钟")

            // A provider not listed in ALL_STYLES is scheduled every 30 minutes.
            30L
        }

        schedulePeriodicWork(context, providerClass, intervalMinutes)
        LogUtils.i("WidgetScheduler", "周期性刷新任务调度成功: ${providerClass.simpleName}, 实际生效间隔: $intervalMinutes 分钟")
    }

    /**
     * 取消所有小组件的周期性任务
     * @param context 上下文
     */
    fun cancelAllPeriodicWork(context: Context) {
        LogUtils.i("WidgetScheduler", "取消所有小组件周期性刷新任务")
        try {
            // 取消每个提供者可能的周期性任务
            for (style in WidgetStyleConfig.ALL_STYLES) {
                // The unique names rebuilt here match those built in schedulePeriodicWork, so each
                // provider listed in ALL_STYLES has its periodic refresh cancelled; cancelling a
                // name that has no work does nothing.
                val workName = "PERIODIC_WORK_${style.providerClass.canonicalName}"
                WorkManager.getInstance(context).cancelUniqueWork(workName)
            }
            
            WorkManager.getInstance(context).cancelAllWorkByTag("PERIODIC_WORK_TAG")
            LogUtils.i("WidgetScheduler", "所有周期性任务已取消")
        } catch (e: Exception) {
            LogUtils.e("WidgetScheduler", "取消所有周期性任务失败", e)
        }
    }
}
