/*
 * Renders one desktop widget card as an Android view. initView is the entry point. It clears old
 * content, inflates a new layout only when the item type, size or style changes, and sizes the
 * root from the screen width. It then fills in the text, button visibility and tint, the
 * background and the calendar fields, and ends with font size, line limits and typeface.
 * widgetSetting, layoutSize and itemType are stored on the instance before calculateLayoutParams,
 * setupTextSize and applyFont read them, so those helpers depend on initView having set them
 * first. When widgetSetting is null, a fallback branch shows a placeholder message and hides every
 * button.
 */
package com.talterex.axe.desktopWidget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPostDetailBean
import com.talterex.axe.share.config.AXShareConfigManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every child view is inflated into this FrameLayout by initLayout, so the cached view fields stay
 * null until initView has run at least once.
 */
class AXWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Sizes below are dp counts fed to getDp or subtracted from a dp screen width. The font bounds
     * are in the unit used by TextView.textSize.
     */
    private object LayoutCalcConst {
        const val HORIZONTAL_MARGIN_DP                    = 48
        /**
         * Subtracted from the dp screen width only when layoutSize is "small", in place of
         * HORIZONTAL_MARGIN_DP.
         */
        const val HORIZONTAL_MARGIN_SMALL_DP             = 200
        const val ACTION_BAR_HEIGHT_DP         = 30
        const val AUTHOR_CENTER_HEIGHT_DP            = 30
        const val BOTTOM_BTN_BAR_HEIGHT_DP          = 40
        const val CONTENT_PADDING_DP              = 16
        /**
         * The middle layout uses half of the margin-reduced dp width as the base for its height,
         * which gives a card twice as wide as it is tall.
         */
        const val MIDDLE_LAYOUT_ASPECT_RATIO                  = 0.5f
        const val LARGE_LAYOUT_ASPECT_RATIO                    = 1.0f
        /**
         * setupTextSize clamps the configured font size into MIN_FONT_SIZE..MAX_FONT_SIZE before
         * any line-count table is consulted.
         */
        const val MIN_FONT_SIZE                        = 12f
        const val MAX_FONT_SIZE                        = 20f
        const val SMALL_LAYOUT_FONT_SIZE = 12f
    }

    /**
     * initView reads isLargeLayout to decide the header, and reads layoutActualWidth and
     * layoutTotalHeight again only in its null-setting fallback.
     */
    private data class LayoutCalcResult(
        val layoutActualWidth: Int,
        val layoutTotalHeight: Int,
        val layoutCenterContentHeight: Int,
        val contentPadding: Int,
        val isLargeLayout: Boolean
    )

    private var appWidgetId: Int = 0

    private var layoutRoot: ViewGroup? = null
    private var imvCover: ImageView? = null
    private var layoutContent: LinearLayout? = null
    private var layoutActionBar: LinearLayout? = null

    private var tvAppName: TextView? = null
    private var tvContent: TextView? = null
    private var authorLayoutLeft: LinearLayout? = null
    private var tvWorksLeft: TextView? = null
    private var tvAuthorLeft: TextView? = null
    private var btnLayout: LinearLayout? = null

    private var imvSolarCover: ImageView? = null
    private var tvDayNum: TextView? = null
    private var tvDateFull: TextView? = null
    private var tvSolarTerm: TextView? = null
    private var tvSolarTermDays: TextView? = null

    private var imvCopy: ImageView? = null
    private var tvSetting: ImageView? = null
    private var imvRefresh: ImageView? = null
    private var imvCollect: ImageView? = null
    private var imvLike: ImageView? = null
    private var widgetSetting: AXWidgetSetting? = null
    /**
     * calculateLayoutParams treats any value other than "small" or "large" as middle.
     * setupTextSize only handles "small", "middle" and "large", so any other value leaves
     * tvContent.maxLines as the layout set it.
     */
    private var layoutSize: String = "middle" // 默认值
    /**
     * Compared with "hot_calendar", "selected_copy" and "ancient_poems" to choose background,
     * calendar and font handling. It is also one of the three keys that trigger re-inflation.
     */
    private var itemType: String = "" // 小组件类型，用于判断是否是AXWidgetSelectedCopy
    /**
     * Passed to AXWidgetUtil to pick the layout resource, and matched against the four built-in
     * card ids to pick a bundled background image.
     */
    private var styleId: String = "" // 样式ID，用于检查是否需要应用背景

    /**
     * Holds the clamped size from the latest setupTextSize call, and the maxLines tables read it.
     */
    private var setFontSize: Float = 16f
    private var setFontColor: String = "#FFFFFF"

    /**
     * Stores the three layout keys first so the next initView call can compare against them. The
     * layout is inflated with attachToRoot true, so its views become children of this view. Any id
     * missing from the chosen layout leaves its field null.
     */
    private fun initLayout(context: Context, itemType: String, layoutSize: String, styleId: String) {
        this.itemType = itemType
        this.layoutSize = layoutSize
        this.styleId = styleId
        val layoutResId = AXWidgetUtil.getWidgetLayoutResId(itemType, layoutSize, styleId)
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        layoutRoot = findViewById(R.id.layout_root)
        imvCover = findViewById(R.id.imv_cover)
        layoutContent = findViewById(R.id.layout_content)
        layoutActionBar = findViewById(R.id.layout_action_bar)
        tvAppName = findViewById(R.id.tv_app_name)
        tvContent = findViewById(R.id.tv_content)
        authorLayoutLeft = findViewById<LinearLayout>(R.id.author_layout_left)
        // Works name, author name and button row are looked up inside author_layout_left first. If
        // that container is absent, all three start as null.
        tvWorksLeft = authorLayoutLeft?.findViewById(R.id.tv_works_left)
        tvAuthorLeft = authorLayoutLeft?.findViewById(R.id.tv_author_left)
        btnLayout = authorLayoutLeft?.findViewById(R.id.btn_layout)
        imvSolarCover = findViewById(R.id.imv_solar_cover)
        tvDayNum = findViewById(R.id.tv_day_num)
        tvDateFull = findViewById(R.id.tv_date_full)
        tvSolarTerm = findViewById(R.id.tv_solar_term)
        tvSolarTermDays = findViewById(R.id.tv_solar_term_days)
        // Some layouts place btn_layout outside the author row, so the whole tree is searched as a
        // second try.
        if (btnLayout == null) {
            btnLayout = findViewById(R.id.btn_layout)
        }
        // Buttons are found only inside btnLayout. If no button row exists, all five button fields
        // stay null and every later visibility or tint call on them does nothing.
        imvCopy = btnLayout?.findViewById(R.id.imv_copy)
        tvSetting = btnLayout?.findViewById(R.id.tv_setting)
        imvRefresh = btnLayout?.findViewById(R.id.imv_refresh)
        imvCollect = btnLayout?.findViewById(R.id.imv_collect)
        imvLike = btnLayout?.findViewById(R.id.imv_like)

        // The reference lines are forced to one line with a trailing ellipsis, so a long title or
        // author name never pushes the layout taller.
        tvWorksLeft?.ellipsize = android.text.TextUtils.TruncateAt.END
        tvWorksLeft?.maxLines = 1
        tvAuthorLeft?.ellipsize = android.text.TextUtils.TruncateAt.END
        tvAuthorLeft?.maxLines = 1
    }
    /**
     * 计算组件布局参数
     * 使用object接收多个返回值，强类型提升可读性
     */
    private fun calculateLayoutParams(): LayoutCalcResult {
        // The screen width is converted from px to dp, and the fixed bar heights pass through
        // getDp. For example, a 1080 px screen at density 3 gives 360 dp. The middle size
        // subtracts 48 to get 312 and halves it to 156, so the root is getDp(312) wide and
        // getDp(156) high. Small subtracts 200 to get 160 and makes a getDp(160) square. Large
        // keeps 312 for both sides.
        val screenWidthPx = ScreenSizeUtil.getScreenWidth(MainApplication.instance)
        val screenWidthWithoutMarginDp = ConvertUtils.px2dp(screenWidthPx.toFloat())
        val layoutActionBarHeightDp = getDp(LayoutCalcConst.ACTION_BAR_HEIGHT_DP)
        val layoutBottomBarHeightDp = getDp(LayoutCalcConst.BOTTOM_BTN_BAR_HEIGHT_DP)
        val layoutCenterContentHeightDp = getDp(LayoutCalcConst.AUTHOR_CENTER_HEIGHT_DP)
        // Starts the sum of fixed vertical space with top and bottom padding. Each branch adds its
        // own bars, and the sum is subtracted from the total height below.
        var layoutTotalHeightDp = getDp(LayoutCalcConst.CONTENT_PADDING_DP) * 2
        var horizontalMarginDp = LayoutCalcConst.HORIZONTAL_MARGIN_DP
        if(layoutSize == "small") {
            horizontalMarginDp = LayoutCalcConst.HORIZONTAL_MARGIN_SMALL_DP
        }
        val layoutActualWidthDp = screenWidthWithoutMarginDp - horizontalMarginDp
        var layoutActualWidth = 0
        var layoutTotalHeight = 0
        val actualWidthPx = getDp(layoutActualWidthDp)
        when (layoutSize) {
            "small" -> {
                layoutActualWidth = actualWidthPx
                layoutTotalHeight = actualWidthPx
            }
            "large" -> {
                layoutActualWidth = (layoutActualWidthDp * LayoutCalcConst.LARGE_LAYOUT_ASPECT_RATIO).toInt()
                layoutTotalHeight = getDp(layoutActualWidth)
                layoutTotalHeightDp += layoutBottomBarHeightDp
                // 隐藏logo时不计入顶部栏高度
                if (widgetSetting?.logoIsShow != false) {
                    layoutTotalHeightDp += layoutActionBarHeightDp
                }
                // Only the large layout also reserves the author row height, leaving less room for
                // the centre text than in middle.
                layoutTotalHeightDp += layoutCenterContentHeightDp
            }
            else -> {
                layoutActualWidth = (layoutActualWidthDp * LayoutCalcConst.MIDDLE_LAYOUT_ASPECT_RATIO).toInt()
                layoutTotalHeight = getDp(layoutActualWidth)
                layoutTotalHeightDp += layoutBottomBarHeightDp
            }
        }
        // Height left for layout_center_content after the fixed bars. Small subtracts only the two
        // paddings, middle also subtracts the bottom bar, and large subtracts every bar that
        // applies.
        val layoutCenterContentTotalHeightDp = layoutTotalHeight - layoutTotalHeightDp
        layoutRoot?.updateLayoutParams<ViewGroup.LayoutParams> {
            // Small uses the total height for the width so the root stays square. The other sizes
            // take the full getDp width, even though their height came from the ratio-scaled
            // width.
            width = if(layoutSize == "small") layoutTotalHeight else actualWidthPx
            height = layoutTotalHeight
        }
        // The centre container is looked up by id on each call instead of being cached. Its width
        // of -1 is MATCH_PARENT.
        findViewById<LinearLayout>(R.id.layout_center_content)?.updateLayoutParams<ViewGroup.LayoutParams> {
            width = -1
            height = layoutCenterContentTotalHeightDp
        }
        // The content column fills the root in both directions, so its size follows the root set
        // above.
        layoutContent?.updateLayoutParams<ViewGroup.LayoutParams> {
            width = -1
            height = -1
        }
        // The returned width is the full getDp width, not the ratio-scaled local value. The
        // fallback branch in initView resizes the root with these numbers.
        return LayoutCalcResult(
            layoutActualWidth = actualWidthPx,
            layoutTotalHeight = layoutTotalHeight,
            layoutCenterContentHeight = layoutCenterContentTotalHeightDp,
            contentPadding = getDp(LayoutCalcConst.CONTENT_PADDING_DP),
            isLargeLayout = layoutSize == "large"
        )
    }

    /**
     * Clears text, images and button visibility left by a previous render, so a view reused with
     * the same layout shows nothing stale. initView then re-shows only what the current setting
     * allows.
     */
    private fun resetView() {
        findViewById<View>(R.id.author_layout_left)?.visibility = GONE
        findViewById<View>(R.id.imv_solar_cover)?.visibility = GONE
        tvContent?.text = ""
        imvCover?.setImageDrawable(null)
        imvCopy?.visibility = GONE
        tvSetting?.visibility = GONE
        imvRefresh?.visibility = GONE
        imvCollect?.visibility = GONE
        imvLike?.visibility = GONE
        tvWorksLeft?.text = ""
        tvAuthorLeft?.text = ""
        // 清空节气数据
        imvSolarCover?.setImageDrawable(null)
        tvDayNum?.text = ""
        tvDateFull?.text = ""
        tvSolarTerm?.text = ""
        tvSolarTermDays?.text = ""
    }

    /**
     * Must be called to build or refresh the card. post and postDetail supply content only when
     * the setting is not customised, and postDetail wins over post field by field.
     */
    fun initView(widgetSetting: AXWidgetSetting?, layoutSize: String, name: String, itemType: String = "", styleId: String = "", post: AXWidgetPost? = null, postDetail: AXPostDetailBean? = null) {
        // 设置规模
        resetView()
        // 重置styleId为传入值
        val previousStyleId = this.styleId
        // The old style id is captured first because this assignment overwrites it before the
        // re-inflation check compares the two.
        this.styleId = styleId

        // 检查当前布局是否是正确的布局
        if (layoutRoot == null || this.itemType != itemType || this.layoutSize != layoutSize || previousStyleId != styleId) {
            removeAllViews()
            initLayout(context, itemType, layoutSize, styleId)
        }

        // 保存widgetSetting，供calculateLayoutParams方法使用
        this.widgetSetting = widgetSetting

        this.layoutSize = layoutSize
        this.styleId = styleId
        this.itemType = itemType // 设置小组件类型

        // 获取logo显示状态，提前声明以供后续计算使用
        val isShowLogo = widgetSetting?.logoIsShow ?: true  // 默认显示

        // 基础布局参数计算
        val layoutParamsResult = calculateLayoutParams()
        val isLargeLayoutCalculated = layoutParamsResult.isLargeLayout


        // 1. 根据logoIsShow显示或隐藏组件顶部
        if (widgetSetting != null) {
            // The app name and action bar appear only in the large layout with the logo on. Small
            // and middle always hide them when a setting is present.
            tvAppName?.visibility = if (isLargeLayoutCalculated && isShowLogo) VISIBLE else GONE
            layoutActionBar?.visibility = if (isLargeLayoutCalculated && isShowLogo) VISIBLE else GONE

            authorLayoutLeft?.visibility = VISIBLE

            // The defaults differ by button. Copy and change show unless explicitly false, while
            // setting, collect and like show only when explicitly true. A setting with all flags
            // null therefore shows copy and refresh.
            val showCopy = widgetSetting.copyBtnIsShow != false
            val showSetting = widgetSetting.settingBtnIsShow == true
            val showChange = widgetSetting.changeBtnIsShow != false
            val showCollect = widgetSetting.collectBtnIsShow == true
            val showLike = widgetSetting.likeBtnIsShow == true

            // 检查是否有任何功能性按钮需要显示
            val hasAnyFunctionButton = showCopy || showSetting || showChange || showCollect || showLike

            // The whole button row is hidden when no button would be visible, so it takes no
            // space.
            btnLayout?.visibility = if (hasAnyFunctionButton) View.VISIBLE else View.GONE
        }

        // 3. 应用字体颜色设置
        val fontColor = try {
            // A missing colour defaults to white. An unparseable string makes Color.parseColor
            // throw IllegalArgumentException, which is logged and replaced with white.
            Color.parseColor(widgetSetting?.fontColor ?: "#FFFFFF")
        } catch (e: IllegalArgumentException) {
            LogUtils.e("字体颜色解析失败：${e.message}")
            Color.WHITE  // 使用默认颜色
        }

        try {
            widgetSetting?.backgroundOpacity
        } catch (e: Exception) {
            LogUtils.e("背景透明度解析失败：${e.message}")
        }

        // 4. 渲染内容
        if (widgetSetting != null) {
            // 检查是否个人定制，个人定制则使用本地米站小组件实体类的数据，否则使用接口返回的数据
            val isCustomize = widgetSetting?.customizeSentence ?: false

            // When customised, the setting's own sentence is used, or a placeholder if it is null.
            // Otherwise the order is postDetail, then post, then a built-in sample sentence. Each
            // fallback applies only on null, so an empty string is kept as it is.
            val contentText = if (isCustomize) {
                widgetSetting.sentence ?: "暂无自定义内容"
            } else {
                postDetail?.content ?: post?.Content ?: "当我看倦了风景，走累了路。你是否，愿意变成酒色的石头，让我把余生靠一靠。"
            }

            val referWorksText = if (isCustomize) {
                widgetSetting?.referWorksName ?: "《胭脂盆地》"
            } else {
                postDetail?.referWorksName ?: post?.referWorksName ?: "《胭脂盆地》"
            }

            val referAuthorText = if (isCustomize) {
                widgetSetting?.referAuthorName ?: "简媜"
            } else {
                postDetail?.referAuthorName ?: post?.referAuthorName ?: "简媜"
            }

            // contentText中不确定是否会有换行符\n
            tvContent?.text = contentText
            tvWorksLeft?.text = referWorksText
            tvAuthorLeft?.text = referAuthorText

            // 施加字体颜色
            tvContent?.setTextColor(fontColor)
            // 所有作品信息文字颜色保持一致
            tvWorksLeft?.setTextColor(fontColor)
            // The reference lines are drawn at 80% alpha and the app name at 50%, so they read as
            // secondary to the main text in the same colour.
            tvWorksLeft?.alpha = 0.8f
            tvAuthorLeft?.setTextColor(fontColor)
            tvAuthorLeft?.alpha = 0.8f
            tvAppName?.setTextColor(fontColor)
            tvAppName?.alpha = 0.5f

            // The fallbacks above replace only null values, so an empty works or author name from
            // the source hides that line here.
            tvWorksLeft?.visibility = if (referWorksText.isNotEmpty()) VISIBLE else GONE
            tvAuthorLeft?.visibility = if (referAuthorText.isNotEmpty()) VISIBLE else GONE

            // Button visibility uses the same defaults as the hasAnyFunctionButton check, so the
            // row and its buttons agree.
            imvCopy?.visibility = if (widgetSetting.copyBtnIsShow == false) GONE else VISIBLE
            tvSetting?.visibility = if (widgetSetting.settingBtnIsShow == true) VISIBLE else GONE
            imvRefresh?.visibility = if (widgetSetting.changeBtnIsShow == false) GONE else VISIBLE
            imvCollect?.visibility = if (widgetSetting.collectBtnIsShow == true) VISIBLE else GONE
            imvLike?.visibility = if (widgetSetting.likeBtnIsShow == true) VISIBLE else GONE

            // 施加按钮颜色
            if (widgetSetting.copyBtnIsShow != false) {
                imvCopy?.setImageDrawable(ContextCompat
                    .getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_copy)?.apply {
                        setTint(fontColor)
                    })
            }
            if (widgetSetting.settingBtnIsShow == true) {
                tvSetting?.setImageDrawable(ContextCompat
                    .getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_setting)?.apply {
                        setTint(fontColor)
                    })
            }
            if (widgetSetting.changeBtnIsShow != false) {
                imvRefresh?.setImageDrawable(ContextCompat
                    .getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_refresh)?.apply {
                        setTint(fontColor)
                    })
            }
            if (widgetSetting.collectBtnIsShow == true) {
                imvCollect?.setImageDrawable(ContextCompat
                    .getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_collect)?.apply {
                        setTint(fontColor)
                    })
            }
            if (widgetSetting.likeBtnIsShow == true) {
                imvLike?.setImageDrawable(ContextCompat
                    .getDrawable(context, com.renroria.lib_res.R.drawable.ic_widget_like)?.apply {
                        setTint(fontColor)
                    })
            }

            // Clears any tint on the cover so bundled or loaded backgrounds show their own
            // colours.
            imvCover?.imageTintList = null

            // 5. 处理背景
            if (itemType == "hot_calendar") {
                // 热门日历类型：跳过所有背景设置
                // 不执行任何背景设置逻辑
            } else {
                // The calendar type skips this whole block and keeps the background defined in its
                // layout.
                val isSelectedCopyWidget = itemType == "selected_copy"

                if (isSelectedCopyWidget) {
                    // AXWidgetSelectedCopy组件：使用旧样式背景（纯色背景）
                    val backgroundOpacity = (widgetSetting.backgroundOpacity ?: 100) * 2.55
                    // backgroundOpacity is a percentage scaled to an 8-bit alpha value. For
                    // example, 100 becomes 255 (opaque white), 40 becomes 102, and a null value is
                    // treated as 100.
                    val backgroundColor = Color.argb(((backgroundOpacity).toInt()), 255, 255, 255)
                    // The rounded white panel is set as the view background. The image is then set
                    // to transparent so only the panel shows.
                    val cornerRadius = ConvertUtils.dp2px(15f)
                    imvCover?.background = GradientDrawable().apply {
                        setColor(backgroundColor)
                        setCornerRadius(cornerRadius.toFloat())
                    }
                    imvCover?.setImageResource(android.R.color.transparent)
                } else {
                    // 其他小组件布局：使用内置图片或自定义图片或透明背景

                    // 首先检查是否是标准样式，如果是则应用内置图片
                    val builtInBgResId = when (styleId) {
                        "BaseCard0112x2" -> R.drawable.bg_2x2_01_fix
                        "BaseCard0122x2" -> R.drawable.bg_2x2_02_fix
                        "BaseCard0132x2" -> R.drawable.bg_2x2_03_fix
                        "BaseCard0142x2" -> R.drawable.bg_2x2_04_fix
                        else -> null
                    }

                    // The four listed card ids use a bundled image, and the setting's custom image
                    // and opacity are ignored for them.
                    if (builtInBgResId != null) {
                        // 应用内置背景图
                        imvCover?.setImageResource(builtInBgResId)
                    } else {
                        // 不是标准样式，使用自定义图片或透明背景
                        val customBackgroundImage = widgetSetting.customBackgroundImage
                        // A non-empty custom image is loaded by ImageLoader. Without one, the card
                        // falls back to the same translucent rounded white panel as selected_copy.
                        if (!customBackgroundImage.isNullOrEmpty()) {
                            ImageLoader.displayImage(imvCover!!, widgetSetting.customBackgroundImage)
                        } else {
                            // 应用透明背景
                            val backgroundOpacity = (widgetSetting.backgroundOpacity ?: 100) * 2.55
                            val backgroundColor = Color.argb(((backgroundOpacity).toInt()), 255, 255, 255)
                            val cornerRadius = ConvertUtils.dp2px(15f)
                            imvCover?.background = GradientDrawable().apply {
                                setColor(backgroundColor)
                                setCornerRadius(cornerRadius.toFloat())
                            }
                            imvCover?.setImageResource(android.R.color.transparent)
                        }
                    }
                }
            }
        }

        // 处理热门日历数据（无论是否显示widgetSetting都需要处理）
        if (itemType == "hot_calendar") {
            // Runs even when widgetSetting is null. In that case the fallback block below hides
            // the solar cover again.
            imvSolarCover?.visibility = VISIBLE

            // 设置节气数据
            if (postDetail != null) {
                // The cover is loaded only when postDetail has a non-empty URL. Otherwise
                // resetView has already cleared the previous image.
                if (!postDetail.cover.isNullOrEmpty()) {
                    ImageLoader.displayImage(imvSolarCover!!, postDetail.cover)
                }
                tvSolarTerm?.text = postDetail.eventName ?: ""
                // The countdown text comes from postDetail.date. It stays empty when there is no
                // postDetail, because resetView cleared it.
                val days = calculateSolarTermDays(postDetail.date)
                tvSolarTermDays?.text = days
            }

            // Both strings use the device's default time zone. The day uses pattern "d", so
            // single-digit days have no leading zero.
            val sdf1 = SimpleDateFormat("yyyy.MM")
            val currentDate1 = Date(System.currentTimeMillis())
            val dateString1 = sdf1.format(currentDate1)
            tvDateFull?.text = dateString1

            val sdf2 = SimpleDateFormat("d")
            val dateString2 = sdf2.format(currentDate1)
            tvDayNum?.text = dateString2
        } else {
            imvSolarCover?.visibility = GONE
        }

        // With no setting, none of the content, button or background steps above ran. This block
        // resizes the root, writes a placeholder in dark gray and hides the author row, the
        // calendar cover and every button.
        val needFallbackRender = (widgetSetting == null)
        if(needFallbackRender) {
            LogUtils.w("AXWidgetView", "widgetSetting 为 null，执行兜底渲染")
            // 设置默认尺寸
            layoutRoot?.updateLayoutParams<ViewGroup.LayoutParams> {
                width = layoutParamsResult.layoutActualWidth
                height = layoutParamsResult.layoutTotalHeight
            }
            // 设置默认文本
            tvContent?.text = "暂无组件配置，请先在APP内设置"
            tvContent?.setTextColor(Color.parseColor("#333333"))
            // 隐藏所有按钮和信息
            authorLayoutLeft?.visibility = GONE
            findViewById<View>(R.id.imv_solar_cover)?.visibility = GONE
            imvCopy?.visibility = GONE
            tvSetting?.visibility = GONE
            imvRefresh?.visibility = GONE
            imvCollect?.visibility = GONE
            imvLike?.visibility = GONE
        }
        // 设置字体大小和其他样式
        setupTextSize()
    }

    /**
     * 计算节气距离今天的天数
     */
    private fun calculateSolarTermDays(targetDateStr: String?): String {
        // Returns an empty string for a null, empty or unparseable date, since a ParseException is
        // caught and logged.
        if (targetDateStr.isNullOrEmpty()) return ""
        
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val targetDate = sdf.parse(targetDateStr)
            // Today is formatted and parsed again to drop the time of day, so both dates are
            // midnight in the default time zone.
            val today = sdf.parse(sdf.format(Date()))
            
            if (targetDate != null && today != null) {
                val diff = targetDate.time - today.time
                // Long division by milliseconds per day truncates toward zero. A target 3 days
                // ahead gives 3 and the "days later" text, -2 gives the "2 days ago" text, and 0
                // gives the "today" text.
                val days = (diff / (1000 * 60 * 60 * 24)).toInt()
                
                if (days > 0) "${days}天后..."
                else if (days < 0) "${-days}天前..."
                else "今天"
            } else ""
        } catch (e: Exception) {
            LogUtils.e("计算节气天数异常", e)
            ""
        }
    }

    /**
     *  应用字体大小控制
     */
    private fun setupTextSize() {
        // The configured size defaults to 16 and is then clamped, so 24 becomes 20 and 10 becomes
        // 12.
        setFontSize = widgetSetting?.fontSize ?: 16f
        setFontSize = setFontSize.coerceIn(LayoutCalcConst.MIN_FONT_SIZE, LayoutCalcConst.MAX_FONT_SIZE)
        tvContent?.textSize = setFontSize
        // The works and author lines are two units smaller than the content. Because the clamped
        // minimum is 12, they never go below 10.
        val secondFontSize = (setFontSize - 2f).coerceAtLeast(10f) // 参考字体（作品名，作者名）
        tvWorksLeft?.textSize = secondFontSize
        tvAuthorLeft?.textSize = secondFontSize

        // 根据字号调整显示行数
        val isShowLogo = widgetSetting?.logoIsShow ?: true
        // Line counts shrink as the font grows and rise by one or more when the logo is hidden.
        // For example, small at 16 allows 2 lines with the logo and 3 without, and large at 17
        // allows 3 with the logo and 4 without.
        when(layoutSize) {
            "small" -> {
                // 根据isShowLogo为true还是false调整行数和字的参考倍数
                val maxLines = when {
                    // isShowLogo为false时，行数多一点
                    !isShowLogo -> when {
                        setFontSize <= 14f -> 4
                        setFontSize <= 17f -> 3
                        else -> 2
                    }
                    // isShowLogo为true时
                    else -> when {
                        setFontSize <= 14f -> 3
                        else -> 2
                    }
                }
                tvContent?.maxLines = maxLines
            }
            "middle" -> {
                // 根据isShowLogo为true还是false调整行数和字的参考倍数
                val maxLines = when {
                    // isShowLogo为false时，行数多一点
                    !isShowLogo -> when {
                        setFontSize <= 13f -> 4
                        setFontSize <= 17f -> 3
                        else -> 2
                    }
                    // isShowLogo为true时
                    else -> when {
                        setFontSize <= 13f -> 3
                        else -> 2
                    }
                }
                tvContent?.maxLines = maxLines
            }
            "large" -> {
                // 根据isShowLogo为true还是false调整行数和字的参考倍数
                val maxLines = when {
                    // isShowLogo为false时，行数多一点
                    !isShowLogo -> when {
                        setFontSize <= 13f -> 6
                        setFontSize <= 16f -> 5
                        setFontSize <= 17f -> 4
                        else -> 3
                    }
                    // isShowLogo为true时
                    else -> when {
                        setFontSize <= 13f -> 5
                        setFontSize <= 16f -> 4
                        else -> 3
                    }
                }
                tvContent?.maxLines = maxLines
            }
        }
        // Overflow past maxLines is cut with a trailing ellipsis instead of being clipped
        // mid-line.
        tvContent?.ellipsize = android.text.TextUtils.TruncateAt.END
        tvContent?.isSingleLine = false

        // 应用字体设置
        applyFont(widgetSetting?.fontStyle ?: "默认字体")
    }

    /**
     * 应用字体
     */
    private fun applyFont(fontName: String) {
        // The default-font name means no file is loaded, except for ancient_poems, which uses a
        // bundled asset font. Any other name is treated as a file name under
        // AXShareConfigManager.FONT_FILE_PATH. Every failure path falls back to Typeface.DEFAULT.
        try {
            if (fontName == "默认字体") {
                // 使用系统默认字体
                if (itemType == "ancient_poems") {
                    try {
                        // 为古诗词小组件设置Huiwenmincho.otf字体
                        val huiwenTypeface = Typeface.createFromAsset(context.assets, "fonts/Huiwenmincho.otf")
                        // The asset typeface goes to the same seven text views as
                        // setDefaultTypeface. tvAppName keeps its layout font in every branch.
                        tvContent?.typeface = huiwenTypeface
                        tvWorksLeft?.typeface = huiwenTypeface
                        tvAuthorLeft?.typeface = huiwenTypeface
                        tvDayNum?.typeface = huiwenTypeface
                        tvDateFull?.typeface = huiwenTypeface
                        tvSolarTerm?.typeface = huiwenTypeface
                        tvSolarTermDays?.typeface = huiwenTypeface
                        LogUtils.d("FontDebug", "古诗词小组件应用Huiwenmincho.otf字体")
                    } catch (e: Exception) {
                        LogUtils.e("应用Huiwenmincho.otf字体失败：${e.message}")
                        // 字体加载失败，回退到系统默认字体
                        val defaultTypeface = Typeface.DEFAULT
                        setDefaultTypeface(defaultTypeface)
                    }
                } else {
                    // 其他小组件使用系统默认字体
                    val defaultTypeface = Typeface.DEFAULT
                    setDefaultTypeface(defaultTypeface)
                }
            } else {
                // 加载自定义字体
                val fontFile = File(AXShareConfigManager.FONT_FILE_PATH, fontName)
                // A missing file is logged and replaced with the default. A file that exists but
                // cannot be read throws, and the outer catch handles it the same way.
                if (fontFile.exists()) {
                    val typeface = Typeface.createFromFile(fontFile)
                    setCustomTypeface(typeface)
                } else {
                    LogUtils.w("FontDebug", "自定义字体文件不存在：$fontName，使用默认字体")
                    // 文件不存在，回退到默认字体
                    val defaultTypeface = Typeface.DEFAULT
                    setDefaultTypeface(defaultTypeface)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("应用字体失败：${e.message}")
            // 出错时回退到默认字体
            val defaultTypeface = Typeface.DEFAULT
            setDefaultTypeface(defaultTypeface)
        }
    }
    
    /**
     * 设置默认字体
     */
    private fun setDefaultTypeface(typeface: Typeface) {
        // Applies one typeface to the content, reference and calendar text views. tvAppName is
        // left with the font its layout gave it.
        tvContent?.typeface = typeface
        tvWorksLeft?.typeface = typeface
        tvAuthorLeft?.typeface = typeface
        tvDayNum?.typeface = typeface
        tvDateFull?.typeface = typeface
        tvSolarTerm?.typeface = typeface
        tvSolarTermDays?.typeface = typeface
    }
    
    /**
     * 设置自定义字体
     */
    private fun setCustomTypeface(typeface: Typeface) {
        // Touches exactly the same seven views as setDefaultTypeface, so custom and default fonts
        // cover identical text.
        tvContent?.typeface = typeface
        tvWorksLeft?.typeface = typeface
        tvAuthorLeft?.typeface = typeface
        tvDayNum?.typeface = typeface
        tvDateFull?.typeface = typeface
        tvSolarTerm?.typeface = typeface
        tvSolarTermDays?.typeface = typeface
    }
}
