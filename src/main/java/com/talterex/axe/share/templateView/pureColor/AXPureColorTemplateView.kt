/*
 * Renders a post as a solid-colour share card. The constructor inflates the layout and then
 * applies the content, typography, font and colour settings stored in AXShareConfigManager. Later
 * setting changes arrive through the AXPureColorConfigDelegate callbacks, and each one edits the
 * bound views directly. setupSource rebuilds the source line and the date rows together from the
 * manager's current flags, not from its callers' arguments, so those flags must be updated before
 * the visibility callbacks fire.
 */
package com.talterex.axe.share.templateView.pureColor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import com.renroria.lib_base.utils.kts.getPt
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplatePureColorBinding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.color.AXPureColorConfigDelegate
import com.talterex.axe.share.config.color.AXPureColorModel
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.share.templateView.AXBaseTemplateView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewHeight is the space available to the card; onSelectProportion subtracts getPt(32) from it
 * when a proportion has no height yet.
 */
class AXPureColorTemplateView(context: Context, var post: AXPost, var viewHeight: Int) :
    AXBaseTemplateView(context, post), AXPureColorConfigDelegate {

    /**
     * Attached to this view on inflation. It must be declared above the init block, because Kotlin
     * runs property initializers and init blocks in declaration order and init uses binding.
     */
    private val binding: LayoutShareTemplatePureColorBinding = LayoutShareTemplatePureColorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Order matters: initColor runs last, so when the model parses, its text colour replaces the
     * font colour set by initTypography. The alpha set by initTypography is kept.
     */
    init {
        initContent()

        initTypography()

        initFont()

        initColor()
    }

    private fun initContent() {
        binding.tvSentence.text = post.content
        setupSource()
        // Both formats use the default locale, so the date is year/month/day with slashes and the
        // weekday is the full localized name.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val simpleDateFormatWeek = SimpleDateFormat("EEEE", Locale.getDefault())
        binding.dataTime.text = simpleDateFormat.format(Date(System.currentTimeMillis()))
        binding.dataWeek.text = simpleDateFormatWeek.format(Date(System.currentTimeMillis()))
    }

    private fun initFont() {
        // selectedFontTypeface must be non-null before construction; otherwise the !! throws.
        onSelectFont(AXShareConfigManager.selectedFont, AXShareConfigManager.selectedFontTypeface!!);
    }

    private fun initTypography() {
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)

        onSelectGravity(AXShareConfigManager.gravity)
        // onChangeFontSize ignores offset and adds increment, so the whole stored offset is added
        // once to the layout's base text size.
        onChangeFontSize(AXShareConfigManager.fontSizeOffset, AXShareConfigManager.fontSizeOffset)
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)
        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
        onChangeTextAlpha(AXShareConfigManager.textAlpha)
    }

    private fun initColor() {
        onSelectColor(AXShareConfigManager.selectedColor)
    }

    /**
     * 设置字体
     */
    override fun onSelectFont(font: AXFontModel, typeface: Typeface) {
        binding.tvSentence.typeface = typeface
        binding.tvSource.typeface = typeface
        binding.dataWeek.typeface = typeface
        binding.dataTime.typeface = typeface
    }

    override fun onChangeFontSize(offset: Float, increment: Float) {
        // Sizes accumulate: each call adds to the current px size rather than setting it, and a
        // negative increment shrinks the text. PT converts through xdpi/72, so at xdpi 288 an
        // increment of 2 adds 8px.
        val textSizeIncrement = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, increment, context.resources.displayMetrics)
        binding.tvSentence.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSentence.textSize + textSizeIncrement)
        binding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSource.textSize + textSizeIncrement)
    }

    override fun onChangeLineSpacingMultiplier(value: Float) {
        // No extra spacing is added; only the multiplier changes line height.
        binding.tvSentence.setLineSpacing(0f, value)
        binding.tvSource.setLineSpacing(0f, value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    /**
     * The argument is unused; setupSource reads AXShareConfigManager.isAuthorShown instead, and
     * the other visibility callbacks read their flags the same way.
     */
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
        // Posted so it runs after layoutRoot is laid out. A heightView of -1 means not computed
        // yet; the computed value is written back into the shared model, so later calls reuse it.
        binding.layoutRoot.post {
            if (proportion.heightView == -1) {
                proportion.heightView = viewHeight - getPt(32)
            }

            // If the width derived from heightView would exceed viewScreenWidth, the model's
            // viewHeight and viewScreenWidth are used instead.
            if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
                binding.layoutRoot.layoutParams = binding.layoutRoot.layoutParams.apply {
                    height = proportion.viewHeight
                    width = proportion.viewScreenWidth
                }
            } else {
                binding.layoutRoot.layoutParams = binding.layoutRoot.layoutParams.apply {
                    height = proportion.heightView
                    width = proportion.getProportionWidth(proportion.heightView)
                }
            }
        }
    }

    override fun onChangeTextColor(color: String) {
        // An empty string leaves the current colours unchanged.
        if (color.isEmpty())
            return
        binding.tvSentence.setTextColor(Color.parseColor(color))
        binding.tvSource.setTextColor(Color.parseColor(color))
        binding.dataTime.setTextColor(Color.parseColor(color))
        binding.dataWeek.setTextColor(Color.parseColor(color))
        // A single empty state set matches every state, so the tint applies regardless of view
        // state.
        binding.imvQuotes.imageTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(Color.parseColor(color))
        )
        binding.imvWaterMark.imageTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(Color.parseColor(color))
        )
    }

    override fun onChangeTextAlpha(alpha: Int) {
        // alpha is a percentage mapped to View's 0..1 range; for example, 75 becomes 0.75.
        binding.tvSentence.alpha = alpha / 100f
        binding.tvSource.alpha = alpha / 100f
        binding.dataTime.alpha = alpha / 100f
        binding.dataWeek.alpha = alpha / 100f
        binding.imvQuotes.alpha = alpha / 100f
        binding.imvWaterMark.alpha = alpha / 100f
    }

    override fun onSelectColor(model: AXPureColorModel) {
        // If textColor fails to parse, the background has already been changed while text and
        // tints keep their old colours.
        try {
            binding.layoutRoot.setBackgroundColor(Color.parseColor(model.bgColor))
            val textColor = Color.parseColor(model.textColor)
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(textColor)
            )
            binding.imvQuotes.imageTintList = colorStateList
            binding.tvSentence.setTextColor(textColor)
            binding.dataTime.setTextColor(textColor)
            binding.dataWeek.setTextColor(textColor)
            binding.tvSource.setTextColor(textColor)
            binding.imvWaterMark.imageTintList = colorStateList
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupSource() {
        val author = if (AXShareConfigManager.isAuthorShown) post.referAuthorName else null
        val works = if (AXShareConfigManager.isWorksShown) post.referWorksName else null
        // Author "A" and works "B" give "A B". Works alone gives " B" with a leading space.
        // Neither gives "", which hides tvSource.
        val source = "${author ?: ""}${ works?.let { " " + post.referWorksName } ?: ""}"

        if (source.isEmpty()) {
            binding.tvSource.visibility = GONE
        } else {
            binding.tvSource.visibility = View.VISIBLE
            // Shown wrapped in dashes, for example "- A B -".
            binding.tvSource.text = "- $source -"
        }

        // The date rows follow isDataShown, so every visibility callback refreshes them as well.
        if (AXShareConfigManager.isDataShown) {
            binding.dataTime.visibility = View.VISIBLE
            binding.dataWeek.visibility = View.VISIBLE
        } else {
            binding.dataTime.visibility = GONE
            binding.dataWeek.visibility = GONE
        }

    }

    /**
     * Left empty, so these two options have no effect on this template.
     */
    override fun onChangeGoodMorningVisibility(isShown: Boolean) {
    }

    override fun onChangeGoodNightVisibility(isShown: Boolean) {
    }
}
