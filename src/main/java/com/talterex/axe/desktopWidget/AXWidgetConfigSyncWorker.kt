/*
 * Runs as a WorkManager coroutine job that fetches default desktop-widget configurations from the
 * server, merges them into the locally cached widget settings, and then asks each placed widget
 * that has a chosen style to redraw. doWork drives the sequence: syncWidgetConfigHus makes a
 * blocking Retrofit call, saveDefaultWidgetConfigs turns each group's cards into setting entries
 * and appends only those whose item type, layout size and style id are not already cached, and
 * refreshAllWidgets sends the refresh broadcasts. The merged list is stored both in AppGlobal and
 * as JSON in the "AX_WIDGET_CACHE" preferences, and this write happens before any broadcast is
 * sent.
 */
package com.talterex.axe.desktopWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetHusBean
import com.talterex.axe.bean.AXWidgetIntConfigItem
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.desktopWidget.config.WidgetConfigUtil
import com.talterex.axe.desktopWidget.config.WidgetStyleConfig
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import java.util.Random

class AXWidgetConfigSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * TAG labels only the cache statistics printed by printAllCacheData, while the other log lines
     * use the literal "WidgetConfig" tag or DAILY_COPY_TAG.
     */
    companion object {
        const val TAG = "AXWidgetConfigSyncWorker"

        // 精选文案相关日志的TAG，方便过滤查看
        const val DAILY_COPY_TAG = "WidgetConfig-DailyCopy"
    }

    /**
     * Returns success only when the HTTP call succeeded and the body code is 2000; every other
     * path returns Result.failure, which WorkManager treats as final with no retry. This includes
     * an exception thrown while saving or refreshing.
     */
    override suspend fun doWork(): Result {
        LogUtils.i("WidgetConfig", "【Worker】开始同步默认小组件配置")
        return try {
            // Null here means the call itself threw; the ?. checks below then take the
            // network-failure branch, which logs the message as null.
            val widgetConfigHusResponse = syncWidgetConfigHus()

            if (widgetConfigHusResponse?.isSuccessful == true) {
                val response = widgetConfigHusResponse.body()

                if (response?.code == 2000) {
                    // A missing data list is treated as empty, so nothing is appended, but the
                    // cache is still rewritten, the refresh event posted and widgets refreshed.
                    val husList = response.data ?: emptyList()
                    LogUtils.i("WidgetConfig", "【Worker】获取到widgetConfigHus数据：${husList.size}个")
                    saveDefaultWidgetConfigs(husList)

                    LogUtils.i("WidgetConfig", "【Worker】默认小组件配置同步完成")
                    // Runs only after saveDefaultWidgetConfigs has returned, so the broadcasts are
                    // sent after the cache has been written.
                    refreshAllWidgets(applicationContext)
                    Result.success()
                } else {
                    LogUtils.e("WidgetConfig", "【Worker】获取widgetConfigHus数据失败：Code=${response?.code}")
                    Result.failure()
                }
            } else {
                LogUtils.e("WidgetConfig", "【Worker】网络请求失败：${widgetConfigHusResponse?.message()}")
                Result.failure()
            }
        } catch (e: Exception) {
            LogUtils.e("WidgetConfig", "【Worker】同步配置时发生异常", e)
            Result.failure()
        }
    }

    /**
     * execute() is synchronous and blocks the worker's thread until the response arrives. Any
     * exception it throws, such as an IOException with no network, becomes null so that doWork
     * reports failure through its normal branch.
     */
    private fun syncWidgetConfigHus(): Response<AXResponse<List<AXWidgetHusBean>>>? {
        val apiCall = MainApplication.getInstance().apiService.getwidgetConfigHusv2()
        return try {
            apiCall.execute()
        } catch (e: Exception) {
            LogUtils.e("WidgetConfig", "【Worker】同步网络请求异常", e)
            null
        }
    }

    /**
     * Covers only the three provider classes listed. Each widget instance gets its own broadcast,
     * and instances without a stored style are left untouched.
     */
    private fun refreshAllWidgets(context: Context) {
        LogUtils.i("WidgetConfig", "【Worker】配置同步完成，触发所有小组件刷新（跳过防抖）")

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetProviders = listOf(
            ComponentName(context, WidgetProvider2x2::class.java),
            ComponentName(context, WidgetProvider4x2::class.java),
            ComponentName(context, WidgetProvider4x4::class.java)
        )

        widgetProviders.forEach { provider ->
            val widgetIds = appWidgetManager.getAppWidgetIds(provider)

            if (widgetIds.isNotEmpty()) {
                widgetIds.forEach { appWidgetId ->
                    val selectedStyleId = WidgetConfigUtil.getWidgetSelectedStyleId(appWidgetId)

                    // A null or empty selected style id means the widget still shows its default
                    // layout, so no broadcast is sent for it.
                    if (!selectedStyleId.isNullOrEmpty()) {
                        // setComponent makes the broadcast explicit, so only this provider class
                        // receives it, and only for this one widget id.
                        val intent = Intent("com.talterex.axe.widget.ACTION_REFRESH").apply {
                            setComponent(provider)
                            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                            putExtra("com.talterex.axe.widget.EXTRA_SKIP_DEBOUNCE", true)
                        }

                        context.sendBroadcast(intent)

                        LogUtils.i(
                            "WidgetConfig",
                            "【Worker】已发送跳过防抖的刷新广播：${provider.className}，widgetId=$appWidgetId，styleId=$selectedStyleId"
                        )
                    } else {
                        LogUtils.i("WidgetConfig", "【Worker】widgetId=$appWidgetId 未选择样式，保持默认布局，跳过刷新")
                    }
                }
            }
        }
    }

    /**
     * 保存默认小组件配置：只追加SP中尚未存在的配置，并打印字号、颜色等日志
     */
    private fun saveDefaultWidgetConfigs(husList: List<AXWidgetHusBean>) {
        // Reads the cache that this method later rewrites; a missing key starts from an empty
        // list.
        val prefs = applicationContext.getSharedPreferences("AX_WIDGET_CACHE", Context.MODE_PRIVATE)
        val existJson = prefs.getString("DESKTOP_WIDGET_SETTING_ALL", null)

        // An unparseable cache is treated as empty, so the write at the end replaces the stored
        // string with only the defaults added in this run, and earlier entries are dropped.
        val existAllBean: AXWidgetThemeMineAllBean = if (existJson != null) {
            try {
                GsonUtils.fromJson(existJson, AXWidgetThemeMineAllBean::class.java)
            } catch (e: Exception) {
                AXWidgetThemeMineAllBean(ArrayList())
            }
        } else {
            AXWidgetThemeMineAllBean(ArrayList())
        }

        // The list is mutated in place, so entries appended earlier in this run take part in later
        // duplicate checks. Two cards in one response with the same item type, layout size and
        // style id therefore produce a single entry.
        val allListMine = existAllBean.list ?: ArrayList()
        printAllCacheData("初始缓存", allListMine)

        val currentTime = System.currentTimeMillis()
        val indexRandom = Random(currentTime)

        husList.forEach { hus ->
            val title = hus.title ?: "未知组件"
            val bean = hus.type ?: ""
            val cards = hus.cards

            if (cards.isNullOrEmpty()) {
                LogUtils.w("WidgetConfig", "分组无卡片数据，跳过：$title-$bean")
                return@forEach
            }

            // Matching is case-insensitive and the first matching substring wins. A title matching
            // none of them yields "", and the whole group is skipped below, even if its cards'
            // style ids would be found in WidgetStyleConfig.
            val groupItemType = when {
                title.contains("每日正念", true) -> "selected_pictures"
                title.contains("古诗词", true) -> "ancient_poems"
                title.contains("热点日历", true) -> "hot_calendar"
                title.contains("每日文案", true) -> "selected_copy"
                title.contains("精选文案", true) -> {
                    LogUtils.i(DAILY_COPY_TAG, "【精选文案】匹配到分组：标题=$title，类型=$bean，卡片数量=${cards.size} 张")
                    "daily_copy"
                }
                else -> ""
            }

            // "4x4" maps to large and "4x2" to middle; anything else, including a missing type
            // that became "", maps to small.
            val groupLayoutSize = when (bean.lowercase()) {
                "4x4" -> "large"
                "4x2" -> "middle"
                else -> "small"
            }

            if (groupItemType.isEmpty() || groupLayoutSize.isEmpty()) {
                LogUtils.w("WidgetConfig", "分组标识不完整，跳过：$title-$bean，itemType=$groupItemType，layoutSize=$groupLayoutSize")
                return@forEach
            }

            cards.forEach { card ->
                val cardStyleId = card.styleId ?: ""
                if (cardStyleId.isEmpty()) {
                    LogUtils.w("WidgetConfig", "卡片styleId为空，跳过：分组=$title-$bean")
                    return@forEach
                }

                // A style id found in WidgetStyleConfig overrides both group-derived values with
                // the style's own pattern and size. Otherwise the group values are used as the
                // fallback.
                val styleConfig = WidgetStyleConfig.findByStyleId(cardStyleId)
                val (itemType, layoutSize) = if (styleConfig != null) {
                    val matchedItemType = styleConfig.pattern
                    val matchedLayoutSize = styleConfig.size

                    if (matchedItemType == "daily_copy") {
                        LogUtils.i(DAILY_COPY_TAG, "【精选文案】匹配到卡片：styleId=$cardStyleId，映射为itemType=$matchedItemType，layoutSize=$matchedLayoutSize")
                    }

                    matchedItemType to matchedLayoutSize
                } else {
                    LogUtils.w(DAILY_COPY_TAG, "【精选文案】卡片styleId未匹配，使用分组兜底：styleId=$cardStyleId，兜底itemType=$groupItemType，layoutSize=$groupLayoutSize")
                    groupItemType to groupLayoutSize
                }

                // Both branches apply the same three-field key (cached config_json itemType and
                // layoutSize plus widgetStyle styleId). The daily_copy branch only adds a log line
                // reporting the outcome.
                if (itemType == "daily_copy") {
                    var isExist = false
                    for (existingBean in allListMine) {
                        val existItemType = existingBean.config_json?.itemType
                        val existLayoutSize = existingBean.config_json?.layoutSize
                        val existStyleId = existingBean.widgetStyle?.styleId

                        if (existItemType == itemType &&
                            existLayoutSize == layoutSize &&
                            existStyleId == cardStyleId
                        ) {
                            isExist = true
                            break
                        }
                    }

                    LogUtils.i(DAILY_COPY_TAG, "【精选文案】去重判断：itemType=$itemType，layoutSize=$layoutSize，styleId=$cardStyleId，是否已存在=$isExist")

                    if (isExist) {
                        LogUtils.i(DAILY_COPY_TAG, "【精选文案】跳过保存：SP已有相同配置，无需重复存储")
                        return@forEach
                    }
                } else {
                    val isExist = allListMine.any { existingBean ->
                        val existItemType = existingBean.config_json?.itemType
                        val existLayoutSize = existingBean.config_json?.layoutSize
                        val existStyleId = existingBean.widgetStyle?.styleId
                        existItemType == itemType && existLayoutSize == layoutSize && existStyleId == cardStyleId
                    }

                    if (isExist) {
                        LogUtils.i("WidgetConfig", "SP已有用户配置，跳过默认保存：$itemType-$layoutSize-$cardStyleId（分组：$title）")
                        return@forEach
                    }
                }

                // When showPostCover is true the cover comes from the post detail, otherwise from
                // the card. Surrounding whitespace is trimmed, and a backtick is removed only when
                // one sits at both ends.
                val isShowImage = card.showPostCover ?: false
                val coverUrl = if (isShowImage) {
                    card.postDetail?.cover?.trim()?.removeSurrounding("`") ?: ""
                } else {
                    card.cover?.trim()?.removeSurrounding("`") ?: ""
                }
                // A missing duration defaults to 24. The label is built from half the value, so 24
                // gives "12" plus the hour suffix, while the stored value stays 24.
                val apiUpdateDuration = card.updateDuration ?: 24
                val changeIntervalName = "${apiUpdateDuration / 2}小时"
                val changeInterval = AXWidgetIntConfigItem(changeIntervalName, apiUpdateDuration)
                val apiFontSize = card.fontSize ?: 14f
                val apiContent = card.postDetail?.content ?: ""
                val apiAuthorName = card.postDetail?.referAuthorName ?: ""
                val apiWorksName = card.postDetail?.referWorksName ?: ""
                // selected_copy cards always get black text and opacity 20, ignoring the card's
                // colour. All other types use the card colour, defaulting to white, with opacity
                // 100.
                val apiFontColor = if (itemType == "selected_copy") {
                    "#000000"
                } else {
                    card.fontColor ?: "#FFFFFF"
                }
                // The background image is enabled exactly when a non-empty cover URL was found;
                // autoRefresh below is set true regardless.
                val isAutoRefresh = coverUrl.isNotEmpty()
                // The group's subTitle serves as both the config title and the style name, with
                // different fallbacks when it is null.
                val configTitle = hus.subTitle ?: "默认组件"
                val styleName = hus.subTitle ?: "默认样式"
                val alpha = if (itemType == "selected_copy") 20 else 100

                val setting = AXWidgetSetting(
                    fontSize = apiFontSize,
                    customizeSentence = false,
                    sentence = apiContent,
                    referAuthorName = apiAuthorName,
                    referWorksName = apiWorksName,
                    tagList = ArrayList(),
                    sourceList = ArrayList(),
                    changeInterval = changeInterval,
                    autoRefresh = true,
                    fontColor = apiFontColor,
                    isShowBackgroundImage = isAutoRefresh,
                    customBackgroundImage = coverUrl,
                    configTitle,
                    styleName,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    backgroundOpacity = alpha,
                    layoutSize = layoutSize,
                    itemType = itemType,
                    showPostCover = isShowImage,
                    styleId = card.styleId
                )

                // Copies the card's server fields as they are, but forces the logo, settings and
                // refresh flags off for these default entries.
                val cardBean = AXWidgetCardBean(
                    postDetail = card.postDetail,
                    cover = card.cover,
                    bgOpacity = card.bgOpacity,
                    fontSize = card.fontSize,
                    styleId = card.styleId,
                    showLogo = false,
                    showSetting = false,
                    showRefresh = false,
                    postSource = card.postSource,
                    showPostCover = card.showPostCover,
                    fontFamily = card.fontFamily,
                    updateDuration = card.updateDuration,
                    fontColor = card.fontColor,
                    view_permission = card.view_permission,
                    styleDetails = card.styleDetails
                )

                val settingJson = GsonUtils.toJson(setting)
                // Default entries carry zero ids and user id, and both timestamps are the current
                // epoch milliseconds as strings. config holds the JSON form of the same setting
                // object that config_json holds.
                val newAXWidgetThemeMineBean = AXWidgetThemeMineBean(
                    config = settingJson,
                    config_json = setting,
                    created_at = System.currentTimeMillis().toString(),
                    id = 0,
                    updated_at = System.currentTimeMillis().toString(),
                    user_id = 0,
                    widgetStyle = cardBean,
                    widget_style_id = 0
                )

                if (itemType == "daily_copy") {
                    LogUtils.i(DAILY_COPY_TAG, "【精选文案】开始保存默认配置 >>>")
                    LogUtils.i(DAILY_COPY_TAG, "  itemType：$itemType")
                    LogUtils.i(DAILY_COPY_TAG, "  layoutSize：$layoutSize（${if (layoutSize == "large") "4x4大尺寸" else "4x2中尺寸"}）")
                    LogUtils.i(DAILY_COPY_TAG, "  styleId：$cardStyleId")
                    // 打印字号、颜色、背景图及刷新参数
                    LogUtils.i(DAILY_COPY_TAG, "  字体大小：${setting.fontSize}f")
                    LogUtils.i(DAILY_COPY_TAG, "  字体颜色：${setting.fontColor}")
                    LogUtils.i(DAILY_COPY_TAG, "  是否显示背景图：${setting.isShowBackgroundImage}")
                    LogUtils.i(DAILY_COPY_TAG, "  背景图地址：${setting.customBackgroundImage ?: "无"}")
                    LogUtils.i(DAILY_COPY_TAG, "  自动刷新：${setting.autoRefresh}，刷新间隔：${setting.changeInterval?.value}小时")
                    LogUtils.i(DAILY_COPY_TAG, "  全局Key：无")
                    LogUtils.i(DAILY_COPY_TAG, "【精选文案】配置保存完成 <<<")
                }

                // Appended at the end, so existing entries keep their order and position.
                allListMine.add(newAXWidgetThemeMineBean)

                LogUtils.i(
                    "WidgetConfig",
                    "已保存默认配置：$groupItemType-$groupLayoutSize-$cardStyleId | ",
                )

            }
        }

        printAllCacheData("最终缓存", allListMine)

        // The in-memory copy in AppGlobal is set first. apply() then queues the preferences write
        // to disk without waiting, and the EventBus event is posted afterwards.
        val newAllBean = AXWidgetThemeMineAllBean(allListMine)
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, newAllBean)
        prefs.edit().putString("DESKTOP_WIDGET_SETTING_ALL", GsonUtils.toJson(newAllBean)).apply()

        LogUtils.i("WidgetConfig", "默认配置批量保存完成，SP共${allListMine.size}条配置")
        EventBus.getDefault().post(BaseMessageEvent("widget_mine_refresh", null))
    }

    /**
     * Logging only: it reads the list without changing it and prints a count plus one line per
     * entry, grouped by item type.
     */
    private fun printAllCacheData(stage: String, allBeans: List<AXWidgetThemeMineBean>) {
        LogUtils.i(TAG, "【$stage】缓存数据统计 >>>")
        LogUtils.i(TAG, "  总配置数量：${allBeans.size} 条")

        // mutableMapOf keeps insertion order, so types are printed in the order they first appear.
        // Entries with no config_json or item type are grouped under "unknown".
        val typeCountMap = mutableMapOf<String, MutableList<AXWidgetThemeMineBean>>()
        allBeans.forEach { bean ->
            val itemType = bean.config_json?.itemType ?: "unknown"
            typeCountMap.getOrPut(itemType) { mutableListOf() }.add(bean)
        }

        typeCountMap.forEach { (type, list) ->
            LogUtils.i(TAG, "  【$type】类型配置数量：${list.size} 条")

            list.forEachIndexed { index, bean ->
                val settingBean = bean.config_json
                val config = bean.widgetStyle

                LogUtils.i(
                    TAG,
                    "    ${index}: itemType=${settingBean?.itemType}，layoutSize=${settingBean?.layoutSize}，" +
                            "styleId=${config?.styleId}，configId=${settingBean?.configId}，" +
                            "fontSize=${settingBean?.fontSize}f，fontColor=${settingBean?.fontColor}"
                )

                // The background line is printed only for entries whose setting turns the
                // background image on.
                if (settingBean?.isShowBackgroundImage == true) {
                    LogUtils.i(
                        TAG,
                        "       背景图：${if (settingBean.customBackgroundImage?.isNotEmpty() == true) "有" else "无"}，showPostCover=${settingBean.showPostCover}"
                    )
                }
            }
        }

        LogUtils.i(TAG, "【$stage】缓存数据统计 <<<")
    }
}
