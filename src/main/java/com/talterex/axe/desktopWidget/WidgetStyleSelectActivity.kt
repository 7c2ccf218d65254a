/*
 * Lets the user pick one of the saved widget configurations of a given size and apply it to a
 * single home-screen widget. onCreate calls initView and then loadStyleList, which reads the
 * widget id and size from the intent and fills the list through getAllSavedConfigsBySize. That
 * method resolves the shared configuration list from the in-memory store first, then from MMKV
 * JSON, then from a registered data source. Tapping a row runs applyStyle, which uses the
 * appWidgetId and currentSize fields set earlier to copy, re-stamp, save and bind the
 * configuration, refresh the widget and close the screen.
 */
package com.talterex.axe.desktopWidget

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.databinding.ActivityWidgetStyleSelectBinding
import com.talterex.axe.desktopWidget.config.WidgetConfigUtil

@Suppress("DEPRECATION")
class WidgetStyleSelectActivity : AXBaseActivity<ActivityWidgetStyleSelectBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWidgetStyleSelectBinding =
        ActivityWidgetStyleSelectBinding::inflate

    /**
     * -1 means the intent carried no widget id; loadStyleList overwrites it and applyStyle relies
     * on the value it sets.
     */
    private var appWidgetId = -1
    /**
     * Size key used both to filter saved configurations and as the fallback layoutSize in
     * applyStyle.
     */
    private var currentSize = "small"
    /**
     * Created in loadStyleList; it is only assigned if a valid widget id arrived.
     */
    private lateinit var adapter: WidgetStyleAdapter

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar_all_layout
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * initView runs first so loadStyleList can replace the generic title and attach the adapter to
     * a RecyclerView that already has its layout manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        loadStyleList()
    }

    private fun initView() {
        binding.imvBack.setOnClickListener { finish() }
        binding.tvTitle.text = "选择样式"

        // 设置 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 加载所有已保存的配置并解析 styleId
     */
    private fun loadStyleList() {
        // 1. 获取 Intent 参数
        appWidgetId = intent.getIntExtra("appWidgetId", -1)
        // A missing size extra falls back to "small", so the list then shows only small
        // configurations.
        currentSize = intent.getStringExtra("size") ?: "small"

        // Finishing here means no list is built and applyStyle can never run with an invalid
        // widget id.
        if (appWidgetId == -1) {
            LogUtils.e("WidgetDebug", "获取 appWidgetId 失败")
            finish()
            return
        }

        // 动态更新标题
        val widgetSizeName = when (currentSize) {
            "small" -> "小号"
            "middle" -> "中号"
            "large" -> "大号"
            else -> ""
        }
        // For example, "middle" maps to 中号 and gives 选择中号组件样式; an unknown size leaves the generic
        // title.
        binding.tvTitle.text = if (widgetSizeName.isNotEmpty()) "选择${widgetSizeName}组件样式" else "选择样式"

        // 3. 从 AppGlobal 缓存中获取所有已保存的配置（优先使用缓存）
        val allSavedConfigs = getAllSavedConfigsBySize(currentSize)

        // 4. 初始化 RecyclerView Adapter
        adapter = WidgetStyleAdapter(allSavedConfigs) { configItem ->
            applyStyle(configItem)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 从缓存中获取指定尺寸的所有已保存配置（纯数据配置列表）
     */
    private fun getAllSavedConfigsBySize(size: String): List<WidgetConfigItem> {
        // The list stays empty, rather than null, when no cached data resolves or nothing matches
        // the size.
        val resultList = ArrayList<WidgetConfigItem>()
        val key = GlobalKeys.DESKTOP_WIDGET_SETTING_ALL

        // 优先从 AppGlobal 内存缓存获取
        AppGlobal.checkHasInit()
        // The lookup order is the in-memory store, then MMKV, then the registered data source;
        // each later step runs only while cached is still null.
        var cached: Any? = AppGlobal.mStore.getData(key.name)
        var loadFailed = false
        if (cached == null) {
            // 内存中没有时从 MMKV 解析并写回内存缓存
            try {
                if (mmkv.containsKey(key.name)) {
                    val parsed: AXWidgetThemeMineAllBean? = GsonUtils.fromJson(
                        mmkv.decodeString(key.name),
                        object : TypeToken<AXWidgetThemeMineAllBean>() {}.type
                    )
                    // If the parse yields null, the cast to Any throws, the catch sets loadFailed
                    // and the key is removed below.
                    AppGlobal.mStore.addData(key.name, parsed as Any)
                    cached = parsed
                }
            } catch (e: Exception) {
                loadFailed = true
            }
        }
        // After a failed MMKV parse the data source is skipped entirely, so this call returns an
        // empty list.
        if (loadFailed) {
            AppGlobal.remove(key)
        } else {
            // 仍为空时尝试从注册的数据源获取
            try {
                // A value from the data source is stored through AppGlobal.put, so later lookups
                // hit the memory store directly.
                if (cached == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val value = AppGlobal.mDataSource[key.name]?.invoke()
                    if (value != null) {
                        AppGlobal.put(key, value)
                        cached = value as AXWidgetThemeMineAllBean
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(key)
            }
        }
        // Entries without config_json never equal size, so the filter drops them.
        val allSetting = cached as AXWidgetThemeMineAllBean?

        allSetting?.list?.filter { mineBean ->
            // 筛选指定尺寸的配置
            mineBean.config_json?.layoutSize == size
        }?.forEach { mineBean ->
            // 提取 styleId 并构造 Item
            val styleId = mineBean.widgetStyle?.styleId ?: ""
            // A missing widgetStyle gives an empty styleId, but the entry is still listed.
            resultList.add(
                WidgetConfigItem(
                    configId = mineBean.id,
                    styleId = styleId,
                    configName = mineBean.config_json?.name ?: "默认配置",
                    mineBean = mineBean
                )
            )
        }
        return resultList
    }

    /**
     * 应用配置（核心业务逻辑）
     */
    private fun applyStyle(configItem: WidgetConfigItem) {
        // 1. 保存 styleId 到组件配置（使用 WidgetConfigUtil）
        WidgetConfigUtil.saveWidgetSelectedStyleId(appWidgetId, configItem.styleId)

        // 2. 深拷贝配置（避免修改缓存中的原数据）
        val sourceConfig = configItem.mineBean.config_json!!
        // A Gson round trip builds a separate AXWidgetSetting, so the edits below do not change
        // the object held in the shared cached list.
        val newConfig = AXWidgetSetting::class.java.run {
            GsonUtils.fromJson(GsonUtils.toJson(sourceConfig), this)
        }

        // 3. 更新配置中的 styleId 和 configId
        newConfig.styleId = configItem.styleId

        // 生成组件专属配置ID
        val widgetUniqueConfigId = generateWidgetUniqueConfigId(appWidgetId)
        // The fresh id is generated for this widget, so the original configuration's id is not
        // reused.
        newConfig.configId = widgetUniqueConfigId // 设置唯一配置ID

        // 补充布局尺寸（如果原配置未携带）
        if (newConfig.layoutSize.isNullOrEmpty()) {
            // Only an empty or null layoutSize is replaced; a size already stored in the copy is
            // kept, even if it differs from currentSize.
            newConfig.layoutSize = currentSize
        }

        // 4. 保存新配置并绑定组件配置ID（核心逻辑）
        WidgetConfigManager.saveAndBindConfig(
            context = this@WidgetStyleSelectActivity,
            widgetId = appWidgetId,
            configId = widgetUniqueConfigId, // 使用组件专属配置ID
            setting = newConfig
        )

        // 5. 刷新当前组件内容
        AXWidgetUtil.updateAppWidgetById(this, appWidgetId)

        // 6. 提示并返回
        Toast.makeText(this, "安装成功", Toast.LENGTH_SHORT).show()
        // The finish is posted one second later on the main looper, so the screen stays open while
        // the toast appears.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1000)
    }

    /**
     * 封装数据结构：关联 configId、styleId、配置名称
     */
    data class WidgetConfigItem(
        val configId: Int, // 原始mineBean的id
        val styleId: String,
        val configName: String,
        val mineBean: AXWidgetThemeMineBean
    )

    /**
     * 生成组件专属的配置ID（核心方法）
     * 格式：appWidgetId * 1000000 + 毫秒时间戳后6位
     */
    private fun generateWidgetUniqueConfigId(appWidgetId: Int): Int {
        /**
         * Example: appWidgetId 12 with a millisecond clock ending in 345678 gives 12 * 1,000,000 +
         * 345678 = 12345678.
         */
        return try {
            // 取毫秒时间戳后6位
            val timeSuffix = (System.currentTimeMillis() % 1_000_000).toInt()
            // Two applies for the same widget within the same millisecond window would produce the
            // same id.
            appWidgetId * 1_000_000 + timeSuffix
        } catch (e: Exception) {
            LogUtils.e("生成Widget专属configId失败", e)
            // 降级方案：用毫秒时间戳加组件 ID
            (System.currentTimeMillis() % 10_000_000_000).toInt() + appWidgetId
        }
    }

    /**
     * 应用时从缓存获取配置（辅助方法）
     */
    private fun getWidgetSettingFromCacheForApply(
        styleId: String,
        pattern: String,
        size: String
    ): AXWidgetSetting? {
        // Runs the same memory, MMKV and data source resolution as getAllSavedConfigsBySize, then
        // searches the resolved list by styleId.
        val key = GlobalKeys.DESKTOP_WIDGET_SETTING_ALL
        // 从 AppGlobal 内存缓存中获取所有配置
        AppGlobal.checkHasInit()
        var cached: Any? = AppGlobal.mStore.getData(key.name)
        var loadFailed = false
        if (cached == null) {
            // 内存中没有时从 MMKV 解析并写回内存缓存
            try {
                if (mmkv.containsKey(key.name)) {
                    val parsed: AXWidgetThemeMineAllBean? = GsonUtils.fromJson(
                        mmkv.decodeString(key.name),
                        object : TypeToken<AXWidgetThemeMineAllBean>() {}.type
                    )
                    AppGlobal.mStore.addData(key.name, parsed as Any)
                    cached = parsed
                }
            } catch (e: Exception) {
                loadFailed = true
            }
        }
        if (loadFailed) {
            AppGlobal.remove(key)
        } else {
            // 仍为空时尝试从注册的数据源获取
            try {
                if (cached == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val value = AppGlobal.mDataSource[key.name]?.invoke()
                    if (value != null) {
                        AppGlobal.put(key, value)
                        cached = value as AXWidgetThemeMineAllBean
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(key)
            }
        }
        val allSetting = cached as AXWidgetThemeMineAllBean?

        if (allSetting != null) {
            // The first entry whose widgetStyle styleId matches wins, and its config_json is
            // returned even if that is null.
            allSetting.list?.forEach { mineBean ->
                if (mineBean.widgetStyle?.styleId == styleId) {
                    LogUtils.d("WidgetDebug", "从缓存中找到样式配置：styleId=$styleId")
                    return mineBean.config_json
                }
            }
        } else {
            // 兜底：内存缓存为空时，从 SharedPreferences 读取
            LogUtils.d("WidgetDebug", "AppGlobal 中未找到缓存配置，尝试从 SharedPreferences 读取")
            // Reached only when no list resolved from memory, MMKV or the data source; it reads
            // the same key name from the "AX_WIDGET_CACHE" preferences file.
            val prefs = getSharedPreferences("AX_WIDGET_CACHE", MODE_PRIVATE)
            val allSettingJson: String? = prefs.getString(key.name, null)
            if (allSettingJson != null) {
                try {
                    val allSetting = GsonUtils.fromJson(allSettingJson, AXWidgetThemeMineAllBean::class.java)
                    allSetting.list?.forEach { mineBean ->
                        if (mineBean.widgetStyle?.styleId == styleId) {
                            LogUtils.d("WidgetDebug", "从 SharedPreferences 中找到样式配置：styleId=$styleId")
                            return mineBean.config_json
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors are only logged, and control falls through to the final null
                    // return.
                    LogUtils.e("WidgetDebug", "读取 SharedPreferences 配置失败", e)
                }
            }
        }

        LogUtils.d("WidgetDebug", "缓存中未找到样式配置：styleId=$styleId")
        // Null covers three cases: no matching styleId, no cached data anywhere, or an unreadable
        // preferences entry.
        return null
    }
}
