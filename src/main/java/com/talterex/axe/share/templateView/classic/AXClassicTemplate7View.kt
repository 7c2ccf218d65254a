/*
 * Renders share card template 7: the post text, a source line, today's weekday and day, a cover
 * picture, a watermark, a quotation mark and a greeting title. At construction it inflates its
 * layout and then pulls each current setting from AXShareConfigManager through the same override
 * hooks that later apply live changes, so startup and updates share one code path. The author and
 * works line reads its flags from the shared manager, not from the hook arguments. Card size is
 * worked out after layout from the proportion model and the viewHeight given to the constructor.
 */
package com.talterex.axe.share.templateView.classic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.updateLayoutParams

import com.renroria.lib_base.utils.kts.pt
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateClassic7Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 分享模板 7 View 界面处理类
 */
class AXClassicTemplate7View(
    context: Context,
    var post: AXPost,
    var viewHeight: Int,
) :
    AXBaseClassicTemplateView(context, post) {
    /**
     * Declared above the init block so the binding exists before the init steps touch its views;
     * the layout is attached straight into this view.
     */
    private val binding: LayoutShareTemplateClassic7Binding =
        LayoutShareTemplateClassic7Binding.inflate(
            LayoutInflater.from(context), this, true
        )

    init {
        // Content is set first, and the typography hooks run last so they style text that is
        // already in place.
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    private fun initContent() {
        binding.tvSentence.text = post.content

        setupSource()

        // The weekday shows the English and Chinese names side by side from the same moment, so
        // both always name the same day.
        val todayDate: Date = Date(System.currentTimeMillis())
        val english: SimpleDateFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val chinese: SimpleDateFormat = SimpleDateFormat("EEEE", Locale.CHINESE)
        // Month without padding, a slash, and a two-digit day, each on its own line, so the day
        // label reads vertically.
        val sdfDate: SimpleDateFormat = SimpleDateFormat("M\n/\ndd")
        val sdfYear: SimpleDateFormat = SimpleDateFormat("yyyy.MM")

        binding.tvWeek.text = english.format(todayDate) + " " + chinese.format(todayDate)
        binding.tvDay.text = sdfDate.format(todayDate)    }

    private fun initPicture() {
        // With no picture selected the cover keeps whatever the layout supplies.
        AXShareConfigManager.selectedPictureBitmap?.let { onSelectPicture(it) }
    }

    private fun initFont() {
        onSelectFont(AXShareConfigManager.selectedFont, AXShareConfigManager.selectedFontTypeface)
    }

    /**
     * 初始化排版设置
     */
    private fun initTypography() {
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
        onSelectGravity(AXShareConfigManager.gravity)
        // The stored offset is passed as the increment, so the first call moves the layout's
        // default size by the saved offset.
        onChangeFontSize(
            AXShareConfigManager.fontSizeOffset,
            AXShareConfigManager.fontSizeOffset
        )
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)
        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
        onChangeTextAlpha(AXShareConfigManager.textAlpha)
        // Greeting hooks only write text when shown, so if both flags are set the good-night call
        // runs second and its text stays.
        onChangeGoodMorningVisibility(AXShareConfigManager.isGoodMorningShown)
        onChangeGoodNightVisibility(AXShareConfigManager.isGoodNightShown)
    }

    /**
     * Only the typeface is used; the font model is ignored here.
     */
    override fun onSelectFont(font: AXFontModel, typeface: Typeface) {
        binding.tvWeek.typeface = typeface
        binding.tvDay.typeface = typeface
        binding.tvSentence.typeface = typeface
        binding.tvTitle.typeface = typeface
        binding.tvTitleBottom.typeface = typeface
        binding.tvTitleEn.typeface = typeface
        binding.tvSource.typeface = typeface
    }

    override fun onChangeFontSize(offset: Float, increment: Float) {
        // Converts points to pixels with the screen's x density, e.g. 2pt at 144 xdpi is 2 × 144 /
        // 72 = 4px.
        val afterOffset: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            increment,
            context.resources.displayMetrics
        )
        // The increment is added to the current size rather than to a base, so repeated calls add
        // up and callers must pass only the change.
        binding.tvSentence.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.tvSentence.textSize + afterOffset
        )
        binding.tvSource.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.tvSource.textSize + afterOffset
        )
    }

    override fun onChangeLineSpacingMultiplier(value: Float) {
        binding.tvSentence.setLineSpacing(0f, value)
        binding.tvSource.setLineSpacing(0f, value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    override fun onChangeAuthorVisibility(isShown: Boolean) {
        setupSource()
    }

    override fun onChangeDataVisibility(isShown: Boolean) {
        setupSource()
    }

    override fun onChangeWorksVisibility(isShown: Boolean) {
        setupSource()
    }

    override fun onChangeWatermarksVisibility(isShown: Boolean) {
        binding.imvWaterMark.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    override fun onSelectGravity(gravity: Int) {
        binding.tvSentence.gravity = gravity
    }

    override fun onSelectProportion(proportion: AXProportionModel) {
        // Posted so it runs after the root view is laid out.
        binding.layoutRoot.post {
            // -1 marks an unset height; it is replaced by viewHeight less 32.pt and written back
            // into the shared model, so later calls reuse it.
            if (proportion.heightView == -1) {
                proportion.heightView = viewHeight - 32.pt
            }

            // If the width derived from that height is wider than the screen, the card falls back
            // to the model's viewHeight with the full screen width; otherwise the height stays and
            // the width follows from it.
            if (proportion.getProportionWidth(proportion.heightView) >
                proportion.viewScreenWidth
            ) {
                binding.layoutRoot.updateLayoutParams {
                    height = proportion.viewHeight
                    width = proportion.viewScreenWidth
                }
            } else {
                binding.layoutRoot.updateLayoutParams {
                    height = proportion.heightView
                    width = proportion.getProportionWidth(proportion.heightView)
                }
            }
        }
    }

    override fun onChangeTextColor(color: String) {
        // An empty colour string means white; any other string goes to Color.parseColor, which
        // throws if it cannot parse it.
        if (color.isEmpty()) {
            binding.tvSentence.setTextColor(Color.parseColor("#FFFFFF"))
            binding.viewLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.tvSource.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitleBottom.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitleEn.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvWeek.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvDay.setTextColor(Color.parseColor("#FFFFFF"))
            // A single empty state set matches every view state, so the tint applies in all
            // states.
            binding.imvWaterMark.imageTintList =
                ColorStateList(
                    arrayOf(IntArray(0)), intArrayOf(
                        Color.parseColor("#FFFFFF")
                    )
                )
            binding.imvQuotation.imageTintList =
                ColorStateList(
                    arrayOf(IntArray(0)), intArrayOf(
                        Color.parseColor("#FFFFFF")
                    )
                )
        } else {
            binding.tvSentence.setTextColor(Color.parseColor(color))
            binding.viewLine.setBackgroundColor(Color.parseColor(color))
            binding.tvSource.setTextColor(Color.parseColor(color))
            binding.tvTitle.setTextColor(Color.parseColor(color))
            binding.tvTitleBottom.setTextColor(Color.parseColor(color))
            binding.tvTitleEn.setTextColor(Color.parseColor(color))
            binding.tvWeek.setTextColor(Color.parseColor(color))
            binding.tvDay.setTextColor(Color.parseColor(color))
            binding.imvWaterMark.imageTintList =
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.parseColor(color)))
            binding.imvQuotation.imageTintList =
                ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.parseColor(color)))
        }
    }

    override fun onChangeTextAlpha(alpha: Int) {
        // Alpha arrives as a percentage, e.g. 75 becomes 0.75.
        binding.tvSentence.alpha = alpha / 100f
        binding.viewLine.alpha = alpha / 100f
        binding.tvSource.alpha = alpha / 100f
        binding.tvTitle.alpha = alpha / 100f
        binding.tvTitleBottom.alpha = alpha / 100f
        binding.tvTitleEn.alpha = alpha / 100f
        binding.tvWeek.alpha = alpha / 100f
        binding.tvDay.alpha = alpha / 100f
        binding.imvWaterMark.alpha = alpha / 100f
        binding.imvQuotation.alpha = alpha / 100f
    }

    override fun onChangeGoodMorningVisibility(isShown: Boolean) {
        // Passing false leaves the current title unchanged.
        if (isShown) {
            binding.tvTitle.text = "早"
            binding.tvTitleEn.text = "GOOD MORNING"
        }
    }

    override fun onChangeGoodNightVisibility(isShown: Boolean) {
        if (isShown) {
            binding.tvTitle.text = "晚"
            binding.tvTitleEn.text = "GOOD NIGHT"
        }
    }

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    /**
     * 渲染作者和作品来源
     */
    private fun setupSource() {
        // Each part stays null unless its flag in the shared manager is true, so a null flag
        // counts as hidden.
        var tempAuthor: String? = null
        var tempWorks: String? = null
        if (AXShareConfigManager.isAuthorShown == true) {
            tempAuthor = post.referAuthorName
        }
        if (AXShareConfigManager.isWorksShown == true) {
            tempWorks = post.referWorksName
        }
        // The works name gets a leading space, e.g. author "A" and works "B" give "A B", shown as
        // "- A B -".
        val sourceText = "${tempAuthor ?: ""}${if (tempWorks != null) " ${post.referWorksName}" else ""}"
        // With nothing to show the source line is removed from layout instead of showing bare
        // dashes.
        if (sourceText.isEmpty()) {
            binding.tvSource.visibility = View.GONE
        } else {
            binding.tvSource.visibility = View.VISIBLE
            binding.tvSource.text = "- $sourceText -"
        }
    }
}
