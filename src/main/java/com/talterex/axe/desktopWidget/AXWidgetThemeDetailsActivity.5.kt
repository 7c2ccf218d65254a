package com.talterex.axe.desktopWidget

import android.appwidget.AppWidgetManager
import android.text.TextUtils
import android.widget.RemoteViews
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.image.AXImagePickerManager
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetConfig
import com.talterex.axe.bean.AXWidgetStringConfigItem
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXWidgetThemeDetailsActivity : AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    // 页面基础参数
    var itemType: String? = null
    var layoutSize: String? = null
    var widgetStyle: AXWidgetCardBean? = null
    private var themeBgColor: String? = null
    private var setFontColor: String? = null
    private var setFontSize = 16f
    private var customBackgroundImage: String? = null
    private var showPostCover = false

    // 业务配置参数
    private var widgetConfig: AXWidgetConfig? = null

    var subTitle: String? = null
    var fontStyleName = "默认字体"
    private var logoIsShow = false

    //编辑初始数据(编辑）
    var copyBtnIsShow = false
    var settingBtnIsShow = false
    var collectBtnIsShow = false
    var likeBtnIsShow = false
    var changeBtnIsShow = false
    private var tagList = arrayListOf<AXWidgetStringConfigItem>()
    var sourceList = arrayListOf<AXWidgetStringConfigItem>()

    // 配置管理
    var configId = -1// 每个小组件唯一配置ID（核心）
    private var existingConfigId: Int? = null
    private var currentBackgroundOpacity = 100

    // 全局配置缓存
    var widgetSetting: AXWidgetSetting? = null

    private fun updateMyStyleCfg() {
        // 优先使用已保存的showPostCover，否则按背景图是否为帖子封面判断
        val currentShowPostCover =
            widgetSetting?.showPostCover ?: (customBackgroundImage == widgetStyle?.postDetail?.cover)
        LogUtils.w("updateMyStyleCfg", "currentShowPostCover计算: widgetSetting?.showPostCover=${widgetSetting?.showPostCover}, customBackgroundImage=$customBackgroundImage, widgetStyle?.postDetail?.cover=${widgetStyle?.postDetail?.cover}, 结果=$currentShowPostCover")

        // currentShowPostCover was worked out before widgetSetting exists. On a first save it
        // therefore falls back to checking whether the background image equals the post cover.
        if (widgetSetting == null) {
            widgetSetting = AXWidgetSetting(
                setFontSize,
                binding.switchCustomize.isChecked,
                binding.etSentence.text.toString(),
                binding.etAuthor.text.toString(),
                binding.etWorks.text.toString(),
                tagList,
                sourceList,
                null,
                binding.switchAutoRefresh.isChecked
            ).apply {
                backgroundOpacity = currentBackgroundOpacity
            }
        }

        widgetSetting?.apply {
            // -1 means no configId has been assigned here yet, so the configId already held by
            // widgetSetting is kept.
            this.configId = if (this@AXWidgetThemeDetailsActivity.configId != -1) {
                this@AXWidgetThemeDetailsActivity.configId
            } else {
                this.configId
            }
            this.itemType = this@AXWidgetThemeDetailsActivity.itemType
            this.layoutSize = this@AXWidgetThemeDetailsActivity.layoutSize
            this.fontSize = setFontSize
            this.fontColor = setFontColor
            this.backgroundColor = themeBgColor
            this.customBackgroundImage = this@AXWidgetThemeDetailsActivity.customBackgroundImage
            this.showBackgroundImage =
                !this@AXWidgetThemeDetailsActivity.customBackgroundImage.isNullOrEmpty()
            this.showPostCover = currentShowPostCover
            this.name = this@AXWidgetThemeDetailsActivity.subTitle ?: "未知小组件"
            this.logoIsShow = this@AXWidgetThemeDetailsActivity.logoIsShow
            this.dateIsShow = this.dateIsShow
            this.backgroundOpacity = widgetSetting?.backgroundOpacity
            this.copyBtnIsShow = this@AXWidgetThemeDetailsActivity.copyBtnIsShow
            this.changeBtnIsShow = this@AXWidgetThemeDetailsActivity.changeBtnIsShow
            this.settingBtnIsShow = this@AXWidgetThemeDetailsActivity.settingBtnIsShow
            this.collectBtnIsShow = this@AXWidgetThemeDetailsActivity.collectBtnIsShow
            this.likeBtnIsShow = this@AXWidgetThemeDetailsActivity.likeBtnIsShow
            this.fontStyle = this@AXWidgetThemeDetailsActivity.fontStyleName
            this.customizeSentence = binding.switchCustomize.isChecked
            this.autoRefresh = binding.switchAutoRefresh.isChecked
            this.sentence = binding.etSentence.text.toString()
            this.referAuthorName = binding.etAuthor.text.toString()
            this.referWorksName = binding.etWorks.text.toString()
            this.tagList = this@AXWidgetThemeDetailsActivity.tagList
            this.sourceList = this@AXWidgetThemeDetailsActivity.sourceList
        }

        // 2. 获取公共参数（兜底默认值）
        val targetItemType = itemType ?: "daily_copy"
        val targetLayoutSize = layoutSize ?: "large"
        val targetStyleId = widgetStyle?.styleId ?: "SimpleCard4x4"
// 3. 记录日志
        LogUtils.d(
            "WidgetSave",
            "配置更新成功。业务：$targetItemType，尺寸：$targetLayoutSize，styleId：$targetStyleId,showPostCover：$showPostCover,currentShowPostCover:$currentShowPostCover"
        )
        // 4. 统一保存配置
        if (widgetSetting != null) {
            AXWidgetUtil.saveGlobalSetting(
                targetItemType,
                targetLayoutSize,
                targetStyleId,
                widgetSetting!!,
                this
            )
        }
        saveToLocalCache()
        EventBus.getDefault().post(BaseMessageEvent("widget_mine_refresh", null))
        // 刷新全局小组件缓存
        refreshGlobalWidgetCache(false) {
            // 更新保存/应用按钮状态
            updateSaveBtnState()
        }

        // 5. 根据页面状态处理
        if (existingConfigId != null) {
            // 编辑状态：按 styleId 精准刷新小组件
            val saveData = widgetSetting
            // Home-screen widgets are rewritten only when editing (existingConfigId set). A fresh
            // save only stores the configuration.
            if (saveData != null) {
                val targetStyleId = widgetStyle?.styleId ?: ""
                val appWidgetManager = AppWidgetManager.getInstance(this)
                val componentName = getComponentNameByStyleId(targetStyleId)
                val existingWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                existingWidgetIds.forEach { widgetId ->
                    val config = WidgetConfigManager.getWidgetConfig(this, widgetId)
                    // Only widgets whose saved styleId equals the current style are rewritten. A
                    // widget with no saved config has a null styleId and is skipped.
                    if (config?.styleId == targetStyleId) {
                        // 生成新的configId，进行缓存更新
                        val newConfigId = generateWidgetUniqueConfigId(widgetId)
                        // The JSON round trip makes an independent copy for each widget. Setting
                        // configId and styleId on it then leaves widgetSetting and the other
                        // widgets' copies unchanged.
                        val cacheData = GsonUtils.fromJson(
                            GsonUtils.toJson(saveData),
                            AXWidgetSetting::class.java
                        )

                        cacheData.configId = newConfigId
                        cacheData.styleId = targetStyleId

                        WidgetConfigManager.saveAndBindConfig(
                            this,
                            widgetId,
                            newConfigId,
                            cacheData
                        )

                        // UI刷新
                        AXWidgetUtil.updateAppWidgetById(this, widgetId)

                        LogUtils.d(
                            "WidgetUpdate",
                            "已刷新小组件：widgetId=$widgetId, styleId=${cacheData.styleId}, configId=$newConfigId"
                        )
                    } else {
                        LogUtils.d(
                            "WidgetUpdate",
                            "跳过小组件（样式ID不匹配）：widgetId=$widgetId, currentStyleId=${config?.styleId}, targetStyleId=$targetStyleId"
                        )
                    }
                }
            }
        } else {
            // 保存状态：仅保存配置，不刷新小组件
            LogUtils.d("WidgetSave", "保存状态，仅保存配置到本地，不刷新小组件")
        }
    }
    private fun refreshWidgetView() {
        val context = this

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val targetItemType = itemType ?: "daily_copy"
        val targetLayoutSize = layoutSize ?: "large"
        val targetStyleId = widgetStyle?.styleId ?: ""
        val componentName = getComponentNameByStyleId(targetStyleId)
        val existingWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        val matchedWidgetIds = ArrayList<Int>()
        existingWidgetIds.forEach { widgetId ->
            val currentConfig = WidgetConfigManager.getWidgetConfig(context, widgetId)
            // Matching works the same way as in updateMyStyleCfg: a widget whose config is missing
            // never matches.
            if (currentConfig?.styleId == targetStyleId) {
                matchedWidgetIds.add(widgetId)
            }
        }

        if (matchedWidgetIds.isNotEmpty()) {
            // The full updateAppWidget with a bare layout replaces every matched widget's views
            // first. The per-widget update that follows then fills in the content.
            val newRemoteViews = RemoteViews(packageName, getWidgetLayoutResId(targetLayoutSize))
            appWidgetManager.updateAppWidget(matchedWidgetIds.toIntArray(), newRemoteViews)
            matchedWidgetIds.forEach { widgetId ->
                AXWidgetUtil.updateAppWidgetById(context, widgetId)
            }
            LogUtils.d(
                "WidgetRefresh",
                "精准刷新：$targetItemType-$targetLayoutSize-$targetStyleId，共${matchedWidgetIds.size}个组件"
            )
        } else {
            LogUtils.i("WidgetRefresh", "当前类型无桌面组件，无需刷新")
        }
    }
    /**
     * 初始化字体大小滑块
     */
    private fun initFontSize() {
        // The slider works in steps from 12sp, so progress = font size - 12. The default 16f gives
        // progress 4, and onProgressChanged turns it back with progress + 12.
        binding.sbFontSize.progress = (setFontSize - 12).toInt()
        setupTextSize()
        // The listener is attached after the initial progress is set, so that first setting never
        // calls initUI or overwrites setFontSize.
        binding.sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setFontSize = (progress + 12).toFloat()
                setupTextSize()
                // 刷新预览（和背景色/字体色联动）
                initUI()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun initBackgroundOpacity() {
        // 初始化透明度：使用默认值
        // selected_copy类型：默认20%，其他类型：默认100%
        val defaultOpacity = when (itemType) {
            "selected_copy" -> 20
            else -> 100
        }
        // 优先使用widgetSetting中已保存的值，如果为 null 则使用默认值
        val initialOpacity = widgetSetting?.backgroundOpacity ?: defaultOpacity
        // A saved opacity wins even when it is 0, because the elvis operator only falls back on
        // null. The default is 20 for selected_copy and 100 otherwise.
        currentBackgroundOpacity = initialOpacity

        // With max 100, the slider position is the opacity percentage, 0 to 100.
        binding.sbTextTran.max = 100
        binding.sbTextTran.progress = initialOpacity

        binding.sbTextTran.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Both copies are updated. currentBackgroundOpacity seeds widgetSetting when it is
                // created in updateMyStyleCfg, and widgetSetting may already exist.
                currentBackgroundOpacity = progress
                widgetSetting?.apply {
                    this.backgroundOpacity = progress
                }
                // 刷新预览
                initUI()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setupTextSize() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content)
        tvContent?.textSize = setFontSize
        // Any other layoutSize, including null, leaves the preview's line limit as it was.
        when (layoutSize) {
            "small" -> setupSmallLayoutTextLine()
            "middle" -> setupMiddleLayoutTextLine()
            "large" -> setupLargeLayoutTextLine()
        }
    }

    private fun setupMiddleLayoutTextLine() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content) ?: return
        // Larger text fits fewer lines, and showing the logo takes one line's room. For example,
        // at 16sp with no logo the limit is 3 lines, and with the logo it is 2.
        val maxLines = if (!logoIsShow) {
            when {
                setFontSize <= 13f -> 4
                setFontSize <= 16f -> 3
                else -> 2
            }
        } else {
            when {
                setFontSize <= 13f -> 3
                else -> 2
            }
        }
        tvContent.maxLines = maxLines
        // Text past maxLines ends in an ellipsis. isSingleLine is cleared so the multi-line limit
        // applies.
        tvContent.ellipsize = TextUtils.TruncateAt.END
        tvContent.isSingleLine = false
    }

    private fun setupLargeLayoutTextLine() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content) ?: return
        // Large layout: at 17sp with no logo the limit is 4 lines. With the logo, anything above
        // 16sp drops to 3.
        val maxLines = if (!logoIsShow) {
            when {
                setFontSize <= 13f -> 6
                setFontSize <= 16f -> 5
                setFontSize <= 17f -> 4
                else -> 3
            }
        } else {
            when {
                setFontSize <= 13f -> 5
                setFontSize <= 16f -> 4
                else -> 3
            }
        }
        tvContent.maxLines = maxLines
        tvContent.ellipsize = TextUtils.TruncateAt.END
        tvContent.isSingleLine = false
    }

    private fun setupSmallLayoutTextLine() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content) ?: return
        // The small layout uses 14 and 17 as its size cut-offs, unlike 13 and 16 in the other
        // layouts. At 15sp with no logo the limit is 4 lines.
        val maxLines = if (!logoIsShow) {
            when {
                setFontSize <= 14f -> 5
                setFontSize <= 17f -> 4
                else -> 2
            }
        } else {
            when {
                setFontSize <= 14f -> 4
                setFontSize <= 17f -> 3
                else -> 2
            }
        }
        tvContent.maxLines = maxLines
        tvContent.ellipsize = TextUtils.TruncateAt.END
        tvContent.isSingleLine = false
    }

}
