/*
 * Renders a shareable card for a post: its content, a source line built from the author and works
 * names, today's date, a cover picture and a watermark, all styled from the current values held in
 * AXShareConfigManager. The init block reads that shared configuration once, in the order content,
 * picture, font, typography, by calling the same override methods that later configuration changes
 * invoke. Sizing that depends on measured views is deferred with post until layout has run.
 * Callers may then pass a total height to setContentMinHeight to stretch the content area.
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

import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.getPt
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateClassic5Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel

import java.text.SimpleDateFormat
import java.util.Date

class AXClassicTemplate5View(context: Context, var post: AXPost, var viewHeight: Int) : AXBaseClassicTemplateView(context, post) {
    private val binding = LayoutShareTemplateClassic5Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays 0 until the block posted by setContentMinHeight has run.
     */
    var contentNewMinHeight = 0

    init {
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    private fun initContent() {
        binding.tvSentence.text = post.content
        setupSource()

        // Year/month/day followed by the full weekday name in the default locale; the date is
        // taken once at construction and never refreshed.
        val formatter = SimpleDateFormat("yyyy/MM/dd EEEE")
        val dateString = formatter.format(Date(System.currentTimeMillis()))
        binding.rbDate.text = dateString
    }

    private fun initPicture() {
        AXShareConfigManager.selectedPictureBitmap?.let { onSelectPicture(it) }
    }

    private fun initFont() {
        onSelectFont(AXShareConfigManager.selectedFont, AXShareConfigManager.selectedFontTypeface)
    }

    private fun initTypography() {
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
        onSelectGravity(AXShareConfigManager.gravity)
        // The saved offset is passed as both arguments, but only the increment is used, so the
        // offset is added once on top of the layout's base text size.
        onChangeFontSize(AXShareConfigManager.fontSizeOffset, AXShareConfigManager.fontSizeOffset)
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)
        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
        onChangeTextAlpha(AXShareConfigManager.textAlpha)
    }

    override fun onSelectFont(font: AXFontModel, typeface: Typeface) {
        binding.tvSentence.typeface = typeface
        binding.tvSource.typeface = typeface
        binding.rbDate.typeface = typeface
    }

    /**
     * Adds the increment to the current pixel size rather than setting an absolute size, so calls
     * accumulate and callers must pass only the change. At an xdpi of 144, 1 pt is 2 px, so a 30
     * px sentence becomes 32 px. The date keeps its size.
     */
    override fun onChangeFontSize(offset: Float, increment: Float) {
        val frontSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PT,
                increment,
                context.resources.displayMetrics
        )
        binding.tvSentence.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSentence.textSize + frontSize)
        binding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSource.textSize + frontSize)

    }

    override fun onChangeLineSpacingMultiplier(value: Float) {
        binding.tvSentence.setLineSpacing(0.0f, value)
        binding.tvSource.setLineSpacing(0.0f, value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    override fun onChangeAuthorVisibility(isShown: Boolean) {
        // Each of the three source callbacks ignores its argument and rebuilds from
        // AXShareConfigManager, so the flag there must already be updated.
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

    /**
     * This template has no greeting, so both greeting callbacks do nothing.
     */
    override fun onChangeGoodMorningVisibility(isShown: Boolean) {
    }

    override fun onChangeGoodNightVisibility(isShown: Boolean) {
    }

    override fun onSelectGravity(gravity: Int) {
        binding.tvSentence.gravity = gravity
    }

    override fun onSelectProportion(proportion: AXProportionModel) {

        binding.layoutRoot.post {
            // A value of -1 means the height is not yet known. It is filled with viewHeight minus
            // 32 pt and written back into the shared model, so later calls reuse it.
            if (proportion.heightView == -1) {
                proportion.heightView = viewHeight - getPt(32)
            }
            // If the proportional width at that height is wider than the screen, the model's
            // viewHeight and the full screen width are used instead.
            if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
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
        if (color.isEmpty()) {
            // An empty colour falls back to a fixed dark grey for both texts and the watermark
            // tint.
            binding.tvSentence.setTextColor(Color.parseColor("#444444"))
            binding.tvSource.setTextColor(Color.parseColor("#444444"))
            // A single empty state set matches every view state, so the tint applies uniformly.
            binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)), IntArray(0).plus(Color.parseColor("#444444")))
            return
        }
        binding.tvSentence.setTextColor(Color.parseColor(color))
        binding.tvSource.setTextColor(Color.parseColor(color))
        binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)), IntArray(0).plus(Color.parseColor(color)))
    }

    override fun onChangeTextAlpha(alpha: Int) {
        // Alpha is read as a percentage, so 60 becomes 0.6. The date stays fully opaque.
        binding.tvSentence.alpha = alpha / 100f
        binding.tvSource.alpha = alpha / 100f
        binding.imvWaterMark.alpha = alpha / 100f
    }

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    private fun setupSource() {
        val authorName = if (AXShareConfigManager.isAuthorShown) post.referAuthorName else null
        val referWorksName = if (AXShareConfigManager.isWorksShown) post.referWorksName else null
        // The works name gets a leading space. Author "A" with works "B" gives "A B", and works
        // alone gives " B".
        val source = "${authorName ?: ""}${referWorksName?.let { " ${post.referWorksName}" } ?: ""}"

        // The source is empty when both flags are off or both names are null.
        if (source.isEmpty()) {
            binding.tvSource.visibility = View.GONE
        } else {
            binding.tvSource.visibility = View.VISIBLE
            binding.tvSource.text = "- $source -"

        }
        if (AXShareConfigManager.isDataShown) {
            binding.rbDate.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the date's space, so the layout does not shift when it is hidden.
            binding.rbDate.visibility = View.INVISIBLE
        }
    }

    // Gives the content area the height left over after the cover, watermark, margin and date.
    fun setContentMinHeight(height: Int) {
        binding.imvCover?.post {
            // This runs after layout so the heights are measured. With a height of 1000, a cover
            // of 400, a watermark of 50, 32 dp equal to 96 px at 3x density, and a date of 60, the
            // result is 394.
            contentNewMinHeight = height - binding.imvCover.height - binding.imvWaterMark.height -
                    getDp(32) - binding.rbDate.height
            // A zero result leaves the current minimum height unchanged.
            if(contentNewMinHeight != 0){
                binding.contentLinearLayout.minimumHeight = contentNewMinHeight
            }
        }
    }
}
