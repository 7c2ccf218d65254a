/*
 * Stores per-widget AXWidgetSetting objects as Gson JSON in a private SharedPreferences file,
 * keyed by configId. It also stores widgetId-to-configId bindings as int entries in the same file.
 * Two ConcurrentHashMaps mirror both kinds of entry: writes fill them directly, and reads fill
 * them on a miss. The expected order is generateUniqueConfigId, then saveConfigContent and
 * bindWidgetAndConfig (or saveAndBindConfig), then getWidgetConfig. Unbind and delete remove an
 * entry from both the cache and the file.
 */
package com.talterex.axe.desktopWidget

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson

import java.util.concurrent.ConcurrentHashMap

/**
 * 小组件独立配置管理类，核心功能：
 * 1. 生成configId并保存配置内容
 * 2. 绑定widgetId与configId（同一configId已绑定其他widgetId时打印警告并覆盖）
 * 3. 配置持久化存储（SharedPreferences + 内存缓存）
 */
object WidgetConfigManager {

    // ======================== 常量定义 ========================
    private const val SP_NAME = "AX_WIDGET_PRECISE_CONFIGS" // 独立SP
    /**
     * The full key is the prefix plus the configId; for example, configId 7123456 is stored as
     * CONFIG_CONTENT_7123456.
     */
    private const val KEY_CONFIG_CONTENT = "CONFIG_CONTENT_" // 配置内容key：CONFIG_CONTENT_{configId}
    /**
     * The full key is the prefix plus the widgetId, and the stored value is the configId as an
     * Int.
     */
    private const val KEY_WIDGET_CONFIG_BIND = "WIDGET_CONFIG_BIND_" // widgetId-configId绑定key
    /**
     * Used both as the rejected id and as the getInt default, so a missing binding reads back as
     * -1.
     */
    private const val INVALID_CONFIG_ID = -1

    // 内存缓存
    private val configContentCache = ConcurrentHashMap<Int, AXWidgetSetting>() // configId -> 配置内容
    /**
     * These are checked before SharedPreferences; they are filled lazily and are lost when the
     * process ends.
     */
    private val widgetConfigBindCache = ConcurrentHashMap<Int, Int>() // widgetId -> configId


    /**
     * 保存配置内容到SP
     * @param context 上下文（推荐传Application Context，避免内存泄漏）
     * @param configId 配置ID（唯一标识，绑定时关联）
     * @param setting 配置内容（含样式等参数）
     */
    fun saveConfigContent(
        context: Context,
        configId: Int,
        setting: AXWidgetSetting
    ) {
        // Only -1 is rejected here, so zero and other negative ids are saved as usual.
        if (configId == INVALID_CONFIG_ID) {
            LogUtils.e("WidgetConfig", "保存配置失败：configId为无效值($INVALID_CONFIG_ID)")
            return
        }

        // 1. 更新内存缓存
        configContentCache[configId] = setting
        // 2. 序列化后存入SP
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        val configJson = Gson().toJson(setting)
        // apply() commits to disk asynchronously, while the cache above makes the new value
        // readable at once.
        sp.edit().putString(KEY_CONFIG_CONTENT + configId, configJson).apply()
        LogUtils.d("WidgetConfig", "保存配置内容成功：configId=$configId, styleId=${setting.styleId}")
    }

    /**
     * 绑定Widget与configId
     * @param context 上下文
     * @param widgetId Widget唯一ID
     * @param configId 配置ID（需已调用saveConfigContent保存内容）
     */
    fun bindWidgetAndConfig(context: Context, widgetId: Int, configId: Int) {
        // widgetId must be positive, and configId must not be the -1 sentinel.
        if (widgetId <= 0 || configId == INVALID_CONFIG_ID) {
            LogUtils.e("WidgetConfig", "绑定失败：widgetId($widgetId)或configId($configId)无效")
            return
        }

        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // 1. 检查内存缓存中configId是否已被其他widgetId绑定
        var foundInCache = false
        // The loop does not stop at the first match, so each other widget bound to this configId
        // is logged. Their entries are left in place, so all of them keep resolving to the same
        // configId.
        for ((boundWidgetId, boundConfigId) in widgetConfigBindCache) {
            if (boundConfigId == configId && boundWidgetId != widgetId) {
                LogUtils.w("WidgetConfig", "警告：configId=$configId 已绑定到widgetId=$boundWidgetId，当前widgetId=$widgetId 将覆盖绑定")
                foundInCache = true
            }
        }

        // 内存缓存中未发现时，再从SP查询是否已有绑定
        if (!foundInCache) {
            // The whole file is scanned only when the cache found no conflict. Only Int values
            // under the binding prefix count.
            for ((key, value) in sp.all) {
                if (key.startsWith(KEY_WIDGET_CONFIG_BIND) && value is Int) {
                    // Strips the prefix to recover the widgetId; a key whose suffix is not numeric
                    // yields null and is skipped.
                    val boundWidgetId = key.replace(KEY_WIDGET_CONFIG_BIND, "").toIntOrNull()
                    if (boundWidgetId != null && boundWidgetId != widgetId && value == configId) {
                        LogUtils.w("WidgetConfig", "警告：SP中configId=$configId 已绑定到widgetId=$boundWidgetId")
                    }
                }
            }
        }

        // 2. 更新内存缓存+SP
        widgetConfigBindCache[widgetId] = configId
        // putInt replaces any earlier configId bound to the same widgetId.
        sp.edit().putInt(KEY_WIDGET_CONFIG_BIND + widgetId, configId).apply()
        LogUtils.d("WidgetConfig", "绑定Widget与配置成功：widgetId=$widgetId -> configId=$configId")
    }

    /**
     * Widget读取自身绑定的配置内容
     * @param context 上下文
     * @param widgetId Widget唯一ID
     * @return 绑定的配置内容（null表示未绑定或未找到配置）
     */
    fun getWidgetConfig(context: Context, widgetId: Int): AXWidgetSetting? {
        // 第一步：查询绑定关系
        val configId = widgetConfigBindCache[widgetId] ?: run {
            // On a cache miss the binding is read from SharedPreferences. Only a real id is
            // cached, so an unbound widget rereads the file on every call.
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            sp.getInt(KEY_WIDGET_CONFIG_BIND + widgetId, INVALID_CONFIG_ID).also {
                if (it != INVALID_CONFIG_ID) widgetConfigBindCache[widgetId] = it
            }
        }

        // 第二步：未绑定时打印日志
        if (configId == INVALID_CONFIG_ID) {
            LogUtils.d("WidgetConfig", "未找到Widget绑定的configId：widgetId=$widgetId")
            return null
        }

        // 第三步：查询绑定的配置内容
        return configContentCache[configId] ?: run {
            // Content missing from the cache is read as JSON. A null or empty string counts as no
            // config.
            val configJson = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(KEY_CONFIG_CONTENT + configId, null)
            configJson?.takeIf { it.isNotEmpty() }?.let {
                // The parsed object is cached for later calls. Gson throws on malformed JSON, and
                // that exception is not caught here.
                Gson().fromJson(it, AXWidgetSetting::class.java).also { config ->
                    configContentCache[configId] = config
                }
            }.also {
                // A null result means there is a binding but its content is missing.
                if (it == null) {
                    LogUtils.d("WidgetConfig", "未找到configId对应的配置：configId=$configId")
                }
            }
        }
    }

    /**
     * 解除Widget与配置的绑定
     * @param context 上下文
     * @param widgetId Widget唯一ID
     */
    fun unbindWidgetConfig(context: Context, widgetId: Int) {
        // 从内存缓存和SP中移除绑定关系
        widgetConfigBindCache.remove(widgetId)
        // Only the binding is removed; the config content under CONFIG_CONTENT_ stays stored.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_WIDGET_CONFIG_BIND + widgetId)
            .apply()
        LogUtils.d("WidgetConfig", "解除Widget绑定关系成功：widgetId=$widgetId")
    }

    /**
     * 删除配置内容
     * @param context 上下文
     * @param configId 配置ID
     */
    fun deleteConfigContent(context: Context, configId: Int) {
        if (configId == INVALID_CONFIG_ID) {
            LogUtils.e("WidgetConfig", "删除配置失败：configId为无效值($INVALID_CONFIG_ID)")
            return
        }

        // 从内存缓存和SP中删除配置内容
        configContentCache.remove(configId)
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_CONFIG_CONTENT + configId)
            .apply()
        LogUtils.d("WidgetConfig", "删除配置内容成功：configId=$configId")
    }

    /**
     * 生成configId：widgetId * 1000000 + 当前时间戳后6位
     * @param widgetId Widget唯一ID
     * @return configId
     */
    fun generateUniqueConfigId(
        widgetId: Int,
    ): Int {
        // Example: widgetId 7 at a time whose last six millisecond digits are 123456 gives
        // 7,123,456. For widgetId 2147 and above the Int sum can pass Int.MAX_VALUE and wrap. The
        // same widget in the same millisecond gets the same id.
        return (widgetId * 1000000) + (System.currentTimeMillis() % 1000000).toInt()
    }

    /**
     * 批量保存配置+绑定（便捷方法）
     * @param context 上下文
     * @param widgetId Widget唯一ID
     * @param configId 配置ID
     * @param setting 配置内容
     */
    fun saveAndBindConfig(
        context: Context,
        widgetId: Int,
        configId: Int,
        setting: AXWidgetSetting
    ) {
        // The content is saved before the binding. A -1 configId makes both calls log and return
        // without writing.
        saveConfigContent(context, configId, setting)
        bindWidgetAndConfig(context, widgetId, configId)
    }

    /**
     * 清空所有配置和绑定关系
     * @param context 上下文
     */
    fun clearAllConfigs(context: Context) {
        // 清空内存缓存
        configContentCache.clear()
        // clear() below empties the whole file, removing both the content and the binding entries.
        widgetConfigBindCache.clear()
        // 清空SP存储
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        LogUtils.d("WidgetConfig", "清空所有配置（内容+绑定关系）成功")
    }

    /**
     * 按条件查询配置列表
     * @param context 上下文
     * @param itemType 条目类型（可选，传null不过滤）
     * @param layoutSize 布局尺寸（可选，传null不过滤）
     * @param styleId 样式ID（可选，传null不过滤）
     * @return 匹配的配置列表
     */
    fun getConfigsByCondition(
        context: Context,
        itemType: String? = null,
        layoutSize: String? = null,
        styleId: String? = null
    ): List<AXWidgetSetting> {
        val resultList = mutableListOf<AXWidgetSetting>()
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // The query reads only SharedPreferences, not the cache. Content saved with apply() is
        // already visible in the preferences' in-memory map.
        val allSpData = sp.all

        allSpData.forEach { (key, value) ->
            // 筛选配置内容key（排除绑定关系key）
            if (key.startsWith(KEY_CONFIG_CONTENT) && value is String) {
                // A new Gson parse runs for each stored config, with no cache reuse.
                val config = Gson().fromJson(value, AXWidgetSetting::class.java)
                // 条件过滤
                val isItemTypelMatch = itemType?.let { config.itemType  == it } ?: true
                val isLayoutSizeMatch = layoutSize?.let {config.layoutSize  == it } ?: true
                val isStyleMatch = styleId?.let { config.styleId == it } ?: true

                if (isItemTypelMatch && isLayoutSizeMatch && isStyleMatch) {
                    resultList.add(config)
                }
            }
        }
        return resultList
    }

    /**
     * 删除Widget的配置绑定关系及配置内容
     * @param context 上下文
     * @param widgetId Widget唯一ID
     * @param deleteConfig 是否同时删除配置内容（默认false，仅解绑）
     */
    fun deleteWidgetConfig(
        context: Context,
        widgetId: Int,
        deleteConfig: Boolean = false
    ) {
        // 1. 先获取当前绑定的configId
        val configId = widgetConfigBindCache[widgetId] ?: run {
            // The configId is read before unbinding, because unbinding deletes the key it comes
            // from.
            val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            sp.getInt(KEY_WIDGET_CONFIG_BIND + widgetId, INVALID_CONFIG_ID)
        }
        // 2. 解绑
        unbindWidgetConfig(context, widgetId)
        // 3. 根据参数决定是否删除配置内容
        if (deleteConfig && configId != INVALID_CONFIG_ID) {
            deleteConfigContent(context, configId)
        }
        LogUtils.d("WidgetConfig", "删除Widget配置成功：widgetId=$widgetId，是否删除配置内容：$deleteConfig")
    }
}
