package com.talterex.axe.desktopWidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.databinding.AncientPoemsLargeWidgetBinding
import com.talterex.axe.databinding.AncientPoemsLargeWidgetNewBinding
import com.talterex.axe.databinding.AncientPoemsMiddleWidgetBinding
import com.talterex.axe.databinding.AncientPoemsSmallWidgetNewBinding
import com.talterex.axe.databinding.DailyCopyLargeWidgetBinding
import com.talterex.axe.databinding.DailyCopyMiddleWidgetBinding
import com.talterex.axe.databinding.HotCalendarLargeWidgetBinding
import com.talterex.axe.databinding.HotCalendarMiddleWidgetBinding
import com.talterex.axe.databinding.LayoutAppWidgetBinding
import com.talterex.axe.databinding.LayoutWidget22Binding
import com.talterex.axe.databinding.LayoutWidgetApple22Binding
import com.talterex.axe.databinding.LayoutWidgetGame22Binding
import com.talterex.axe.databinding.LayoutWidgetPoto22Binding
import com.talterex.axe.databinding.MindfulnessLargeWidgetBinding
import com.talterex.axe.databinding.MindfulnessMiddleWidgetBinding

class AXWidgetThemeDetailsActivity : AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    private var currentWidgetPreviewBinding: Any? = null
    /**
     * A null value makes the save create a new config, while a non-null value updates that id.
     */
    private var existingConfigId: Int? = null
    private var isCacheRefreshed = false
    var itemType: String? = null
    var layoutSize: String? = null
    var subTitle: String? = null
    var widgetSetting: AXWidgetSetting? = null
    var widgetStyle: AXWidgetCardBean? = null
    var widgetStyleId: Int = 0
    /**
     * -1 means the widget is being newly added and no stored config is read.
     */
    var configId: Int = -1

    private fun getPreviewLayout(): View? {
        // The container holds only the current preview.
        if (binding.previewContainer.childCount > 0) {
            return binding.previewContainer.getChildAt(0)
        }
        return null
    }

    fun <T : View> findPreviewView(id: Int): T? {
        val previewLayout = getPreviewLayout() ?: return null
        return try {
            previewLayout.findViewById<T>(id)
        } catch (e: Exception) {
            LogUtils.e("查找预览视图失败：${e.message}")
            null
        }
    }

    private fun loadWidgetPreviewLayout() {
        val widgetLayoutResId = getWidgetLayoutResId(layoutSize)
        binding.previewContainer.removeAllViews()
        val widgetLayoutView = LayoutInflater.from(this)
            .inflate(widgetLayoutResId, binding.previewContainer, false)
        binding.previewContainer.addView(widgetLayoutView)

        // The binding class follows the resolved layout id. Any id not listed falls back to
        // LayoutAppWidgetBinding, so callers must check the type.
        currentWidgetPreviewBinding = when (widgetLayoutResId) {
            R.layout.daily_copy_large_widget -> DailyCopyLargeWidgetBinding.bind(widgetLayoutView)
            R.layout.daily_copy_middle_widget -> DailyCopyMiddleWidgetBinding.bind(widgetLayoutView)
            R.layout.ancient_poems_middle_widget -> AncientPoemsMiddleWidgetBinding.bind(widgetLayoutView)
            R.layout.ancient_poems_large_widget -> AncientPoemsLargeWidgetBinding.bind(widgetLayoutView)
            R.layout.ancient_poems_large_widget_new -> AncientPoemsLargeWidgetNewBinding.bind(widgetLayoutView)
            R.layout.ancient_poems_small_widget_new -> AncientPoemsSmallWidgetNewBinding.bind(widgetLayoutView)
            R.layout.mindfulness_middle_widget -> MindfulnessMiddleWidgetBinding.bind(widgetLayoutView)
            R.layout.layout_widget_2_2 -> LayoutWidget22Binding.bind(widgetLayoutView)
            R.layout.layout_widget_apple_2_2 -> LayoutWidgetApple22Binding.bind(widgetLayoutView)
            R.layout.layout_widget_poto_2_2 -> LayoutWidgetPoto22Binding.bind(widgetLayoutView)
            R.layout.layout_widget_game_2_2 -> LayoutWidgetGame22Binding.bind(widgetLayoutView)
            R.layout.mindfulness_large_widget -> MindfulnessLargeWidgetBinding.bind(widgetLayoutView)
            R.layout.hot_calendar_middle_widget -> HotCalendarMiddleWidgetBinding.bind(widgetLayoutView)
            R.layout.hot_calendar_large_widget -> HotCalendarLargeWidgetBinding.bind(widgetLayoutView)
            else -> LayoutAppWidgetBinding.bind(widgetLayoutView)
        }
    }

    /**
     * This reads only SharedPreferences. A missing or unparsable entry publishes an empty list,
     * and the callback always runs synchronously.
     */
    private fun refreshGlobalWidgetCache(forceRefresh: Boolean = false, callback: () -> Unit) {
        // 仅从SP加载缓存，禁用服务器请求
        val sp = getSharedPreferences("AX_WIDGET_CACHE", Context.MODE_PRIVATE)
        val cacheJson = sp.getString("DESKTOP_WIDGET_SETTING_ALL", null)
        val allWidgets = if (cacheJson != null) {
            try {
                GsonUtils.fromJson(cacheJson, AXWidgetThemeMineAllBean::class.java)
            } catch (e: Exception) {
                AXWidgetThemeMineAllBean(ArrayList())
            }
        } else {
            AXWidgetThemeMineAllBean(ArrayList())
        }
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, allWidgets)
        LogUtils.d("WidgetCache", "仅从SP加载缓存，共${allWidgets.list?.size ?: 0}条配置（已禁用服务器请求）")
        isCacheRefreshed = true
        callback()
    }

    private fun getWidgetDetailsData() {
        // 1. 优先从缓存读取：内存 -> MMKV -> 数据源
        val key = GlobalKeys.DESKTOP_WIDGET_SETTING_ALL
        AppGlobal.checkHasInit()
        var cached: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (cached == null && mmkv.containsKey(key.name)) {
                val decoded: AXWidgetThemeMineAllBean? = GsonUtils.fromJson(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXWidgetThemeMineAllBean>() {}.type
                )
                // A null decode fails this cast and jumps to the catch, which removes the key and
                // leaves cached null.
                AppGlobal.mStore.addData(key.name, decoded as Any)
                cached = decoded
            }
            if (cached == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // The data-source entry is a lazy Function0 that runs only on a miss in both
                // memory and MMKV. AppGlobal.put stores its result so later reads hit memory.
                val fetched = (AppGlobal.mDataSource[key.name] as Function0<*>?)?.invoke()
                if (fetched != null) {
                    AppGlobal.put(key, fetched)
                    cached = fetched as AXWidgetThemeMineAllBean
                }
            }
        } catch (e: Exception) {
            // Any failure in the MMKV or data-source steps drops the key from AppGlobal, so the
            // screen carries on with an empty list.
            AppGlobal.remove(key)
        }
        val allOrNull = cached as AXWidgetThemeMineAllBean?
        val widgetSettingList: List<AXWidgetThemeMineBean> = allOrNull?.list ?: emptyList()

        // 2. 明确：configId=-1 表示用户新装组件，必须强制重新保存
        if (configId == -1) {
            LogUtils.d("WidgetFix", "【组件商店进入】configId=-1，强制创建新配置 | itemType=$itemType | layoutSize=$layoutSize | styleId=${widgetStyle?.styleId}")
            existingConfigId = null // 确保不是更新操作
            runOnUiThread { updateSaveBtnState() }
            initView()
            return
        }

        // 3. 其他场景（从我的小组件进入/修改）：读取已有配置
        val existing = widgetSettingList.find { it.id == configId }
            ?: widgetStyle?.styleId?.takeIf { it.isNotEmpty() }?.let { styleId ->
                widgetSettingList.find {
                    it.config_json?.itemType == itemType &&
                            it.config_json?.layoutSize == layoutSize &&
                            it.widgetStyle?.styleId == styleId
                }
            }
            ?: widgetSettingList.find {
                it.config_json?.itemType == itemType &&
                        it.config_json?.layoutSize == layoutSize
            }

        if (existing != null) {
            widgetSetting = existing.config_json

            // 当前样式未指定或与缓存中的样式一致时，使用缓存中的样式
            val currentStyleId = widgetStyle?.styleId
            // A style chosen before entering that differs from the cached one is kept. Only a
            // missing or matching style is replaced by the cached style and its widget_style_id.
            if (currentStyleId == null || currentStyleId == existing.widgetStyle?.styleId) {
                widgetStyle = existing.widgetStyle
                widgetStyleId = existing.widget_style_id
            }

            // Stored values override those passed in. The literals apply only when both are null.
            layoutSize = existing.config_json?.layoutSize ?: layoutSize ?: "middle"
            itemType = existing.config_json?.itemType ?: itemType ?: "daily_copy"
            subTitle = existing.config_json?.name ?: subTitle ?: "默认组件"
            existingConfigId = existing.id

            LogUtils.d("WidgetFix", "【缓存读取成功】configId=${existing.id} | widgetStyle是否完整=${widgetStyle?.postDetail != null} | fontColor=${widgetStyle?.fontColor} | styleId=${widgetStyle?.styleId}")
            runOnUiThread {
                updateSaveBtnState()
                loadWidgetPreviewLayout()
                initView()
            }
        } else {
            // 未找到对应配置：仍按configId更新
            LogUtils.e("WidgetFix", "未找到配置：configId=$configId | itemType=$itemType | layoutSize=$layoutSize")
            // configId is never -1 at this point, so this always keeps configId and the save
            // updates it even without a cached match.
            existingConfigId = if (configId != -1) configId else null
            runOnUiThread { updateSaveBtnState() }
            initView()
        }
    }

    private fun updateSaveBtnState() {
        binding.saveBtn.text = if (existingConfigId != null) "更新到我的小组件" else "保存到我的小组件"
        // A view_permission of 1 marks a VIP style and shows the badge.
        val isVipStyle = widgetStyle?.view_permission == 1
        binding.widgetVip.isVisible = isVipStyle
        LogUtils.d("WidgetBtnDebug", "组件类型=$itemType, 布局尺寸=$layoutSize, existingConfigId=$existingConfigId, 显示会员图标=$isVipStyle")
    }
}
