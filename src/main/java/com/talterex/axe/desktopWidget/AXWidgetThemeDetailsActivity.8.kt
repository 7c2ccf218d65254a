package com.talterex.axe.desktopWidget

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.renroria.lib_base.image.AXImagePickerManager
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.bean.AXWidgetStringConfigItem
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.share.config.font.AXFontModel
import java.text.SimpleDateFormat
import java.util.Date

class AXWidgetThemeDetailsActivity : AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(), AXImagePickerManager.ImagePickerCallback {

    // 按钮显示状态
    var copyBtnIsShow: Boolean = false
    var collectBtnIsShow: Boolean = false
    var likeBtnIsShow: Boolean = false
    var changeBtnIsShow: Boolean = false
    var settingBtnIsShow: Boolean = false
    private var logoIsShow: Boolean = false
    var itemType: String? = null
    var layoutSize: String? = null
    private var setFontSize: Float = 16F
    private var setFontColor: String? = null

    var widgetStyle: AXWidgetCardBean? = null
    var widgetSetting: AXWidgetSetting? = null // 传入的小组件配置

    // 字体
    var fontStyleName: String = "默认字体"
    var widgetFontList: ArrayList<AXFontModel> = ArrayList()
    var currentFont: AXFontModel? = null // 保存当前选择的字体

    // 自定义背景图片
    private var customBackgroundImage: String? = null

    // 标签选取
    private var tagList: ArrayList<AXWidgetStringConfigItem> = ArrayList()
    var sourceList: ArrayList<AXWidgetStringConfigItem> = ArrayList()


    // 用于存储当前背景透明度的变量
    private var currentBackgroundOpacity: Int = 100

    /**
     * 初始化界面 UI
     * 包含按钮显隐、文字颜色、字号应用等复杂逻辑
     */
    fun initUI() {
        // 放在最外层，使其在整个 initUI 范围内可用
        // ========== 布局展示 ==========
        val layoutCalc = initLayoutSize()
        val isLargeLayout = layoutCalc.isLargeLayout

        // ========== 背景交互 ==========
        binding.widgetLayout.apply {
            // Only selected_copy gets a card background; every other type has it cleared.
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

        // For sizes other than large and middle, this layout's visibility is left as it was.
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
        // Requires both a large layout and logoIsShow. Either one alone keeps the app name hidden.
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
        // A custom sentence has no solar-term data, so both solar-term fields become empty.
        // Missing sentence, author or works values also become empty rather than sample text.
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
            // When the post has no date, or calculateSolarTermDays returns null, a fixed sample
            // text is shown instead.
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
            val dateFull = SimpleDateFormat("yyyy.MM").format(date)
            tvDateFull?.text = dateFull
            val dayNum = SimpleDateFormat("d").format(date)
            tvDayNum?.text = dayNum
            val cover = widgetStyle?.postDetail?.cover
            // With no cover URL the image view is left untouched. With a URL, the same drawable
            // shows while loading and if loading fails.
            if (cover != null && imvSolarCover != null) {
                Glide.with(this)
                    .load(cover)
                    .placeholder(R.drawable.bg_hot_calendar_widget)
                    .error(R.drawable.bg_hot_calendar_widget)
                    .into(imvSolarCover)
                LogUtils.d("WidgetDebug", "热点日历预览：加载节气照片：$cover")
            }
        }

        // An empty author or works name hides its view. This covers custom sentences without those
        // fields and posts whose values are empty strings, since the samples replace only null.
        findPreviewView<TextView>(R.id.tv_author_left)?.visibility =
            if (referAuthorName.isNotEmpty()) View.VISIBLE else View.GONE
        findPreviewView<TextView>(R.id.tv_works_left)?.visibility =
            if (referWorksName.isNotEmpty()) View.VISIBLE else View.GONE

        // ========== 文字颜色与字号 ==========
        val fontColor = setFontColor ?: "#FFFFFF"
        // parseColor throws IllegalArgumentException for strings it cannot read. Falling back to
        // white matches the default used when no colour is set.
        val setFontColorInt = try {
            Color.parseColor(fontColor)
        } catch (e: IllegalArgumentException) {
            LogUtils.e("解析字体颜色失败：${e.message}")
            Color.WHITE
        }
        // The float overload of setTextSize is in sp. Author and works are 2 sp smaller than the
        // content, for example 16 gives 14.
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
        // Alpha 204 is 80% of 255. Author and works text keep the content colour's RGB at 80%
        // opacity, and any alpha in setFontColor is dropped.
        tvAuthorLeft?.setTextColor(subTextColor)
        tvWorksLeft?.setTextColor(subTextColor)
        val appNameColor = Color.argb(
            127,
            Color.red(setFontColorInt),
            Color.green(setFontColorInt),
            Color.blue(setFontColorInt)
        )
        // Alpha 127 is about 50%, so the app name is fainter than the author and works text.
        findPreviewView<TextView>(R.id.tv_app_name)?.setTextColor(appNameColor)

        // ========== 字体 ==========
        if (fontStyleName != "默认字体") {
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
                // The built-in font is used only for ancient_poems on the default font. If the
                // asset fails to load, the exception is logged and the views keep their current
                // typefaces.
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
        // Alpha 255 makes the icons fully opaque even when the chosen colour carries its own
        // transparency.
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
                    // Opacity comes from widgetSetting, or from currentBackgroundOpacity (100)
                    // when there is none. The percent maps to alpha by truncation: 100 gives 255,
                    // 50 gives 127 (127.5 cut down). Nothing here clamps the percent to 0-100.
                    setColor(overlayColor)
                    cornerRadius = cornerRadiusPx.toFloat()
                }
                cover.background = drawable
                // Clears the image so the rounded translucent background is not covered by any
                // image already on the view.
                cover.setImageResource(android.R.color.transparent)
            } else if (itemType == "daily_copy") {
                // 每日一言: 2x2 样式根据样式ID确定背景
                val styleIds = listOf("BaseCard0112x2", "BaseCard0122x2", "BaseCard0132x2", "BaseCard0142x2")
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
                        // For daily_copy outside the four 2x2 styles, a missing custom image falls
                        // back to a default background.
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
                    // Any size other than "large", small included, gets the middle background.
                    R.drawable.bg_hot_large_widget // 大号热点日历背景
                } else {
                    R.drawable.bg_hot_middle_widget // 中号热点日历背景
                }
                cover.setImageResource(bgResId)
            } else {
                // 普通模式: 使用customBackgroundImage
                if(!customBackgroundImage.isNullOrEmpty()){
                    // Other types get no fallback, so without a custom image the view keeps
                    // whatever it already shows.
                    Glide.with(this)
                        .load(customBackgroundImage)
                        .into(cover)
                }
            }
        }

        // 蒙版显示状态：由 showPostCover 控制（默认不显示）
        val shouldShowMask = widgetSetting?.showPostCover ?: false
        LogUtils.d("WidgetMask", "蒙版显示判断：showPostCover=$shouldShowMask, 蒙版将${if (shouldShowMask) "显示" else "隐藏"}")
        // Without a widgetSetting, showPostCover counts as false and the mask stays hidden.
        findPreviewView<ImageView>(R.id.mask_view)?.apply {
            visibility = if (shouldShowMask) View.VISIBLE else View.GONE
            LogUtils.d("WidgetMask", "蒙版实际状态：${if (visibility == View.VISIBLE) "显示" else "隐藏"}")
        }

        // ========== 3. 刷新频率更新 (自定义 ItemView 的文本) ==========
        // 更新 Switch 状态
        binding.switchAutoRefresh.isChecked = widgetSetting?.autoRefresh ?: true

        // 更新来源 (TextView 的文本)
        binding.tvSource.text = if (sourceList.isEmpty()) {
            "选取"
        } else {
            // Items are joined with a full-width comma. An empty list shows the pick prompt
            // instead.
            sourceList.joinToString("，") { it.sourceV }
        }

        // 更新标签选择 (TextView 的文本)
        binding.tvTag.text = if (tagList.isEmpty()) {
            "选取"
        } else {
            tagList.joinToString("，") { it.tagV }
        }

        // 更新刷新时间 (TextView 的文本)
        binding.tvTimeTag.text = widgetSetting?.changeInterval?.display?:"12小时"

    }

}
