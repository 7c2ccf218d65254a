/*
 * Builds a share card that shows a post's sentence, its source, today's date, a watermark and an
 * illustration, and styles all of them from the current share settings. The constructor inflates
 * the layout, then replays every stored setting through the same delegate callbacks that later
 * handle user changes. Illustration, proportion and text-color callbacks each set the text color,
 * so whichever runs last decides it. Source and date visibility always come from the settings
 * object, not from the callback argument.
 */
package com.talterex.axe.share.templateView.illustration

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater

import com.bumptech.glide.load.engine.GlideException
import com.renroria.lib_base.utils.kts.getPt
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateIllustrationBinding
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.illustration.AXIllustrationConfigDelegate
import com.talterex.axe.share.config.illustration.AXIllustrationModel
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.share.templateView.AXBaseTemplateView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewHeight is the space available to the card and is only used to fill a proportion's unset
 * height.
 */
class AXIllustrationTemplateView(context: Context, var post: AXPost, var viewHeight: Int) : AXBaseTemplateView(context, post), AXIllustrationConfigDelegate {
    /**
     * The binding is inflated with this view as parent and attached at once, so all child views
     * exist before init runs.
     */
    private val binding = LayoutShareTemplateIllustrationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The order matters: the illustration sets its own text color first, and typography later
     * replaces it with the chosen font color if one is set.
     */
    init {
        initIllustration()
        initContent()
        initFont()
        initTypography()
    }

    private fun initIllustration() {
        onSelectIllustration(AXShareConfigManager.selectedIllustration)
    }

    /**
     * 初始化内容
     */
    private fun initContent() {
        /**
         * 赋值
         */
        binding.tvSentence.text = post.content
        setupSource()
        /**
         * 日期初始化
         */
        val time = System.currentTimeMillis()
        val now = Date(time)
        val dateFormat = SimpleDateFormat("yyyy年MM月 EEEE", Locale.CHINESE)
        // The weekday and month come from the Chinese locale, while the day number uses the
        // default locale's two-digit day. Both are fixed when the view is built and are not
        // refreshed.
        val dayFormat = SimpleDateFormat("dd")
        binding.tvYearMonthWeek.text = dateFormat.format(now)
        binding.tvDay.text = dayFormat.format(now)
    }

    /**
     * 初始化字体
     */
    private fun initFont() {
        onSelectFont(AXShareConfigManager.selectedFont, AXShareConfigManager.selectedFontTypeface)
    }

    /**
     * 初始化排版
     */
    private fun initTypography() {
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
        onSelectGravity(AXShareConfigManager.gravity)
        /**
         * 字号、行间距、字间距
         */
        onChangeFontSize(AXShareConfigManager.fontSizeOffset, AXShareConfigManager.fontSizeOffset)
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)
        /**
         * 默认显示样式
         */
        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
        onChangeTextAlpha(AXShareConfigManager.textAlpha)
    }

    /** ------------------------- 字体模块 ------------------------- */
    /**
     * 切换字体
     */
    override fun onSelectFont(font: AXFontModel, typeface: Typeface) {
        binding.tvDay.typeface = typeface
        binding.tvYearMonthWeek.typeface = typeface
        binding.tvSentence.typeface = typeface
        binding.tvSource.typeface = typeface
    }

    /** ------------------------- 排版模块 ------------------------- */
    /**
     * 调整大小
     */
    override fun onChangeFontSize(offset: Float, increment: Float) {
        // The increment is in points and is added to the current pixel size, so each call shifts
        // the size rather than setting it. For example, at 288 dpi horizontally, an increment of 2
        // pt becomes 8 px, and a 40 px sentence becomes 48 px.
        val offsetSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT,
                                                   increment,
                                                   context.resources.displayMetrics)
        binding.tvSentence.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSentence.textSize + offsetSize)
        binding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSource.textSize + offsetSize)
    }

    /**
     * 调整行间距
     */
    override fun onChangeLineSpacingMultiplier(value: Float) {
        // A zero extra spacing with a multiplier scales line height only; a value of 1f gives
        // normal spacing.
        binding.tvSentence.setLineSpacing(0f, value)
        binding.tvSource.setLineSpacing(0f, value)
    }

    /**
     * 调整字间距
     */
    override fun onChangeLetterSpacing(value: Float) {
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    /**
     * 设置是否显示作者
     */
    override fun onChangeAuthorVisibility(isShown: Boolean) {
        // The isShown argument is ignored here and in the works and date callbacks; setupSource
        // reads the settings object, so it must be updated before these are called.
        setupSource()
    }

    /**
     * 设置是否显示时间
     */
    override fun onChangeDataVisibility(isShown: Boolean) {
        setupSource()
    }

    /**
     * 设置是否显示著作
     */
    override fun onChangeWorksVisibility(isShown: Boolean) {
        setupSource()
    }

    /**
     * 设置是否显示水印
     */
    override fun onChangeWatermarksVisibility(isShown: Boolean) {
        binding.imvWaterMark.visibility = if (isShown) VISIBLE else GONE
    }

    /**
     * 设置对齐方式 ：居左、居右、居中
     */
    override fun onSelectGravity(gravity: Int) {
        binding.tvSentence.gravity = gravity
    }

    /**
     * 设置比例
     */
    override fun onSelectProportion(proportion: AXProportionModel) {
        // Posting defers the resize until after the current layout pass, while the illustration
        // and color steps below run at once.
        binding.layoutRoot.post {
            // A heightView of -1 means the height is not set yet; it is filled with viewHeight
            // minus 32.getPt() and stored on the shared model.
            if (proportion.heightView == -1) {
                proportion.heightView = viewHeight - 32.getPt()
            }
            // If the width that matches the proportion would be wider than viewScreenWidth, the
            // card is capped at the screen width with the model's viewHeight; otherwise it keeps
            // the full height and its proportional width.
            if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
                binding.layoutRoot.layoutParams.apply {
                    height = proportion.viewHeight
                    width = proportion.viewScreenWidth
                }.let {
                    binding.layoutRoot.layoutParams = it
                }
            } else {
                binding.layoutRoot.layoutParams.apply {
                    height = proportion.heightView
                    width = proportion.getProportionWidth(proportion.heightView)
                }.let {
                    binding.layoutRoot.layoutParams = it
                }
            }
        }
        // The illustration is sized from the same proportion, so it is reapplied; the chosen font
        // color then replaces the illustration's own text color.
        initIllustration()
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
    }

    /** ------------------------- 主题模块 ------------------------- */

    /**
     * 设置文字颜色
     */
    override fun onChangeTextColor(color: String) {
        // An empty color leaves the current colors, which are the illustration's, in place.
        // Color.parseColor throws on any other string it cannot parse.
        if (color.isEmpty()) {
            return
        }
        binding.tvSentence.setTextColor(Color.parseColor(color))
        binding.tvSource.setTextColor(Color.parseColor(color))
        binding.tvDay.setTextColor(Color.parseColor(color))
        binding.tvYearMonthWeek.setTextColor(Color.parseColor(color))
        // A single empty state set matches every view state, so the tint applies whether or not
        // the view is pressed or enabled.
        binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.parseColor(color)))
    }

    /**
     * 设置不透明度
     */
    override fun onChangeTextAlpha(alpha: Int) {
        // The stored value is a percentage, so 80 gives an alpha of 0.8f.
        binding.tvSentence.alpha = alpha / 100f
        binding.tvSource.alpha = alpha / 100f
        binding.tvDay.alpha = alpha / 100f
        binding.tvYearMonthWeek.alpha = alpha / 100f
        binding.imvWaterMark.alpha = alpha / 100f
    }

    /** ------------------------- 插图模块 ------------------------- */

    override fun onSelectIllustration(model: AXIllustrationModel) {
        val proportion = AXShareConfigManager.selectedProportion
        if (proportion.heightView == -1) {
            proportion.heightView = viewHeight - 32.getPt()
        }
        // This width choice mirrors onSelectProportion so the image fits the card width.
        val width = if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
            proportion.viewScreenWidth
        } else {
            proportion.getProportionWidth(proportion.heightView)
        }
        val bgColor = Color.parseColor(model.bgColor)
        val textColor = Color.parseColor(model.textColor)
        val colorStateList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(textColor))
        binding.layoutRoot.setBackgroundColor(bgColor)
        // 图片部分
        binding.imvIllustration.setSize(width,
                     if (model.width > 0 && model.height > 0) model.height.toFloat() / model.width else 0.537f)
        if (null != model.localResId) {
            binding.imvIllustration.setImageResource(model.localResId!!)
        } else {
            // Clearing first keeps a previous illustration from showing while the URL loads. On
            // failure the image simply stays empty.
            binding.imvIllustration.setImageBitmap(null)
            ImageLoader.displayImageForBitmap(context = context,
                                              url = model.url,
                                              listener = object : ImageLoadListener<Bitmap> {
                                                  override fun onResourceReady(resource: Bitmap) {
                                                      binding.imvIllustration.setImageBitmap(resource)
                                                  }

                                                  override fun onLoadFailed(e: GlideException?) {
                                                  }
                                              },
                                              urlConverter = AXSDImageConverter)
        }
        binding.tvDay.setTextColor(textColor)
        binding.tvYearMonthWeek.setTextColor(textColor)
        binding.tvSentence.setTextColor(textColor)
        binding.tvSource.setTextColor(textColor)
        binding.imvWaterMark.imageTintList = colorStateList
    }

    /** ------------------------- gm模块 ------------------------- */

    override fun onChangeGoodMorningVisibility(isShown: Boolean) {

    }

    /** ------------------------- gn模块 ------------------------- */

    override fun onChangeGoodNightVisibility(isShown: Boolean) {

    }

    /** ------------------------- 参考 ------------------------- */

    private fun setupSource() {
        var authorName = if (AXShareConfigManager.isAuthorShown) {
            post.referAuthorName
        } else {
            null
        }
        var worksName = if (AXShareConfigManager.isWorksShown) {
            post.referWorksName
        } else {
            null
        }
        // With the author "A" and the works "B" shown, the text is "- A B -". If both are hidden
        // or null, the source view is hidden.
        val source = "${authorName ?: ""}${
            if (null != worksName) {
                " ${post.referWorksName}"
            } else {
                ""
            }
        }"
        if (source.isEmpty()) {
            binding.tvSource.visibility = GONE
        } else {
            binding.tvSource.visibility = VISIBLE
            binding.tvSource.text = "- $source -"
        }
        // Date visibility is handled here too, so every visibility callback refreshes both the
        // source and the date.
        if (AXShareConfigManager.isDataShown) {
            binding.tvDay.visibility = VISIBLE
            binding.tvYearMonthWeek.visibility = VISIBLE
        } else {
            binding.tvDay.visibility = GONE
            binding.tvYearMonthWeek.visibility = GONE
        }
    }
}
