package com.talterex.axe.desktopWidget

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetConfig
import com.talterex.axe.bean.AXWidgetStringConfigItem
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.desktopWidget.adapter.AXFontStyleAdapter
import com.talterex.axe.desktopWidget.adapter.AXThemeColorAdapter
import com.talterex.axe.share.config.font.AXFontModel
import java.util.ArrayList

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
    override val bindingInflater: (LayoutInflater) -> ActivityAxWidgetThemeDetailsBinding
        get() = ActivityAxWidgetThemeDetailsBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and come before any read of the @Autowired fields,
        // or configId, itemType, widgetStyle and the rest keep their declared defaults.
        ARouter.getInstance().inject(this)

        // 1. 初始化图片选择器回调
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(this, this, createCropOptions())

        // 2. 兜底参数，保证不为空
        layoutSize = layoutSize ?: "middle"
        // Both fallbacks make layoutSize and itemType non-null. The cache lookup below matches on
        // both, so a null would never equal a cached entry.
        itemType = itemType ?: "daily_copy"

        // 3. 调试日志
        LogUtils.d(
            "WidgetInit",
            "【传递参数】configId=${configId} | itemType=$itemType | layoutSize=$layoutSize | styleId=${widgetStyle?.styleId}"
        )

        // 全局缓存刷新完成后，再初始化界面
        refreshGlobalWidgetCache(true) {

            // Everything here runs only after the global cache refresh finishes. Details are read
            // first because the preview layout picks its resource from widgetStyle.
            getWidgetDetailsData()
            LogUtils.d("WidgetInit", "【配置ID必非空】当前configId=$configId | 直接读取缓存")

            loadWidgetPreviewLayout()
            // initView is skipped once isViewInited is true. initUI still runs on every pass.
            if (!isViewInited) {
                initView()
            }
            initUI()

            // ===================== 缓存统一兜底 =====================
            if (widgetStyle == null) {
                // This is reached only when neither the route arguments nor the details step
                // supplied a style. The style is then taken from the cached list of the user's
                // widgets.
                val totalMine = AppGlobal.get<AXWidgetThemeMineAllBean>(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL)
                // The first entry whose config matches both itemType and layoutSize wins. With no
                // match, or no cache, widgetStyle stays null.
                val targetMine = totalMine?.list?.firstOrNull {
                    it.config_json?.itemType == itemType && it.config_json?.layoutSize == layoutSize
                }
                widgetStyle = targetMine?.widgetStyle
                LogUtils.d("WidgetFix", "【最终兜底】缓存读取后widgetStyle仍空，按类型+尺寸匹配：${widgetStyle != null}")
                // The layout and UI are built again because the chosen layout depends on styleId,
                // which may have just changed. If widgetStyle is still null, the generic
                // layout_app_widget is used.
                loadWidgetPreviewLayout()
                initUI() // 重新渲染
            }
        }
    }

    // ===================== 界面初始化区 =====================
    /**
     * 根据 styleId 加载对应的小组件布局
     */
    private fun getWidgetLayoutResId(layoutSize: String): Int {
        // Only widgetStyle's styleId decides the layout. A null style or an unlisted id falls to
        // the else branch.
        return when (widgetStyle?.styleId) {
            "BaseCard032x2", "SimpleCard2x2", "BaseCard012x2","BaseCard0132x2","PoemCardV22x2" -> {
                // Several 2x2 style ids share this one layout. Other 2x2 ids have their own
                // layouts below.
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
                // This is the fallback for a null widgetStyle or any styleId not listed above.
                R.layout.layout_app_widget
            }
        }
    }

}
