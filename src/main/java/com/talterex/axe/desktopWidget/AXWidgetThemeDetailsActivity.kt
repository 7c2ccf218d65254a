/*
 * Screen for previewing and editing one home-screen widget's theme. It inflates a preview layout,
 * picked from the style id, into previewContainer. It fills the Activity fields (font size and
 * color, background, button flags, opacity, custom sentence) from a saved AXWidgetSetting or from
 * the style, and redraws the preview through initUI after each control change. Startup runs in a
 * fixed order: ARouter injects the launch parameters, the saved list is loaded from
 * SharedPreferences into AppGlobal, getWidgetDetailsData matches an existing entry, then the
 * preview is inflated and the controls are wired once by initView. Saving copies the fields into
 * widgetSetting, hands it to AXWidgetUtil, upserts it into the cached JSON list, posts a
 * widget_mine_refresh EventBus event and pushes updates to placed widgets whose stored style id
 * matches.
 */
package com.talterex.axe.desktopWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ContextTools
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_image_loader.ImageLoader
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.WidgetSourceResponse
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetConfig
import com.talterex.axe.bean.AXWidgetIDataConfigItem
import com.talterex.axe.bean.AXWidgetIntConfigItem
import com.talterex.axe.bean.AXWidgetStringConfigItem
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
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
import com.talterex.axe.desktopWidget.adapter.AXFontStyleAdapter
import com.talterex.axe.desktopWidget.adapter.AXThemeColorAdapter
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontColorModel
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.font.AXShareFontColorAdapter
import com.talterex.axe.share.config.font.dialog.ColorPickerDialog
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 桌面小组件主题详情页面
 * 负责小组件主题的预览、选择、配置等功能
 */
class AXWidgetThemeDetailsActivity :
    AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    // ===================== 类常量/全局属性初始化 =====================
    // 当前显示的标签列表
    private var tagList = ArrayList<AXWidgetStringConfigItem>()
    // 当前显示的来源列表
    internal var sourceList = ArrayList<AXWidgetStringConfigItem>()

    // ===================== 状态变量区 =====================
    // 是否应该显示日期
    private var dateIsShow = false
    // 是否展示 Logo
    private var logoIsShow: Boolean = false
    // 是否显示帖子封面
    private var showPostCover: Boolean = false
    // 切换按钮是否展示
    internal var changeBtnIsShow = false
    // 复制按钮是否展示
    internal var copyBtnIsShow: Boolean = false
    // 点赞按钮是否展示
    internal var likeBtnIsShow = false
    // 收藏按钮是否展示
    internal var collectBtnIsShow: Boolean = false
    // 设置按钮是否展示
    internal var settingBtnIsShow = false
    // 自定义背景图
    private var customBackgroundImage: String? = null
    // 按钮元素名称
    private var buttonElementName: String? = null
    // 设置字体颜色
    private var setFontColor: String? = null
    // 背景色
    private var themeBgColor:String? = null;
    // 当前背景透明度
    private var currentBackgroundOpacity: Int = 100
    // 加载进度弹窗
    private var progressDialog: AXCircleProgressDialog? = null
    // 控件是否初始化完成
    private var isViewInited: Boolean = false
    /**
     * 当前组件的全局缓存是否已刷新
     */
    private var isCacheRefreshed: Boolean = false
    // 图片选择器处理器
    private var imagePickerHandler: AXImagePickerManager.ImagePickerHandler? = null
    // 当前小组件预览布局的绑定对象
    private var currentWidgetPreviewBinding: Any? = null
    // 小组件配置
    private var widgetConfig: AXWidgetConfig? = null

    // ===================== 基础业务参数区 =====================
    // 字体大小
    private var setFontSize: Float = 16.0f
    // 主题颜色适配器（绑定颜色列表）
    private var themeColorAdapter: AXThemeColorAdapter = AXThemeColorAdapter()
    // 字体样式适配器
    internal val fontStyleAdapter = AXFontStyleAdapter()
    // 当前字体样式名称
    internal var fontStyleName: String? = "默认字体"
    // 当前选中字体信息
    internal var currentFont: AXFontModel? = null
    // 可用字体列表
    internal var widgetFontList: ArrayList<AXFontModel> = arrayListOf()

    // ===================== 必传：业务标识 =====================
    /**
     * 当前配置id
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_CONFIG_ID)
    @JvmField
    var configId: Int = -1

    /**
     * 功能标识（必传）
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_ITEM_TYPE)
    @JvmField
    var itemType: String? = null

    /**
     * 桌面尺寸（可选）
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_LAYOUT_SIZE)
    @JvmField
    var layoutSize: String? = null

    /**
     * 编辑场景已有配置ID
     */
    private var existingConfigId: Int? = null

    // ===================== 可选：接口详情参数 =====================
    /**
     * 小组件详情 - 副标题
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_SUB_TITLE)
    @JvmField
    var subTitle: String? = null

    /**
     * 小组件详情 - 复杂配置数据（样式/间距/颜色/字体）
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_WIDGET_SETTING)
    @JvmField
    var widgetSetting: AXWidgetSetting? = null

    /**
     * 小组件详情 - 样式ID
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_WIDGET_STYLE_ID)
    @JvmField
    var widgetStyleId: Int = 0

    /**
     * 小组件详情 - 完整样式对象
     */
    @Autowired(name = WidgetConstants.WidgetParams.PARAM_KEY_WIDGET_STYLE)
    @JvmField
    var widgetStyle: AXWidgetCardBean? = null


    // ===================== 生命周期方法 =====================
    /**
     * 创建VB实例
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxWidgetThemeDetailsBinding =
        ActivityAxWidgetThemeDetailsBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter.inject fills the @Autowired fields from the launch extras. It must run after
        // super.onCreate and before the null fallbacks below read layoutSize and itemType.
        ARouter.getInstance().inject(this)

        // 1. 初始化图片选择器回调
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(this, this, createCropOptions())

        // 2. 兜底参数，保证不为空
        layoutSize = layoutSize ?: "middle"
        // After these fallbacks, layoutSize and itemType are non-null. A screen opened without
        // extras is treated as a middle daily_copy widget by the string checks further down.
        itemType = itemType ?: "daily_copy"

        // 3. 调试日志
        LogUtils.d(
            "WidgetInit",
            "【传递参数】configId=${configId} | itemType=$itemType | layoutSize=$layoutSize | styleId=${widgetStyle?.styleId}"
        )

        // 全局缓存刷新完成后，再初始化界面
        refreshGlobalWidgetCache(true) {

            // refreshGlobalWidgetCache runs this block synchronously before returning, so
            // everything below still runs inside onCreate. getWidgetDetailsData calls initView on
            // each of its paths. For configId -1 it does so before loadWidgetPreviewLayout has
            // run.
            getWidgetDetailsData()
            LogUtils.d("WidgetInit", "【配置ID必非空】当前configId=$configId | 直接读取缓存")

            // Inflates the preview for the widgetStyle that getWidgetDetailsData may have just
            // replaced. removeAllViews discards whatever initView wrote into an earlier preview,
            // which is why initUI runs again below.
            loadWidgetPreviewLayout()
            if (!isViewInited) {
                initView()
            }
            // getWidgetDetailsData has already called initView on every path, so the check above
            // normally skips. initUI re-applies text, colors, fonts, buttons and background from
            // the Activity fields onto the freshly inflated views.
            initUI()

            // ===================== 缓存统一兜底 =====================
            if (widgetStyle == null) {
                // Last-resort style lookup when neither the launch extras nor the cached entry
                // produced a widgetStyle. The first cached entry with the same itemType and
                // layoutSize wins, whatever its style id. If nothing matches, widgetStyle stays
                // null, the preview falls back to layout_app_widget and the text to the built-in
                // sample sentence.
                val totalMine = AppGlobal.get<AXWidgetThemeMineAllBean>(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL)
                val targetMine = totalMine?.list?.firstOrNull {
                    it.config_json?.itemType == itemType && it.config_json?.layoutSize == layoutSize
                }
                widgetStyle = targetMine?.widgetStyle
                LogUtils.d("WidgetFix", "【最终兜底】缓存读取后widgetStyle仍空，按类型+尺寸匹配：${widgetStyle != null}")
                loadWidgetPreviewLayout()
                initUI() // 重新渲染
            }
        }
    }

    // ===================== 界面初始化区 =====================
    /**
     * 根据 styleId 加载对应的小组件布局
     */
    private fun getWidgetLayoutResId(layoutSize: String?): Int {
        // The layout depends only on widgetStyle.styleId; a null style or an unlisted id yields
        // layout_app_widget. For example, BaseCard0132x2 shares layout_widget_2_2 with the plain
        // 2x2 cards, while BaseCard0142x2 gets the apple layout. An id added here also needs a
        // binding case in loadWidgetPreviewLayout.
        return when (widgetStyle?.styleId) {
            "BaseCard032x2", "SimpleCard2x2", "BaseCard012x2","BaseCard0132x2","PoemCardV22x2" -> {
                R.layout.layout_widget_2_2
            }
            "SimpleCard4x2", "BaseCard014x2" -> {
                R.layout.daily_copy_middle_widget
            }
            "BaseCard0142x2" -> {
                R.layout.layout_widget_apple_2_2
            }
            "BaseCard0112x2" -> {
                R.layout.layout_widget_poto_2_2
            }
            "BaseCard0122x2" -> {
                R.layout.layout_widget_game_2_2
            }
            "SimpleCard4x4", "BaseCard014x4" -> {
                R.layout.daily_copy_large_widget
            }
            "BaseCard024x2" -> {
                R.layout.ancient_poems_middle_widget
            }
            "BaseCard024x4" -> {
                R.layout.ancient_poems_large_widget_new
            }
            "BaseCard022x2" -> {
                R.layout.ancient_poems_small_widget_new
            }
            "PoemCardV24x4" -> {
                R.layout.ancient_poems_large_widget
            }
            "BaseCard034x2" -> {
                R.layout.mindfulness_middle_widget
            }
            "BaseCard034x4" -> {
                R.layout.mindfulness_large_widget
            }
            "BaseCard044x2" -> {
                R.layout.hot_calendar_middle_widget
            }
            "BaseCard044x4" -> {
                R.layout.hot_calendar_large_widget
            }
            else -> {
                R.layout.layout_app_widget
            }
        }
    }

    /**
     * loadWidgetPreviewLayout keeps at most one child in previewContainer, so child 0 is the
     * current preview. Null means no layout has been inflated yet.
     */
    private fun getPreviewLayout(): View? {
        if (binding.previewContainer.childCount > 0) {
            return binding.previewContainer.getChildAt(0)
        }
        return null
    }

    /**
     * Views inside the preview are reached through here. Because the inflated layouts differ, an
     * id may be missing from the current preview; callers use ?. so a missing view is skipped.
     * Exceptions raised by the lookup are logged and turned into null.
     */
    fun <T : View> findPreviewView(id: Int): T? {
        val previewLayout = getPreviewLayout() ?: return null
        return try {
            previewLayout.findViewById<T>(id)
        } catch (e: Exception) {
            LogUtils.e("查找预览视图失败：${e.message}")
            null
        }
    }

    /**
     * Replaces the preview with a fresh inflation of the layout for the current style. inflate
     * gets attachToRoot false so the view receives layout params generated by previewContainer
     * without being attached, and addView then attaches it. The binding is kept as Any because the
     * layouts have unrelated binding classes.
     */
    private fun loadWidgetPreviewLayout() {
        val widgetLayoutResId = getWidgetLayoutResId(layoutSize)
        binding.previewContainer.removeAllViews()
        val widgetLayoutView = LayoutInflater.from(this)
            .inflate(widgetLayoutResId, binding.previewContainer, false)
        binding.previewContainer.addView(widgetLayoutView)

        // Each resource that getWidgetLayoutResId can return needs its own bind call here; any
        // other resource falls through to LayoutAppWidgetBinding.bind.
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
     * Loads the saved widget list from the AX_WIDGET_CACHE SharedPreferences entry that
     * saveToLocalCache writes, and publishes it under DESKTOP_WIDGET_SETTING_ALL in AppGlobal. It
     * then runs callback synchronously. A missing entry or JSON that Gson cannot parse yields an
     * empty list instead of an error, so the caller still gets its callback.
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

    /**
     * Resolves the saved entry this screen edits. The list is looked up first in AppGlobal's
     * in-memory store. Next it tries MMKV, decoding the JSON and storing the result back into the
     * store. Last it invokes a supplier registered in AppGlobal.mDataSource. Any exception inside
     * the try removes the key from AppGlobal.
     */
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
                // If the stored string decodes to null, this cast throws, and the catch below
                // removes the key, leaving the list empty.
                AppGlobal.mStore.addData(key.name, decoded as Any)
                cached = decoded
            }
            if (cached == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val fetched = (AppGlobal.mDataSource[key.name] as Function0<*>?)?.invoke()
                if (fetched != null) {
                    AppGlobal.put(key, fetched)
                    cached = fetched as AXWidgetThemeMineAllBean
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        val allOrNull = cached as AXWidgetThemeMineAllBean?
        val widgetSettingList: List<AXWidgetThemeMineBean> = allOrNull?.list ?: emptyList()

        // 2. 明确：configId=-1 表示用户新装组件，必须强制重新保存
        if (configId == -1) {
            LogUtils.d("WidgetFix", "【组件商店进入】configId=-1，强制创建新配置 | itemType=$itemType | layoutSize=$layoutSize | styleId=${widgetStyle?.styleId}")
            // A screen opened with configId -1 does not look up an old entry. Clearing
            // existingConfigId makes the button read 保存 and makes updateMyStyleCfg take its
            // new-entry branch. runOnUiThread runs its block at once here because onCreate is on
            // the main thread.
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

        // existing was chosen in priority order: first the entry whose id equals configId; then
        // one with the same itemType, layoutSize and non-empty style id; then any with the same
        // itemType and layoutSize. For example, if configId 7 is absent and the launch is a middle
        // daily_copy SimpleCard4x2, it first looks for that exact style, then accepts any middle
        // daily_copy entry.
        if (existing != null) {
            widgetSetting = existing.config_json

            // 当前样式未指定或与缓存中的样式一致时，使用缓存中的样式
            val currentStyleId = widgetStyle?.styleId
            // The launch style is kept when it differs from the saved one, so picking a new style
            // for an existing widget reuses the saved setting with the new style. Only a missing
            // or identical style is replaced by the cached copy.
            if (currentStyleId == null || currentStyleId == existing.widgetStyle?.styleId) {
                widgetStyle = existing.widgetStyle
                widgetStyleId = existing.widget_style_id
            }

            // These reads prefer the saved config_json values, so a saved entry can change the
            // size and type the screen was launched with. existingConfigId switches the button
            // text, and later the save path, to update mode.
            layoutSize = existing.config_json?.layoutSize ?: layoutSize ?: "middle"
            itemType = existing.config_json?.itemType ?: itemType ?: "daily_copy"
            subTitle = existing.config_json?.name ?: subTitle ?: "默认组件"
            existingConfigId = existing.id

            LogUtils.d("WidgetFix", "【缓存读取成功】configId=${existing.id} | widgetStyle是否完整=${widgetStyle?.postDetail != null} | fontColor=${widgetStyle?.fontColor} | styleId=${widgetStyle?.styleId}")
            // On the main thread runOnUiThread runs its block immediately, so the preview is
            // re-inflated for the resolved style before initView wires the controls.
            runOnUiThread {
                updateSaveBtnState()
                loadWidgetPreviewLayout()
                initView()
            }
        } else {
            // 未找到对应配置：仍按configId更新
            LogUtils.e("WidgetFix", "未找到配置：configId=$configId | itemType=$itemType | layoutSize=$layoutSize")
            // configId is not -1 on this path, so an unmatched id is still treated as an update of
            // that id.
            existingConfigId = if (configId != -1) configId else null
            runOnUiThread { updateSaveBtnState() }
            initView()
        }
    }

    /**
     * The button text follows existingConfigId: 更新 when editing, 保存 for a new entry. The member
     * badge shows only for styles with view_permission 1, the same test initSave uses to stop
     * non-members.
     */
    private fun updateSaveBtnState() {
        binding.saveBtn.text = if (existingConfigId != null) "更新到我的小组件" else "保存到我的小组件"
        val isVipStyle = widgetStyle?.view_permission == 1
        binding.widgetVip.isVisible = isVipStyle
        LogUtils.d("WidgetBtnDebug", "组件类型=$itemType, 布局尺寸=$layoutSize, existingConfigId=$existingConfigId, 显示会员图标=$isVipStyle")
    }

    /**
     * 根据 styleId 获取对应的 ComponentName
     */
    private fun getComponentNameByStyleId(styleId: String): ComponentName {
        // Picks the provider class from the style id suffix alone. BaseCard014x2 ends in 4x2 and
        // maps to WidgetProvider4x2. BaseCard0142x2 ends in 2x2, because the digit before x2 is 2,
        // and maps to WidgetProvider2x2. An empty or unmatched id falls back to WidgetProvider4x4.
        return when {
            styleId.endsWith("4x4") -> ComponentName(this, WidgetProvider4x4::class.java)
            styleId.endsWith("4x2") -> ComponentName(this, WidgetProvider4x2::class.java)
            styleId.endsWith("2x2") -> ComponentName(this, WidgetProvider2x2::class.java)
            else -> ComponentName(this, WidgetProvider4x4::class.java)
        }
    }

    /*
        * 初始化监听
        * */
    private fun initView() {
        // 防止重复初始化
        if (isViewInited) {
            return
        }
        // The flag is set before wiring so listeners are attached once. Later preview
        // re-inflations do not repeat this setup and rely on initUI to restore the preview.
        isViewInited = true

        binding.imvBack.setOnClickListener { finish() }

        // initConfigParams must run first because the following methods read the fields it fills,
        // such as setFontSize for the seek bar and the button flags for the switches.
        // initThemeColor runs after initFontColor. When the theme row is shown, it overwrites
        // setFontColor and themeBgColor from the selected theme item.
        initConfigParams()
        initCustomizeSwitch()
        initAutoRefreshSwitch()
        initSelectTag()
        initSelectSource()
        inittiem()
        initFontSize()
        initFontColor()
        initBackgroundOpacity()

        initThemeColor()
        initButtonElement()
        initFontStyle()
        initUI()

        initSave()
    }

    /**
     * Fills the Activity fields from the saved widgetSetting, or, with none, from widgetStyle and
     * fixed defaults. In the saved branch a null field falls back to the style's value and then to
     * a default. With fontColor and widgetStyle.fontColor both null the font is #FFFFFF, and a
     * null copyBtnIsShow takes widgetStyle.showRefresh, or true.
     */
    private fun initConfigParams() {
        val customSetting = widgetSetting
        if (customSetting != null) {

            setFontColor = customSetting.fontColor ?: widgetStyle?.fontColor ?: "#FFFFFF"
            setFontSize = customSetting.fontSize
            fontStyleName = customSetting.fontStyle ?: "默认字体"
            themeBgColor = customSetting.backgroundColor ?: "#FFFFFF"

            // When the saved setting shows the post cover, the background is re-read from the
            // current widgetStyle instead of the saved image, so it follows the style's current
            // post.
            customBackgroundImage = if(customSetting.showPostCover == true){
                widgetStyle?.postDetail?.cover
            } else{
                customSetting.customBackgroundImage
            }


            // 使用自定义配置覆盖所有参数
            logoIsShow = customSetting.logoIsShow ?: (widgetStyle?.showLogo ?: true)
            dateIsShow = customSetting.dateIsShow ?: false
            copyBtnIsShow = customSetting.copyBtnIsShow ?: (widgetStyle?.showRefresh ?: true)
            settingBtnIsShow = customSetting.settingBtnIsShow ?: (widgetStyle?.showSetting ?: false)
            changeBtnIsShow = customSetting.changeBtnIsShow ?: (widgetStyle?.showRefresh ?: true)
            collectBtnIsShow = customSetting.collectBtnIsShow ?: false
            likeBtnIsShow = customSetting.likeBtnIsShow ?: false


            LogUtils.w("initConfigParams", "使用保存缓存配置, showPostCover=${customSetting.showPostCover ?: false}")
        } else {
            // 没有保存的配置，使用widgetStyle的配置或默认值
            setFontColor = widgetStyle?.fontColor ?: "#FFFFFF"
            setFontSize = widgetStyle?.fontSize ?: 16f
            fontStyleName = "默认字体"
            themeBgColor = "#FFFFFF"
            // 检查是否为特定样式
            val hasSpecificStyle = listOf("BaseCard0112x2", "BaseCard0122x2", "BaseCard0132x2", "BaseCard0142x2").contains(widgetStyle?.styleId)
            // The four fixed 2x2 styles draw a bundled drawable in initUI, so they start with an
            // empty background. Other styles take the post cover or the style cover, trimmed and
            // with surrounding backticks removed; for example `bg.jpg` in backticks becomes
            // bg.jpg.
            customBackgroundImage = if (hasSpecificStyle) {
                ""
            } else if(widgetStyle?.showPostCover == true){
                widgetStyle?.postDetail?.cover?.trim()?.removeSurrounding("`") ?: ""
            } else {
                widgetStyle?.cover?.trim()?.removeSurrounding("`") ?: ""
            }

            // A widget with no saved setting starts with the logo and all five buttons hidden,
            // unlike the saved branch, whose missing values fall back to the style flags.
            logoIsShow  = false
            dateIsShow = false
            copyBtnIsShow = false
            settingBtnIsShow = false
            changeBtnIsShow = false
            collectBtnIsShow = false
            likeBtnIsShow = false

            LogUtils.w("initConfigParams", "使用接口widgetStyle兜底，不使用缓存的widgetSetting，hasSpecificStyle=$hasSpecificStyle")
        }
    }

    /**
     * 初始化日期显示（确保预览层日期正确）
     */
    private fun initDateDisplay() {
        // Writes today's date as two-digit month and day into tv_date when the current preview has
        // one; the seventh of March gives 03/07.
        val sdf = SimpleDateFormat("MM/dd")
        val currentDate = Date(System.currentTimeMillis()) // 获取当前时间戳
        findPreviewView<TextView>(R.id.tv_date)?.text = sdf.format(currentDate) // 设置日期文本
    }

    /**
     * 更新作者和作品编辑框的显示/隐藏逻辑
     * 仅在 itemType 为 "hot_calendar" 或 "selected_pictures" 或 layoutSize 为 "small" 时隐藏
     */
    private fun updateAuthorAndWorksVisibility() {
        // Author and source inputs, titles and dividers are hidden for hot_calendar,
        // selected_pictures and any small layout; other combinations show all six views.
        val shouldHide = (itemType == "hot_calendar") || (itemType == "selected_pictures") || (layoutSize == "small")
        if (shouldHide) {
            binding.etAuthor.visibility = View.GONE
            binding.etWorks.visibility = View.GONE
            binding.tvAuthorTitle.visibility = View.GONE
            binding.tvSourceTitle.visibility = View.GONE
            binding.dividerAuthor.visibility = View.GONE
            binding.dividerWorks.visibility = View.GONE
        } else {
            binding.etAuthor.visibility = View.VISIBLE
            binding.etWorks.visibility = View.VISIBLE
            binding.tvAuthorTitle.visibility = View.VISIBLE
            binding.tvSourceTitle.visibility = View.VISIBLE
            binding.dividerAuthor.visibility = View.VISIBLE
            binding.dividerWorks.visibility = View.VISIBLE
        }
    }

    /**
     * 自定义句子开关
     */
    private fun initCustomizeSwitch() {
        // 从配置中读取初始状态
        val initialCustomize = widgetSetting?.customizeSentence ?: false

        // 添加 TextWatcher 监听输入变化
        binding.etSentence.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each of the three fields redraws the preview on every edit, including the setText
            // calls below, since setText also fires onTextChanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCustomSentencePreview()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        binding.etAuthor.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCustomSentencePreview()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        binding.etWorks.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCustomSentencePreview()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // The watchers are attached before this branch, so restoring the saved sentence, author
        // and works through setText already updates the preview and writes the values back into
        // widgetSetting.
        if (initialCustomize) {
            // 初始化显示自定义输入界面
            binding.layoutCustomizeSentence.visibility = View.VISIBLE
            binding.layoutSetting.visibility = View.GONE
            
            // 恢复输入内容
            binding.etSentence.setText(widgetSetting?.sentence ?: "")
            binding.etAuthor.setText(widgetSetting?.referAuthorName ?: "")
            binding.etWorks.setText(widgetSetting?.referWorksName ?: "")
            
            // 设置开关状态
            binding.switchCustomize.isChecked = true
            
            // 更新作者和作品的隐藏逻辑
            updateAuthorAndWorksVisibility()
            
            // 更新预览
            updateCustomSentencePreview()

        } else {
            // 初始化显示普通主题设置
            binding.layoutCustomizeSentence.visibility = View.GONE
            binding.layoutSetting.visibility = View.VISIBLE
            
            // 设置开关状态
            binding.switchCustomize.isChecked = false
        }

        // Turning the switch off only restores the sample text in the preview and leaves
        // widgetSetting.customizeSentence unchanged. The saved value comes from the switch state
        // read in updateMyStyleCfg.
        binding.switchCustomize.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.layoutCustomizeSentence.visibility = View.VISIBLE
                binding.layoutSetting.visibility = View.GONE
                updateCustomSentencePreview()
                // 更新作者和作品的隐藏逻辑
                updateAuthorAndWorksVisibility()
            } else {
                binding.layoutCustomizeSentence.visibility = View.GONE
                binding.layoutSetting.visibility = View.VISIBLE
                // 恢复默认预览或清除自定义预览
                resetDefaultSentencePreview()
            }
        }
    }

    /**
     * 自动刷新开关
     */
    private fun initAutoRefreshSwitch() {
        // 从配置中读取初始状态，默认为 true
        binding.switchAutoRefresh.isChecked = widgetSetting?.autoRefresh ?: true

        // Changes go only into an existing widgetSetting; without one, updateMyStyleCfg reads the
        // switch when it builds the setting. initButtonElement later sets an equivalent listener
        // on the same switch, which replaces this one.
        binding.switchAutoRefresh.setOnCheckedChangeListener { _, isChecked ->
            widgetSetting?.autoRefresh = isChecked
        }
    }

    /**
     * Copies the inputs into both the left-hand and the plain author/works ids, because a layout
     * uses one pair or the other; an empty value hides its view. Each call also stores the inputs
     * in widgetSetting and marks customizeSentence true, so editing text is enough for initUI to
     * show the custom sentence.
     */
    private fun updateCustomSentencePreview() {
        // 更新预览句子
        findPreviewView<TextView>(R.id.tv_content)?.text = binding.etSentence.text
        
        val author = binding.etAuthor.text.toString()
        val works = binding.etWorks.text.toString()

        findPreviewView<TextView>(R.id.tv_author_left)?.text = author
        findPreviewView<TextView>(R.id.tv_works_left)?.text = works
        findPreviewView<TextView>(R.id.tv_author)?.text = author
        findPreviewView<TextView>(R.id.tv_works)?.text = works


        findPreviewView<TextView>(R.id.tv_author_left)?.visibility = if(author.length > 0) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_works_left)?.visibility = if(works.length > 0) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_author)?.visibility = if(author.length > 0) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_works)?.visibility = if(works.length > 0) View.VISIBLE else View.GONE

        widgetSetting?.sentence = binding.etSentence.text.toString()
        widgetSetting?.referAuthorName = author
        widgetSetting?.referWorksName = works
        widgetSetting?.customizeSentence = true

    }

    /**
     * 恢复预览布局默认示例数据（从widgetStyle取值，无则用默认值）
     */
    private fun resetDefaultSentencePreview() {
        // 优先使用widgetStyle的动态数据，无则用默认值
        val currentStyle = widgetStyle?.takeIf { it.postDetail?.content?.isNotEmpty() == true }

        // 正文：widgetStyle有值则用，否则用默认值
        val defaultContent = currentStyle?.postDetail?.content
            ?: "当我看倦了风景，走累了路。你是否，愿意变成酒色的石头，让我把余生靠一靠。(这是默认句子哦，请去应用内保存一下小组件设置才能生效哦。)"

        // 作者：widgetStyle有值则用，否则用默认值
        val defaultAuthor = currentStyle?.postDetail?.referAuthorName
            ?: "简媜"

        // 书名：widgetStyle有值则用，否则用默认值
        val defaultWorks = currentStyle?.postDetail?.referWorksName
            ?: "《胭脂盆地》"

        // 使用widgetStyle数据时打印取值（方便调试）
        if (currentStyle != null) {
            // widgetStyle is used only when its post content is non-empty. A style with empty
            // content contributes nothing, so content, author and works all take the built-in
            // sample even if that style names an author.
            LogUtils.d(
                "WidgetDebug",
                "resetDefaultSentencePreview 使用 widgetStyle 中的数据：" +
                        "content=${defaultContent}, author=${defaultAuthor}, works=${defaultWorks}"
            )
        }

        // 更新预览布局控件
        findPreviewView<TextView>(R.id.tv_content)?.text = defaultContent//正文
        findPreviewView<TextView>(R.id.tv_author_left)?.text = defaultAuthor//作者
        findPreviewView<TextView>(R.id.tv_works_left)?.text = defaultWorks//书名
        findPreviewView<TextView>(R.id.tv_author)?.text = defaultAuthor//作者
        findPreviewView<TextView>(R.id.tv_works)?.text = defaultWorks//书名

        // 同步显示/隐藏（内容不为空则显示，为空则隐藏）
        findPreviewView<TextView>(R.id.tv_author_left)?.visibility =
            if (defaultAuthor.isNotEmpty()) View.VISIBLE else View.GONE//作者
        findPreviewView<TextView>(R.id.tv_works_left)?.visibility =
            if (defaultWorks.isNotEmpty()) View.VISIBLE else View.GONE//书名

        findPreviewView<TextView>(R.id.tv_author)?.visibility =
            if (defaultAuthor.isNotEmpty()) View.VISIBLE else View.GONE//作者
        findPreviewView<TextView>(R.id.tv_works)?.visibility =
            if (defaultWorks.isNotEmpty()) View.VISIBLE else View.GONE//书名


        // 应用字体样式
        val contentTv = findPreviewView<TextView>(R.id.tv_content)
        val authorTv = findPreviewView<TextView>(R.id.tv_author_left)
        val worksTv = findPreviewView<TextView>(R.id.tv_works_left)
        // An unparsable color string falls back to white instead of throwing out of this method.
        val colorStr = setFontColor ?: "#FFFFFF"
        val colorInt: Int = try {
            Color.parseColor(colorStr) // 字符串转Android颜色值
        } catch (e: IllegalArgumentException) {
            LogUtils.e("解析字体颜色失败：${e.message}")
            Color.WHITE // 解析失败用默认白色
        }
        // Author and works are set two units smaller than the content, so 16 gives 14, the same
        // rule initUI applies.
        contentTv?.textSize = setFontSize//正文
        authorTv?.textSize = setFontSize - 2//作者
        worksTv?.textSize = setFontSize - 2//书名
        contentTv?.setTextColor(colorInt)//正文
        // Author and works reuse the font color at alpha 204 of 255, about 80 percent opacity;
        // #000000 becomes argb(204, 0, 0, 0).
        val authorColor = Color.argb(
            204,
            Color.red(colorInt),
            Color.green(colorInt),
            Color.blue(colorInt)
        )
        authorTv?.setTextColor(authorColor)//作者
        worksTv?.setTextColor(authorColor)//书名
    }

    /**
     * 初始化已选标签（编辑模式：用入参已选结果）
     */
    private fun initSelectTag() {
        // 加入已保存设置中的已选标签
        widgetSetting?.tagList?.let {
            // tagList is appended to, not replaced; the isViewInited guard keeps this from running
            // twice and duplicating the saved tags. Names are joined with a full-width comma, so
            // tags A and B show as A，B.
            tagList.addAll(it)
        }
        binding.tvTag.text =
            if (tagList.isEmpty()) "选取" else tagList.joinToString(separator = "，") { item -> item.display }
    }

    /**
     * 初始化已选来源（编辑模式：用入参已选结果）
     */
    private fun initSelectSource() {
        // 加入已保存设置中的已选来源
        widgetSetting?.sourceList?.let {
            // Same rule as the tags: saved sources are appended once, and an empty list shows 选取.
            sourceList.addAll(it)
        }
        binding.tvSource.text =
            if (sourceList.isEmpty()) "选取" else sourceList.joinToString(separator = "，") { item -> item.display }
        binding.layoutSource.setOnClickListener {
            getWidgetSourceOpt {
            }
        }

    }

    private fun inittiem() {// 更新时间间隔选择
        binding.layoutTime.setOnClickListener {
            getWidgetConfig {

            }
        }
    }

    /**
     * Requests the source options for the current itemType, or daily_copy when null, and passes
     * the list to onResult from the Retrofit callback. A response with no body or no data list is
     * reported as an empty list. A network failure is only logged and onResult is not called.
     */
    private fun getWidgetSourceOpt(onResult: (List<AXWidgetIDataConfigItem>) -> Unit) {
        MainApplication.instance.apiService.getWidgetSourceOpt(itemType ?: "daily_copy")
            .enqueue(object : Callback<AXResponse<WidgetSourceResponse>> {
                override fun onResponse(
                    call: Call<AXResponse<WidgetSourceResponse>>,
                    response: Response<AXResponse<WidgetSourceResponse>>
                ) {
                    response.body().let {
                        val sourceList = it?.data?.list ?: emptyList()

                        onResult(sourceList)
                    }
                }

                override fun onFailure(
                    call: Call<AXResponse<WidgetSourceResponse>>,
                    t: Throwable
                ) {
                    LogUtils.e("getWidgetSourceOPT failed", t)
                }
            })
    }

    /**
     * Returns the cached AXWidgetConfig, or builds it once and keeps it in widgetConfig so later
     * calls reuse the same instance. Sources and tags start empty, and the change intervals are
     * the five fixed entries below.
     */
    private fun getWidgetConfig(onResult: (AXWidgetConfig) -> Unit) {
        val currentConfig = widgetConfig
        if (currentConfig != null) {
            onResult(currentConfig)
        } else {
            val config = AXWidgetConfig(
                postSources = arrayListOf(),
                postTags = arrayListOf(),
                changeIntervals = arrayListOf(
                    AXWidgetIntConfigItem(display = "30分钟", value = 1),
                    AXWidgetIntConfigItem(display = "1小时", value = 2),
                    AXWidgetIntConfigItem(display = "2小时", value = 4),
                    AXWidgetIntConfigItem(display = "12小时", value = 24),
                    AXWidgetIntConfigItem(display = "24小时", value = 48),
                )
            )
            widgetConfig = config
            onResult(config)
        }
    }

    private fun initSave() {
      updateSaveBtnState()
        // The click handler checks in order. A user who is not logged in is sent to the login
        // route. A member-only style with view_permission 1, for a non-member, opens the member
        // dialog. Only then does updateMyStyleCfg save.
        binding.saveLayout.setOnClickListener {
            // 先判断是否登录
            if (!AXUserManager.isLogin()) {
                ARouter.getInstance().build("/axe/login").navigation()
                return@setOnClickListener
            }
            // 会员样式：非会员时弹出会员弹窗
            if (widgetStyle?.view_permission == 1 && !AXUserManager.isMember()) {
                showVipDialog()
                return@setOnClickListener
            }
            updateMyStyleCfg()
        }
    }

    /**
     * 显示会员弹窗
     */
    fun showVipDialog() {
        // Builds a dialog from dialog_vip_widget with a transparent window background so the
        // layout's own shape shows. The view button records an analytics event and opens the
        // member centre in the in-app web view. Both buttons dismiss the dialog.
        val dialog = android.app.AlertDialog.Builder(this).create()
        val view = LayoutInflater.from(dialog.context)
            .inflate(R.layout.dialog_vip_widget, null)
        dialog.setView(view)

        val window = dialog.window
        window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        // 设置点击事件
        view.findViewById<AppCompatButton>(R.id.btn_view_vip).setOnClickListener {
            // 处理查看VIP按钮点击事件
            MobclickAgent.onEvent(this@AXWidgetThemeDetailsActivity, "grp_member","小组件点击开通VIP")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "widgetStyleVip")
                .withString("title", "会员中心")
                .navigation()
            dialog.dismiss()
        }

        // 设置取消按钮点击事件
        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.btn_cancel).setOnClickListener {
            // 处理取消按钮点击事件
            dialog.dismiss()
        }

        dialog.show()

        // 设置对话框宽度为屏幕的85%
        val displayMetrics = resources.displayMetrics
        // The size is set after show() so it overrides the window size the dialog applies while
        // showing. On a 1080 px wide screen the dialog becomes 918 px wide and wraps its content
        // in height.
        val width = (displayMetrics.widthPixels * 0.85).toInt()
        dialog.window?.let { w ->
            val params = w.attributes
            params.width = width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            w.attributes = params
        }
    }

    /**
     * Upserts the current widgetSetting into the JSON list kept in SharedPreferences and
     * AppGlobal. It does nothing when widgetSetting is null. A null widgetStyle is only logged and
     * stored as null in the entry.
     */
    private fun saveToLocalCache() {
        val layoutSizeValue = layoutSize ?: "middle"

        if (widgetSetting == null) {
            LogUtils.e("saveToLocalCache", "保存失败：widgetSetting为空")
            return
        }
        if (widgetStyle == null) {
            LogUtils.w("saveToLocalCache", "保存警告：widgetStyle为空（接口数据未传入）")
        }

        // 1. 序列化setting
        val newSettingCacheStr = GsonUtils.toJson(widgetSetting)

        // 2. 获取本地缓存SP
        val sp = getSharedPreferences("AX_WIDGET_CACHE", MODE_PRIVATE)

        // 3. 处理list列表
        val currentListAll = try {
            // A missing or unparsable stored list is replaced by a new empty one, so this write
            // starts the list over.
            GsonUtils.fromJson(
                sp.getString("DESKTOP_WIDGET_SETTING_ALL", null),
                AXWidgetThemeMineAllBean::class.java
            )
        } catch (e: Exception) {
            LogUtils.e("解析缓存失败", e)
            null
        } ?: AXWidgetThemeMineAllBean(arrayListOf())

        val updatedList = currentListAll.list ?: arrayListOf()

        // 4. 判断新增/编辑：无有效configId时用当前时间生成
        val configId = widgetSetting?.configId ?: -1
        // A setting without an id gets one from the clock, reduced modulo Int.MAX_VALUE so it fits
        // an Int; 1,700,000,000,000 ms gives 1,340,435,223. The id is written back into
        // widgetSetting so later saves on this screen reuse it.
        val newConfigId = if (configId == -1) {
            (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        } else {
            configId
        }

        // finalSetting is a copy, so later field assignments on widgetSetting do not alter the
        // entry placed in the list. The same id serves as both the entry id and widget_style_id.
        val finalSetting = widgetSetting?.copy(configId = newConfigId)
        widgetSetting?.configId = newConfigId
        // 创建时间和修改时间都用当前时间戳
        val createTimeMillis = System.currentTimeMillis().toString()
        val updateTimeMillis = System.currentTimeMillis().toString() // 修改时间
        // 创建 AXWidgetThemeMineBean 实例
        val axWidgetThemeMineBean = AXWidgetThemeMineBean(
            config = newSettingCacheStr,
            config_json = finalSetting,
            created_at = createTimeMillis,
            id = newConfigId,
            updated_at = updateTimeMillis,
            user_id = 0,
            widgetStyle = widgetStyle,
            widget_style_id = newConfigId
        )
        // 5. 复用判断
        var isUpdate = false
        var updateIndex = -1

        // Matching is by id only. An entry with the same id is replaced in place; otherwise the
        // new entry is appended. Two saves with different ids for the same type and size therefore
        // produce two entries.
        for (i in updatedList.indices) {
            val item = updatedList[i]
            if (item.id == newConfigId) {
                isUpdate = true
                updateIndex = i
                break
            }

        }

        val msgTip: String
        val logTypeTip: String

        if (isUpdate) {
            updatedList[updateIndex] = axWidgetThemeMineBean
            msgTip = "更新成功"
            logTypeTip = "【更新配置】"
        } else {
            updatedList.add(axWidgetThemeMineBean)
            msgTip = "保存成功"
            logTypeTip = "【新增配置】"
        }

        val newListAll = AXWidgetThemeMineAllBean(list = updatedList)

        // 6. 写入
        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, newListAll)
        // Both the in-memory copy and the SharedPreferences JSON are updated. The
        // refreshGlobalWidgetCache call below reads the preferences, so it sees the list just
        // written even though apply() persists to disk later.
        sp.edit().putString("DESKTOP_WIDGET_SETTING_ALL", GsonUtils.toJson(newListAll)).apply()

        // 7. 提示
        Toast.makeText(this, msgTip, Toast.LENGTH_SHORT).show()

        LogUtils.d(
            "WidgetUpdate",
            "$logTypeTip${itemType ?: "daily_copy"}-$layoutSizeValue | configId=$newConfigId | styleId=${widgetStyle?.styleId}"
        )

        // 8. 刷新
        EventBus.getDefault().post(BaseMessageEvent("widget_mine_refresh", null))
        // The callback runs before this method returns, so the button text and the placed widgets
        // of the same style are refreshed right after the write.
        refreshGlobalWidgetCache(forceRefresh = false) {
            updateSaveBtnState()
            refreshWidgetView()

        }
    }

    /**
     * currentShowPostCover prefers the saved flag. Without one, it compares the chosen background
     * with the post cover, and when both are null that comparison yields true. It is computed
     * before widgetSetting may be created below, so a fresh setting gets the inferred value.
     */
    private fun updateMyStyleCfg() {
        // 优先使用已保存的showPostCover，否则按背景图是否为帖子封面判断
        val currentShowPostCover =
            widgetSetting?.showPostCover ?: (customBackgroundImage == widgetStyle?.postDetail?.cover)
        LogUtils.w("updateMyStyleCfg", "currentShowPostCover计算: widgetSetting?.showPostCover=${widgetSetting?.showPostCover}, customBackgroundImage=$customBackgroundImage, widgetStyle?.postDetail?.cover=${widgetStyle?.postDetail?.cover}, 结果=$currentShowPostCover")

        if (widgetSetting == null) {
            // A first save builds the setting from the live controls. The positional arguments
            // must follow AXWidgetSetting's constructor order. The apply block copies the current
            // opacity, because the seek bar could only write into an existing setting.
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
            // A launch id other than -1 wins. Otherwise the setting keeps its own id, and
            // saveToLocalCache replaces that id with a clock-based one when it is -1.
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
            this.isShowBackgroundImage =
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
            // The lists are assigned by reference, so the setting and the screen share the same
            // tagList and sourceList objects.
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
            // AXWidgetUtil.saveGlobalSetting receives the setting keyed by type, size and style
            // before the local list is updated. After onCreate's defaults, the type and size
            // fallbacks above do not come into play.
            AXWidgetUtil.saveGlobalSetting(
                targetItemType,
                targetLayoutSize,
                targetStyleId,
                widgetSetting!!,
                this
            )
        }
        // saveToLocalCache assigns the final id to widgetSetting.configId, which the new-entry
        // branch below copies into existingConfigId. It also posts the refresh event and refreshes
        // the cache and placed widgets itself.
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
            // Only placed widgets of this style's provider class whose stored config has the same
            // style id are rebound. Each gets its own copy of the setting, made through a JSON
            // round trip, with a new id from generateWidgetUniqueConfigId, so widgets of one style
            // do not share one config object.
            if (saveData != null) {
                val targetStyleId = widgetStyle?.styleId ?: ""
                val appWidgetManager = AppWidgetManager.getInstance(this)
                val componentName = getComponentNameByStyleId(targetStyleId)
                val existingWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                existingWidgetIds.forEach { widgetId ->
                    val config = WidgetConfigManager.getWidgetConfig(this, widgetId)
                    if (config?.styleId == targetStyleId) {
                        // 生成新的configId，进行缓存更新
                        val newConfigId = generateWidgetUniqueConfigId(widgetId)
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
            // The entry now exists, so a later save on this screen updates it.
            existingConfigId = widgetSetting?.configId
            // The screen is now in update mode, so a second tap takes the widget refresh branch
            // above.
            updateSaveBtnState()
        }
    }

    /**
     * Refreshes placed widgets of the current style's provider class whose stored style id
     * matches. Each matched widget first receives bare RemoteViews of the preview layout, and then
     * AXWidgetUtil.updateAppWidgetById redraws it. With an empty style id, only WidgetProvider4x4
     * widgets whose stored id is also empty match.
     */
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
            if (currentConfig?.styleId == targetStyleId) {
                matchedWidgetIds.add(widgetId)
            }
        }

        if (matchedWidgetIds.isNotEmpty()) {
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
        // The seek bar position is the font size minus 12, so 16 sits at 4, and position p later
        // gives size p + 12. A fractional size such as 14.5 lands on 2.
        binding.sbFontSize.progress = (setFontSize - 12).toInt()
        setupTextSize()
        binding.sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each move updates the size, re-applies the line limit and redraws the whole
                // preview.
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
        // When no value was saved, selected_copy starts at 20 percent background opacity and other
        // types at 100. The bar runs from 0 to 100 percent.
        currentBackgroundOpacity = initialOpacity

        binding.sbTextTran.max = 100
        binding.sbTextTran.progress = initialOpacity

        binding.sbTextTran.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The value goes into the field and, when a setting exists, into widgetSetting.
                // initUI reads the setting first, so the two are kept equal.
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

    /**
     * Sets the content size and then the line limit for small, middle or large. Any other
     * layoutSize keeps the layout's own line settings.
     */
    private fun setupTextSize() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content)
        tvContent?.textSize = setFontSize
        when (layoutSize) {
            "small" -> setupSmallLayoutTextLine()
            "middle" -> setupMiddleLayoutTextLine()
            "large" -> setupLargeLayoutTextLine()
        }
    }

    private fun setupMiddleLayoutTextLine() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content) ?: return
        // Middle cards allow fewer lines as the font grows, and fewer again when the logo is
        // shown: size 15 gives 3 lines without the logo and 2 with it.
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
        tvContent.ellipsize = TextUtils.TruncateAt.END
        tvContent.isSingleLine = false
    }

    private fun setupLargeLayoutTextLine() {
        val tvContent = findPreviewView<TextView>(R.id.tv_content) ?: return
        // Large cards: size 17 gives 4 lines without the logo and 3 with it; size 12 gives 6 or 5.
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
        // Small cards use 14 and 17 as thresholds: size 15 gives 4 lines without the logo and 3
        // with it. Above 17 both cases give 2.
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

    /**
     * Sizes the preview from the screen width in dp. The root is the width minus 100, or minus 200
     * for small. Middle height is half the root, large is square, and small uses the root for both
     * sides. On a 360 dp wide screen that is 260 by 130 for middle, 260 by 260 for large and 160
     * by 160 for small, before passing through .dp.
     */
    private fun initLayoutSize(): LayoutCalcResult {

        // 1. 基准尺寸（px -> dp）
        val screenW = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat())
        val edgeMargin = 16.dp
        val topBottomOffset = 100.dp
        val logoHeight = 30.dp
        val bottomHeight = 40.dp
        var occupyHeight = edgeMargin * 2

        // 2. Root 基准尺寸
        val rootSize = screenW - if (layoutSize == "small") 200 else 100
        val widgetWidth = rootSize.dp

        // 3. 根据 layoutSize 分支算高度
        val fontAreaHeight = when (layoutSize) {
            "small" -> rootSize
            "large" -> (rootSize * 1.0f).toInt()
            else      -> (rootSize * 0.5f).toInt()
        }

        // 4. 组件高度
        val widgetHeight = fontAreaHeight.dp

        // 5. 从整体高度里减去 logo 和保留区，得到 contentWrapView 的实际可用高度
        val totalHeight = widgetHeight
        // The content area is the height minus two edge margins and the bottom strip. Large also
        // subtracts the logo strip when the logo is shown, and small subtracts only the margins.
        // Counted in dp for the 360 dp middle case: 130 − 32 − 40 leaves 58.
        occupyHeight += when (layoutSize) {
            "large" -> ( bottomHeight ) + if(logoIsShow) logoHeight else 0
            "middle" -> ( bottomHeight )
            "small" -> 0
            else      -> ( bottomHeight )
        }

        val contentWrapHeight = totalHeight - occupyHeight

        // 6. 应用到 View
        findPreviewView<View>(R.id.layout_root)?.let {
            val lp = it.layoutParams
            lp.width = widgetWidth
            lp.height = widgetHeight
            // Small cards are made square by reusing the height as the width.
            if (layoutSize == "small") {
                lp.width = widgetHeight
            }
            it.layoutParams = lp
        }
        findPreviewView<LinearLayout>(R.id.layout_center_content)?.let {
            val lp = it.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = contentWrapHeight
            it.layoutParams = lp
        }

        findPreviewView<LinearLayout>(R.id.layout_content)?.let {
            // 直接设置 LayoutParams 的尺寸
            val lp = it.layoutParams
            lp.width  = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = lp
        }

        // previewContainer gets the same size as the preview root. Its params are cast to
        // ConstraintLayout.LayoutParams, so it has to stay a ConstraintLayout child.
        binding.previewContainer.layoutParams = (binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (this@AXWidgetThemeDetailsActivity.layoutSize == "small") {
                width  = widgetHeight
                height = widgetHeight
            } else {
                width  = widgetWidth
                height = widgetHeight
            }
        }

        // initUI reads only isLargeLayout from this result. The sizes are recomputed on every
        // redraw, so toggling the logo changes the content height of large cards at once.
        return LayoutCalcResult(widgetWidth, widgetHeight, contentWrapHeight, edgeMargin, layoutSize == "large")
    }

    /* 6. Font color list */
    private fun initFontColor() {
        // The first entry opens the custom color picker, and the other two set white or black.
        // Selection compares each entry's color with setFontColor.
        val fontColorList = arrayListOf(
        AXFontColorModel.COLOR_PICKER,
            AXFontColorModel("白色", "#FFFFFF"),
            AXFontColorModel("黑色", "#000000")
        )
        val adapter = AXShareFontColorAdapter(
            onColorPickerClick   = { showColorPicker() },
            isUpdateSingleton       = false,
            isSelectedCallback   = { it.color == setFontColor },
            onColorSelectedCallback = { it ->
                setFontColor = it.color
                initUI()
            }
        )
        adapter.setList(fontColorList)
        binding.rvFontColor.adapter = adapter
    }

    private fun showColorPicker() {
        // 颜色无法解析时回退为黑色
        val color = try {
            (setFontColor ?: "#000000").replace("#", "").toInt(16)
        } catch (e: NumberFormatException) {
            // A string that is not plain six-digit hex fails toInt(16) and starts the picker at
            // black. For example, #FF336699 exceeds Int and fails.
            0x000000
        }
        ColorPickerDialog.Builder(this, color)
            .setHexValueEnabled(true)
            .setOnColorPickedListener { selectedColor: Int ->
                // 直接使用传过来的 selectedColor（Int）做业务
                val hex = "#%06X".format(0xFFFFFF and selectedColor)
                // Only the low 24 bits are kept, so the picked alpha is dropped; 0x80336699
                // becomes #336699.
                setFontColor = hex
                initUI()
            }
            .build()
            .show()
    }

    /** 7. Color list for theme */
    private fun initThemeColor() {

        // The theme row is hidden for hot_calendar and selected_copy and for the four fixed 2x2
        // styles. In those cases setFontColor and themeBgColor stay as initConfigParams set them.
        if (itemType == "hot_calendar" || itemType == "selected_copy") {
            binding.themeColorTv.visibility       = View.GONE
            binding.themeColorRecycleView.visibility = View.GONE
            return
        } else if (widgetStyle?.styleId in listOf(
                "BaseCard0112x2",
                "BaseCard0122x2",
                "BaseCard0132x2",
                "BaseCard0142x2"
            )
        ) {
            binding.themeColorTv.visibility = View.GONE
            binding.themeColorRecycleView.visibility = View.GONE
            return
        }

       themeBgColor = widgetSetting?.backgroundColor ?: "#FFFFFF"
        val list = widgetStyle?.styleDetails?.filterNotNull() ?: emptyList()
        // A style without theme items hides the row and resets both font and background color to
        // white.
        if (list.isEmpty()) {
            binding.themeColorTv.visibility = View.GONE
            binding.themeColorRecycleView.visibility = View.GONE
            themeBgColor = "#FFFFFF"
            setFontColor = "#FFFFFF"
            initUI()
            return          // 没数据就别再往下走
        }


        binding.themeColorTv.visibility = View.VISIBLE
        binding.themeColorRecycleView.visibility = View.VISIBLE

        var selectedPos = -1
        var selectedFontColor = "#FFFFFF"

        // Restores the highlighted item. A saved post-cover setting selects the first
        // showPostCover item. Otherwise the first item whose value, without surrounding backticks,
        // equals the saved background is selected, and return@let ends the scan there. With no
        // match nothing is highlighted and the font stays white. With no saved setting the style's
        // font color is used.
        widgetSetting?.let { setting ->
            val isShowPostCover = setting.showPostCover ?: false
            val customBg = setting.customBackgroundImage

            list.forEachIndexed { index, it ->
                if (isShowPostCover && it.type == "showPostCover") {
                    selectedFontColor = it.fontColor ?: "#FFFFFF"
                    selectedPos = index
                    return@let
                } else if (!isShowPostCover && customBg != null) {
                    val bg = it.value?.trim()?.removeSurrounding("`")
                    if (bg == customBg) {
                        selectedFontColor = it.fontColor ?: "#FFFFFF"
                        selectedPos = index
                        return@let
                    }
                }
            }
        } ?: run {
            selectedFontColor = widgetStyle?.fontColor ?: "#FFFFFF"
        }

        // Theme items change only the font color; the background color is reset to white here and
        // on each click.
        themeBgColor = "#FFFFFF"
        setFontColor = selectedFontColor

        /* 点击监听 */
        themeColorAdapter.setOnItemClickListener { adapter, _, pos ->
            if (pos in list.indices) {
                val item = list[pos]
                themeBgColor = "#FFFFFF"
                val itemFontColor = item.fontColor ?: "#FFFFFF"
                setFontColor = itemFontColor
                // The font color is written both to the field that initUI reads and to
                // widgetSetting.
                widgetSetting?.fontColor = itemFontColor

                // ---- 公用：处理热点日历类型 ----
                if (itemType == "hot_calendar") {
                    widgetSetting?.showPostCover = true
                    customBackgroundImage = widgetStyle?.cover
                    LogUtils.e("image", "热点日历句子配图: $customBackgroundImage")
                }

                // ---- 按 type 分支 ----
                if (item.type == "showPostCover") {
                    // 句子封面
                    widgetSetting?.showPostCover = true
                    customBackgroundImage = widgetStyle?.postDetail?.cover
                    LogUtils.e("image", "句子配图: $customBackgroundImage")
                } else {
                    // 自定义背景
                    widgetSetting?.showPostCover = false
                    // Non-cover items use their value, trimmed and without surrounding backticks,
                    // as the background. A null value becomes an empty string, which initUI treats
                    // as no custom background.
                    customBackgroundImage = item.value?.trim()
                        ?.removeSurrounding("`")
                        .orEmpty()
                }

                // 单次刷新 + 选中定位
                themeColorAdapter.selectedPosition = pos
                adapter.notifyDataSetChanged()
                initUI()
            }
        }

        // selectedPosition is set before setList so the first bind already highlights the restored
        // item; clicks update it and call notifyDataSetChanged to move the highlight.
        themeColorAdapter.selectedPosition = selectedPos
        themeColorAdapter.setList(list)
        binding.themeColorRecycleView.adapter = themeColorAdapter

        initUI()
    }

    private fun initButtonElement() {
        // 如果任一按钮显示，则显示整个按钮布局
        val showButtons = copyBtnIsShow || settingBtnIsShow || changeBtnIsShow || collectBtnIsShow || likeBtnIsShow

        // 初始化按钮可见性
        findPreviewView<ImageView>(R.id.imv_copy)?.visibility =
            if (copyBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.tv_setting)?.visibility =
            if (settingBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.imv_refresh)?.visibility =
            if (changeBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.imv_collect)?.visibility =
            if (collectBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.imv_like)?.visibility =
            if (likeBtnIsShow) View.VISIBLE else View.GONE

        // 设置按钮布局可见性
        findPreviewView<View>(R.id.btn_layout)?.visibility =
            if (showButtons) View.VISIBLE else View.GONE

        // 同步 Switch 状态
        binding.switchLogo.isChecked = logoIsShow
        // The switches are synced from the flags before their listeners are attached, so setting
        // isChecked here does not run handleButtonSwitchCheck.
        binding.switchRefresh.isChecked = changeBtnIsShow
        binding.switchCopy.isChecked = copyBtnIsShow
        binding.switchSetting.isChecked = settingBtnIsShow
        binding.switchFavorite.isChecked = collectBtnIsShow
        binding.switchLike.isChecked = likeBtnIsShow

        // 监听开关变化，最多允许同时选择两个（全局共享计数基于 Activity 状态）
        binding.switchLogo.setOnCheckedChangeListener { _, isChecked ->
            logoIsShow = isChecked
            initUI()
        }

        // The logo switch only toggles logoIsShow. The five button switches go through
        // handleButtonSwitchCheck, which enforces a shared limit of two.
        binding.switchRefresh.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                changeBtnIsShow = it
            }
        }

        binding.switchCopy.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                copyBtnIsShow = it
            }
        }

        binding.switchSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                settingBtnIsShow = it
            }
        }

        binding.switchFavorite.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                collectBtnIsShow = it
            }
        }

        binding.switchLike.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                likeBtnIsShow = it
            }
        }

        binding.switchAutoRefresh.setOnCheckedChangeListener { _, isChecked ->
            widgetSetting?.autoRefresh = isChecked
        }
    }

    // 最多选两个（所有按钮开关共享同一计数）
    private fun handleButtonSwitchCheck(
        buttonView: View,
        isChecked: Boolean,
        updateState: (Boolean) -> Unit
    ) {
        // The count is taken before the new flag is set, so turning on a third button sees 2 and
        // is rejected. Resetting the Switch re-enters this method with isChecked false, which sets
        // the already-false flag and redraws. For example, with refresh and copy on, turning on
        // like shows the toast and leaves like off.
        if (isChecked) {
            val buttonCount = listOf(
                changeBtnIsShow,
                copyBtnIsShow,
                settingBtnIsShow,
                collectBtnIsShow,
                likeBtnIsShow
            ).count { it }

            if (buttonCount >= 2) {
                Toast.makeText(ContextTools.context.applicationContext, "最多只能选择两个显示元素", Toast.LENGTH_SHORT).show()
                (buttonView as Switch).isChecked = false
                return
            }
        }

        updateState.invoke(isChecked)
        initUI()
    }

    // ==================== 字体样式 ====================
    private fun initFontStyle() {
        loadWidgetFonts()
    }

    /**
     * Fetches the font list; WidgetFontListCallback fills the font row, or offers only the
     * default font when the request fails.
     */
    private fun loadWidgetFonts() {
        val call = MainApplication.getInstance().apiService.getWidgetFont(0, 100)
        call.enqueue(WidgetFontListCallback(this, binding.widgetLayout))
    }

    /**
     * The font counts as downloaded when its file exists in FONT_FILE_PATH and its MD5 matches the
     * expected value, compared ignoring case. A rejected name or any exception counts as not
     * downloaded.
     */
    internal fun AXFontModel.isDownloaded(): Boolean {
        return try {
            val fontFile = fontFileOf(name) ?: return false
            if (!FileUtils.isFileExists(fontFile.absolutePath)) return false
            val md5 = FileUtils.getFileMD5ToString(fontFile.absolutePath)
            // 未提供 MD5 时视为已下载
            this.md5?.equals(md5, ignoreCase = true) ?: true
        } catch (e: Exception) {
            LogUtils.e("检查字体下载状态失败：${e.message}")
            false
        }
    }

    private fun fontFileOf(name: String?): File? {
        // Accepts only a bare file name: empty, ".", ".." and any name with a path part are
        // rejected. For example, fonts/a.ttf has name a.ttf and returns null, so a returned file
        // sits directly in FONT_FILE_PATH.
        if (name.isNullOrEmpty() || name == "." || name == ".." || File(name).name != name) return null
        return File(AXShareConfigManager.FONT_FILE_PATH, name)
    }

    internal fun applyFont(font: AXFontModel) {
        try {
            // currentFont is set before the file is checked. It names the requested font even when
            // loading fails and the preview falls back to the default typeface through
            // clearCustomFont.
            currentFont = font
            val fontFile = fontFileOf(font.name)
                ?: throw IllegalArgumentException("字体文件名无效：${font.name}")
            val typeface = Typeface.createFromFile(fontFile.absolutePath)
            findPreviewView<TextView>(R.id.tv_content)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_author)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_works)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_author_left)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_works_left)?.typeface = typeface

            findPreviewView<TextView>(R.id.tv_day_num )?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_date_full)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_solar_term )?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_solar_term_days )?.typeface = typeface
        } catch (e: Exception) {
            LogUtils.e("应用自定义字体失败：${e.message}")
            clearCustomFont()
        }
    }

    /**
     * Resets the preview text views to Typeface.DEFAULT; ids missing from the current layout are
     * skipped.
     */
    internal fun clearCustomFont() {
        try {
            val defaultTypeface = Typeface.DEFAULT
            findPreviewView<TextView>(R.id.tv_content )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_author_left)?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_works_left)?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_app_name )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_day_num )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_date_full )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_solar_term )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_solar_term_days )?.typeface = defaultTypeface
        } catch (e: Exception) {
            LogUtils.e("清除自定义字体失败：${e.message}")
        }
    }

    internal fun downloadFont(
        font: AXFontModel,
        onDownloadSuccess: (() -> Unit)? = null
    ) {
        // The URL and the file name are checked before any dialog is shown, so an unusable font
        // entry only shows a failure toast.
        if (font.url.isNullOrEmpty()) {
            ToastUtils.showShort("字体下载失败")
            return
        }

        val fontFile = fontFileOf(font.name)
        if (fontFile == null) {
            ToastUtils.showShort("字体下载失败")
            return
        }

        progressDialog = AXCircleProgressDialog(
            mContext = this,
            loadingText = "正在下载字体...",
            onCancel = { progressDialog?.cancel() },
            cancelOnTouchOutside = false
        ).apply { show() }

        val fontDir = AXShareConfigManager.FONT_FILE_PATH
        val downloadPath = fontFile.absolutePath

        // The directory is created first because the download writes straight into it under the
        // checked file name.
        File(fontDir).mkdirs()

        DownloadService.instance.download(
            url = font.url ?: "",
            path = fontDir,
            fileName = fontFile.name,
            callback = object : FileCallback() {
                override fun onProgress(progress: Float, current: Long, total: Long) {
                    runOnUiThread {
                        // The progress fraction is scaled by 100 for the dialog; 0.37 shows 37.
                        val progressInt = (progress * 100).toInt()
                        progressDialog?.setProgress(progressInt)
                    }
                }

                override fun onResponse(file: File?) {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        // A null or empty file counts as failure. The failure, error and cancel
                        // paths each delete downloadPath, so a later isDownloaded check does not
                        // find a partial file.
                        if (file != null && file.length() > 0) {
                            font.isDownloaded = true
                            applyFont(font)
                            ToastUtils.showShort("字体下载成功")
                            onDownloadSuccess?.invoke()
                        } else {
                            deleteFont(downloadPath)
                            ToastUtils.showShort("字体下载失败")
                        }
                    }
                }

                override fun onError(message: String?) {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        deleteFont(downloadPath)
                        ToastUtils.showShort("字体下载失败：${message ?: "网络错误"}")
                    }
                }

                override fun onCancel(file: File?) {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        deleteFont(downloadPath)
                        ToastUtils.showShort("字体下载已取消")
                    }
                }
            }
        )
    }

    private fun deleteFont(path: String) {
        try {
            File(path).takeIf { it.exists() }?.delete()
        } catch (e: Exception) {
            LogUtils.e("删除字体文件失败：${e.message}")
        }
    }

    private fun calculateSolarTermDays(dateStr: String?): String? {
        if (dateStr.isNullOrEmpty()) return null

        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val solarTermDate = sdf.parse(dateStr)
            // Today is formatted and re-parsed so it matches the midnight of the parsed date, and
            // the difference is divided by 86,400,000 ms. A date three days ahead gives 3天后... and
            // yesterday gives 1天前.... An unparsable string returns null, so initUI shows its
            // default.
            val today = sdf.parse(sdf.format(Date()))
            val convertTime = solarTermDate!!.time - today!!.time
            val days = convertTime / (1000 * 60 * 60 * 24)

            when {
                days > 0 -> "${days}天后..."
                days < 0 -> "${-days}天前..."
                else -> "今天"
            }
        } catch (e: Exception) {
            LogUtils.e("计算节气天数失败：${e.message}", e)
            null
        }
    }

    /**
     * 初始化界面 UI
     * 包含按钮显隐、文字颜色、字号应用等复杂逻辑
     */
    fun initUI() {
        // 放在最外层，使其在整个 initUI 范围内可用
        // ========== 布局展示 ==========
        val layoutCalc = initLayoutSize()
        // initUI is the single redraw that most controls call after changing a field. It
        // re-derives size, visibility, text, color, font, buttons and background from the Activity
        // fields, so repeated calls give the same preview.
        val isLargeLayout = layoutCalc.isLargeLayout

        // ========== 背景交互 ==========
        binding.widgetLayout.apply {
            // Only selected_copy gets the card background on the outer layout and the opacity and
            // font color controls; other types have them removed.
            if (itemType == "selected_copy") {
                setBackgroundResource(com.renroria.lib_res.R.drawable.widget_bg)
            } else {
                background = null
            }
        }

        // ========== 功能设置 ==========
        binding.textTran?.visibility = if (itemType == "selected_copy") View.VISIBLE else View.GONE
        binding.sbTextTran?.visibility = if (itemType == "selected_copy") View.VISIBLE else View.GONE
        binding.tvColorTitle?.visibility = if (itemType == "selected_copy") View.VISIBLE else View.GONE
        binding.rvFontColor?.visibility = if (itemType == "selected_copy") View.VISIBLE else View.GONE

        // ========== 动态显示/隐藏布局（根据布局大小与逻辑）==========
        // 可见布局定义：{ layout, condition }
        val layoutVisibilityRules = listOf(
            binding.layoutButton to (layoutSize != "small"), // 小号不显示所有按钮（包括刷新/收藏/复制/设置）

            binding.layoutLogo to ((itemType == "daily_copy" && layoutSize == "large") || (itemType == "hot_calendar" && layoutSize == "large") || (itemType == "selected_copy" && layoutSize == "large")), // 只在大卡片且为 daily_copy/hot_calendar/selected_copy 时显示
            binding.layoutSource to (itemType != "hot_calendar" && itemType != "selected_copy"), // 出处（热点日历无出处）
            binding.layoutRefresh to (itemType != "hot_calendar"), // 热点日历不显示刷新
            binding.layoutCollect to (itemType != "hot_calendar" && itemType != "selected_pictures"), // 收藏（除了热点日历和美图）
            // 应用名称仅在大卡片且开启时显示（在后面用户设置隐藏逻辑中处理）
            // 点赞：除了热点日历、美图和古诗词外的其它类型
            binding.layoutLike to (itemType != "hot_calendar" && itemType != "selected_pictures" && itemType != "ancient_poems"),
        )

        // 应用可见布局条件
        layoutVisibilityRules.forEach { (view, shouldShow) ->
            view?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        // On large and middle cards sentenceLayout is hidden only for ancient_poems. Small cards
        // leave it at its current visibility.
        binding.sentenceLayout?.apply {
            // 古诗词隐藏该布局
            val byAncientPoems = itemType == "ancient_poems"
            // 仅针对大号/中号 Widget 设置显隐
            if (layoutSize == "large" || layoutSize == "middle") {
                visibility = if (byAncientPoems) View.GONE else View.VISIBLE
            }
        }

        // 应用名称显示（仅大卡片且需开启）
        val tvAppNamePreview = findPreviewView<TextView>(R.id.tv_app_name)
        // The app name and the top action bar appear only on large cards with the logo switch on.
        tvAppNamePreview?.visibility = if (isLargeLayout && logoIsShow) View.VISIBLE else View.GONE

        // 让出处左侧小布局在预览中全部显示
        val authorLayoutLeftEl = findPreviewView<android.widget.LinearLayout>(R.id.author_layout_left)
        authorLayoutLeftEl?.visibility = View.VISIBLE

        // 顶部栏与应用名称同样仅在大卡片且开启时显示
        val layoutActionBar = findPreviewView<View>(R.id.layout_action_bar)
        layoutActionBar?.visibility = if (isLargeLayout && logoIsShow) View.VISIBLE else View.GONE

        // ========== 内容文本 ==========
        val customizeSentence = widgetSetting?.customizeSentence ?: false
        val tvContent = findPreviewView<TextView>(R.id.tv_content)
        val tvAuthorLeft = findPreviewView<TextView>(R.id.tv_author_left)
        val tvWorksLeft = findPreviewView<TextView>(R.id.tv_works_left)
        val tvSolarTerm = findPreviewView<TextView>(R.id.tv_solar_term)
        val tvSolarTermDays = findPreviewView<TextView>(R.id.tv_solar_term_days)
        val tvDayNum = findPreviewView<TextView>(R.id.tv_day_num)
        val tvDateFull = findPreviewView<TextView>(R.id.tv_date_full)
        val imvSolarCover = findPreviewView<ImageView>(R.id.imv_solar_cover)

        val sentence: String
        val referAuthorName: String
        val referWorksName: String
        val solarTerm: String
        val solarTermDays: String
        // The text follows widgetSetting.customizeSentence, not the switch. Custom mode uses the
        // saved sentence with empty solar-term fields. Otherwise the style's post supplies the
        // text, and a missing post shows the built-in sample.
        if (customizeSentence) {
            // 自定义句子：使用小组件配置中的内容
            solarTerm = ""
            sentence = widgetSetting?.sentence ?: ""
            referAuthorName = widgetSetting?.referAuthorName ?: ""
            referWorksName = widgetSetting?.referWorksName ?: ""
            solarTermDays = ""
        } else {
            // 使用样式帖子内容，缺省时显示默认示例
            sentence = widgetStyle?.postDetail?.content
                ?: "当我看倦了风景，走累了路。你是否，愿意变成酒色的石头，让我把余生靠一靠。(这是默认句子哦，请去应用内保存一下小组件设置才能生效哦。)"
            referAuthorName = widgetStyle?.postDetail?.referAuthorName ?: "简媜"
            referWorksName = widgetStyle?.postDetail?.referWorksName ?: "《胭脂盆地》"
            solarTerm = widgetStyle?.postDetail?.eventName ?: "大寒"
            val date = widgetStyle?.postDetail?.date
            solarTermDays = calculateSolarTermDays(date) ?: "五天后..."
        }
        tvContent?.text = sentence
        tvAuthorLeft?.text = referAuthorName
        tvWorksLeft?.text = referWorksName
        tvSolarTerm?.text = solarTerm
        tvSolarTermDays?.text = solarTermDays

        if (itemType == "hot_calendar") {
            // 热点日历：显示当前年月与日期
            val date = Date(System.currentTimeMillis())
            // hot_calendar shows today as year.month and the day without padding, so the 7th gives
            // 7. It loads the post cover into imv_solar_cover, with the calendar drawable as
            // placeholder and error image.
            val dateFull = SimpleDateFormat("yyyy.MM").format(date)
            tvDateFull?.text = dateFull
            val dayNum = SimpleDateFormat("d").format(date)
            tvDayNum?.text = dayNum
            val cover = widgetStyle?.postDetail?.cover
            if (cover != null && imvSolarCover != null) {
                Glide.with(this)
                    .load(cover)
                    .placeholder(R.drawable.bg_hot_calendar_widget)
                    .error(R.drawable.bg_hot_calendar_widget)
                    .into(imvSolarCover)
                LogUtils.d("WidgetDebug", "热点日历预览：加载节气照片：$cover")
            }
        }

        findPreviewView<TextView>(R.id.tv_author_left)?.visibility =
            if (referAuthorName.isNotEmpty()) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_works_left)?.visibility =
            if (referWorksName.isNotEmpty()) View.VISIBLE else View.GONE

        // ========== 文字颜色与字号 ==========
        val fontColor = setFontColor ?: "#FFFFFF"
        val setFontColorInt = try {
            Color.parseColor(fontColor)
        } catch (e: IllegalArgumentException) {
            LogUtils.e("解析字体颜色失败：${e.message}")
            Color.WHITE
        }
        // Author and works are two units smaller than the content; with setFontSize 16 they are
        // 14.
        tvContent?.setTextSize(setFontSize)
        tvAuthorLeft?.setTextSize(setFontSize - 2)
        tvWorksLeft?.setTextSize(setFontSize - 2)

        tvContent?.setTextColor(setFontColorInt)
        // 作者与作品名使用稍透明的正文颜色
        val subTextColor = Color.argb(
            204,
            Color.red(setFontColorInt),
            Color.green(setFontColorInt),
            Color.blue(setFontColorInt)
        )
        tvAuthorLeft?.setTextColor(subTextColor)
        tvWorksLeft?.setTextColor(subTextColor)
        // The app name uses the font color at alpha 127, roughly half opacity, while author and
        // works use 204.
        val appNameColor = Color.argb(
            127,
            Color.red(setFontColorInt),
            Color.green(setFontColorInt),
            Color.blue(setFontColorInt)
        )
        findPreviewView<TextView>(R.id.tv_app_name)?.setTextColor(appNameColor)

        // ========== 字体 ==========
        if (fontStyleName != "默认字体") {
            // A named font is applied only if it is in widgetFontList and marked downloaded, so
            // while that list is still empty the preview keeps the default typeface. With the
            // default font, ancient_poems cards use the bundled Huiwenmincho.otf asset instead.
            val model = widgetFontList.firstOrNull { it.name == fontStyleName }
            if (model != null && model.isDownloaded) {
                currentFont = model
                applyFont(model)
            } else {
                currentFont = null
                clearCustomFont()
            }
        } else {
            currentFont = null
            clearCustomFont()
            // 古诗词默认使用内置字体
            if (itemType == "ancient_poems") {
                try {
                    val typeface = Typeface.createFromAsset(assets, "fonts/Huiwenmincho.otf")
                    listOf(
                        R.id.tv_content,
                        R.id.tv_author,
                        R.id.tv_works,
                        R.id.tv_author_left,
                        R.id.tv_works_left,
                        R.id.tv_day_num,
                        R.id.tv_date_full,
                        R.id.tv_solar_term,
                        R.id.tv_solar_term_days
                    ).forEach { id ->
                        findPreviewView<TextView>(id)?.typeface = typeface
                    }
                    LogUtils.d("FontDebug", "古诗词小组件应用Huiwenmincho.otf字体")
                } catch (e: Exception) {
                    LogUtils.e("应用Huiwenmincho.otf字体失败：${e.message}")
                }
            }
        }

        // ========== 复制/刷新 等按钮显隐 ==========
        val tvRefresh = findPreviewView<ImageView>(R.id.imv_refresh)
        val tvSetting = findPreviewView<ImageView>(R.id.tv_setting)
        val tvLike = findPreviewView<ImageView>(R.id.imv_like)
        val tvCollect = findPreviewView<ImageView>(R.id.imv_collect)
        val tvCopy = findPreviewView<ImageView>(R.id.imv_copy)

        // 图标颜色使用正文颜色，并提高对比度（更不透明）
        val btnIconColor = Color.argb(
            255,
            Color.red(setFontColorInt),
            Color.green(setFontColorInt),
            Color.blue(setFontColorInt)
        )
        // Button icons are tinted with the font color at full opacity.
        tvRefresh?.setColorFilter(btnIconColor)
        tvSetting?.setColorFilter(btnIconColor)
        tvCopy?.setColorFilter(btnIconColor)
        tvCollect?.setColorFilter(btnIconColor)
        tvLike?.setColorFilter(btnIconColor)

        // 单个按钮显示状态
        tvCopy?.visibility = if (copyBtnIsShow) View.VISIBLE else View.GONE
        tvSetting?.visibility = if (settingBtnIsShow) View.VISIBLE else View.GONE
        tvRefresh?.visibility = if (changeBtnIsShow) View.VISIBLE else View.GONE
        tvCollect?.visibility = if (collectBtnIsShow) View.VISIBLE else View.GONE
        // 点赞
        tvLike?.visibility = if (likeBtnIsShow) View.VISIBLE else View.GONE

        // 任一按钮显示时才显示按钮栏
        val shouldShowOperationLayout = copyBtnIsShow || settingBtnIsShow || changeBtnIsShow || collectBtnIsShow || likeBtnIsShow
        val btnLayout = findPreviewView<View>(R.id.btn_layout)
        // The button bar is shown when at least one of the five button flags is on; logoIsShow
        // does not count.
        btnLayout?.visibility = if (shouldShowOperationLayout) View.VISIBLE else View.GONE

        // ========== 内容字号 ==========
        setupTextSize()

        // ========== 背景与蒙版设置 ==========
        val imvCover = findPreviewView<ImageView>(R.id.imv_cover)
        imvCover?.let { cover ->
            cover.scaleType = ImageView.ScaleType.CENTER_CROP
            
            // 根据选择的样式替换背景
            if (itemType == "selected_copy") {
                // 使用背景透明度计算
                val overlayAlpha = widgetSetting?.backgroundOpacity ?: currentBackgroundOpacity // 透明度百分比 (0-100)

                // 计算实际的alpha值 (0-255)
                val alphaValue = (overlayAlpha * 2.55).toInt()

                // 使用Color工具类生成半透明白色
                val overlayColor = Color.argb(alphaValue, 255, 255, 255)
                // 使用ConvertUtils计算圆角半径
                val cornerRadiusPx = ConvertUtils.dp2px(15F)

                // 创建带圆角和透明度的背景
                val drawable = GradientDrawable().apply {
                    // selected_copy draws a white rounded overlay whose alpha is the opacity
                    // percent times 2.55: 20 percent gives 51 and 100 gives 255. The opacity in
                    // widgetSetting takes precedence over currentBackgroundOpacity.
                    setColor(overlayColor)
                    cornerRadius = cornerRadiusPx.toFloat()
                }
                cover.background = drawable
                cover.setImageResource(android.R.color.transparent)
            } else if (itemType == "daily_copy") {
                // 每日一言: 2x2 样式根据样式ID确定背景
                val styleIds = listOf("BaseCard0112x2", "BaseCard0122x2", "BaseCard0132x2", "BaseCard0142x2")
                // For daily_copy the four fixed 2x2 styles ignore customBackgroundImage and show
                // their bundled drawable. Other daily_copy styles load the chosen image with Glide
                // or fall back to bg_2x2_02_fix.
                if (widgetStyle?.styleId in styleIds) {
                    val resId = when (widgetStyle?.styleId) {
                        "BaseCard0112x2" -> R.drawable.bg_2x2_01_fix
                        "BaseCard0122x2" -> R.drawable.bg_2x2_02_fix
                        "BaseCard0132x2" -> R.drawable.bg_2x2_03_fix
                        "BaseCard0142x2" -> R.drawable.bg_2x2_04_fix
                        else -> R.drawable.bg_2x2_02_fix
                    }
                    cover.setImageResource(resId)
                } else {
                    // 普通模式: 使用customBackgroundImage
                    if (!customBackgroundImage.isNullOrEmpty()) {
                        Glide.with(this)
                            .load(customBackgroundImage)
                            .into(cover)
                    } else {
                        // 如果没有自定义背景，加载默认背景图片
                        cover.setImageResource(R.drawable.bg_2x2_02_fix)
                    }
                }
            } else if (itemType == "hot_calendar") {
                // 热点日历小组件根据大小动态切换背景图片
                val bgResId = if (layoutSize == "large") {
                    R.drawable.bg_hot_large_widget // 大号热点日历背景
                } else {
                    R.drawable.bg_hot_middle_widget // 中号热点日历背景
                }
                // hot_calendar ignores the chosen background and picks the bundled drawable by
                // size.
                cover.setImageResource(bgResId)
            } else {
                // 普通模式: 使用customBackgroundImage
                if(!customBackgroundImage.isNullOrEmpty()){
                    // Other types load a non-empty custom background; with none, the image already
                    // in the view is left as it is.
                    Glide.with(this)
                        .load(customBackgroundImage)
                        .into(cover)
                }
            }
        }

        // 蒙版显示状态：由 showPostCover 控制（默认不显示）
        val shouldShowMask = widgetSetting?.showPostCover ?: false
        // The mask shows only when widgetSetting exists and its showPostCover is true.
        LogUtils.d("WidgetMask", "蒙版显示判断：showPostCover=$shouldShowMask, 蒙版将${if (shouldShowMask) "显示" else "隐藏"}")
        findPreviewView<ImageView>(R.id.mask_view)?.apply {
            visibility = if (shouldShowMask) View.VISIBLE else View.GONE
            LogUtils.d("WidgetMask", "蒙版实际状态：${if (visibility == View.VISIBLE) "显示" else "隐藏"}")
        }

        // ========== 3. 刷新频率更新 (自定义 ItemView 的文本) ==========
        // 更新 Switch 状态
        widgetSetting?.autoRefresh?.let { binding.switchAutoRefresh.isChecked = it }

        // 更新来源 (TextView 的文本)
        binding.tvSource.text = if (sourceList.isEmpty()) {
            "选取"
        } else {
            // The source, tag and interval labels are refreshed on every redraw. An empty list
            // shows 选取 and a missing interval shows 12小时.
            sourceList.joinToString("，") { it.display }
        }

        // 更新标签选择 (TextView 的文本)
        binding.tvTag.text = if (tagList.isEmpty()) {
            "选取"
        } else {
            tagList.joinToString("，") { it.display }
        }

        // 更新刷新时间 (TextView 的文本)
        binding.tvTimeTag.text = widgetSetting?.changeInterval?.display?:"12小时"

    }

    private fun ImageView.setImageTint(color: Int) {
        drawable?.let {
            it.setTint(color)
            setImageDrawable(it)
        }
    }

    /**
     * Crop options for the picker: guidelines on and a free aspect ratio.
     */
    private fun createCropOptions(): CropImageOptions {
        return AXImagePickerManager.CropOptionsBuilder()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setFixAspectRatio(false).build()
    }

    /**
     * The cropped bitmap is written as a JPEG at quality 90 to a time-stamped file in cacheDir and
     * then uploaded. A write failure shows a toast and skips the upload.
     */
    override fun onImageSelected(bitmap: Bitmap) {
        // 生成临时文件
        val file = File(cacheDir, "temp_background_${System.currentTimeMillis()}.jpg")

        try {
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            uploadPicture(file)
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShort("图片保存失败")
        }
    }

    /**
     * Picker errors are shown to the user as given.
     */
    override fun onError(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 上传用户输入的照片
     */
    private fun uploadPicture(pictureFile: File?) {
        if (pictureFile == null) return
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), pictureFile)
        val filePart = MultipartBody.Part.createFormData("file", pictureFile.name, requestFile)
        val usage = RequestBody.create(
            MultipartBody.FORM, AXDefine.Companion.ImageUsage.ContributeImage.usage
        )
        // The loading indicator is shown before enqueue and hidden in onExecuted.
        Loader.showLoading(this)
        val callApi =
            MainApplication.getInstance().getApiService().upload(filePart, usage)
        callApi.enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
            override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                Loader.stopLoading()
            }

            override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                // On success the uploaded URL becomes customBackgroundImage and is shown in
                // imv_cover, except for hot_calendar, whose preview uses a bundled background. The
                // URL reaches the saved setting at the next save.
                customBackgroundImage = rsp.data.url
                if (itemType != "hot_calendar") {
                    findPreviewView<ImageView>(R.id.imv_cover)?.let {
                        ImageLoader.displayImage(it, customBackgroundImage)
                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXUploadResult>>, t: Throwable) {
                super.onFailure(call, t)
                ToastUtils.showShort("图片上传失败，请重试")
                LogUtils.e("图片上传失败：" + t.message)
            }
        })
    }

    /**
     * The font download dialog is dismissed here so an unfinished download does not leave it
     * attached to the destroyed Activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * 布局常量
     */
    private object LayoutCalcConst {
        const val HORIZONTAL_MARGIN_DP = 100
        const val HORIZONTAL_MARGIN_SMALL_DP = 200
        const val ACTION_BAR_HEIGHT_DP = 30
        const val CONTENT_PADDING_DP = 16
        const val LARGE_LAYOUT_ASPECT_RATIO = 1f
        const val MIDDLE_LAYOUT_ASPECT_RATIO = 0.5f
        const val BOTTOM_BTN_BAR_HEIGHT_DP = 40
    }
}
