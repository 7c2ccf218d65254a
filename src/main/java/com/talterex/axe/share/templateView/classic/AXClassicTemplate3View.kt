/*
 * Renders a post as a shareable card with the sentence, a "- author works -" source line, a cover
 * bitmap and a watermark, all held in a layout inflated into this view. The init block reads the
 * current choices from AXShareConfigManager and replays them through the same override callbacks
 * that later edits call, so startup and live changes share one path. The text callbacks restyle
 * tvSentence and tvSource together, and the watermark follows the text colour and alpha. The card
 * is sized after layout from the selected proportion and viewHeight. Font size changes are
 * relative: each call adds to the current size, so the sizes build up over repeated calls.
 */
package com.talterex.axe.share.templateView.classic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renroria.lib_base.utils.kts.pt
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateClassic3Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel

/**
 * viewHeight is the room available for the card; onSelectProportion uses it, minus 32.pt, when the
 * proportion model has no height yet.
 */
class AXClassicTemplate3View(
    context: Context,
    var post: AXPost,
    var viewHeight: Int
) : AXBaseClassicTemplateView(context, post) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this view. It is
     * declared before the init block, so it is ready when the callbacks run there.
     */
    private val binding = LayoutShareTemplateClassic3Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * initTypography runs here once, so the stored font-size offset is added to the layout's sizes
     * once; running it again would add the offset a second time.
     */
    init {
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    private fun initContent() {
        binding.tvSentence.text = post.content
        setupSource()
    }

    private fun initPicture() {
        // With no picture chosen, the cover keeps whatever image the layout supplies.
        AXShareConfigManager.selectedPictureBitmap?.let {
            onSelectPicture(it)
        }
    }

    private fun initFont() {
        // The !! throws NullPointerException during construction if the manager holds no typeface.
        onSelectFont(
            AXShareConfigManager.selectedFont,
            AXShareConfigManager.selectedFontTypeface!!
        )
    }

    private fun initTypography() {
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
        onSelectGravity(AXShareConfigManager.gravity)
        // The stored offset is passed as the increment, so a fresh view grows by the whole offset:
        // an offset of 2 adds 2 pt, converted to pixels, to both texts.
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
    }

    override fun onChangeFontSize(offset: Float, increment: Float) {
        // The increment is converted from points to pixels with the display metrics and added to
        // each view's current pixel size, so a negative increment shrinks the text. The offset
        // argument plays no part.
        val value = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            increment,
            context.resources.displayMetrics
        )
        binding.tvSentence.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSentence.textSize + value)
        binding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.tvSource.textSize + value)
    }

    override fun onChangeLineSpacingMultiplier(value: Float) {
        // With extra spacing 0, line height is the font's own spacing times the multiplier; 1.5
        // gives one and a half lines.
        binding.tvSentence.setLineSpacing(0f, value)
        binding.tvSource.setLineSpacing(0f, value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        // TextView letter spacing is in ems, so 0.1 adds a tenth of the text size between letters.
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    /**
     * This template ignores the greeting toggles.
     */
    override fun onChangeGoodMorningVisibility(isShown: Boolean) {
    }

    override fun onChangeGoodNightVisibility(isShown: Boolean) {
    }

    override fun onChangeAuthorVisibility(isShown: Boolean) {
        // Each source toggle rebuilds the line from the manager's flags and ignores isShown, so
        // the manager must already hold the new value when these are called.
        setupSource()
    }

    override fun onChangeDataVisibility(isShown: Boolean) {
        setupSource()
    }

    override fun onChangeWorksVisibility(isShown: Boolean) {
        setupSource()
    }

    override fun onChangeWatermarksVisibility(isShown: Boolean) {
        // GONE rather than INVISIBLE, so the watermark gives up its space.
        binding.imvWaterMark.visibility = if (isShown) VISIBLE
        else GONE
    }

    override fun onSelectGravity(gravity: Int) {
        binding.tvSentence.gravity = gravity
    }

    override fun onSelectProportion(proportion: AXProportionModel) {
        // Posted to the root view so that sizing runs in a later pass of its message queue, after
        // construction.
        binding.layoutRoot.post {
            //计算最大高度
            if (proportion.heightView == -1) {
                // -1 means no height yet. The computed height is written into the model object, so
                // later calls with the same object skip this step.
                proportion.heightView = viewHeight - 32.pt
            }

            // If the width for that height would exceed viewScreenWidth, the card is clamped to
            // the screen width and uses the model's viewHeight. Example: getProportionWidth(1000)
            // = 1200 with viewScreenWidth 1080 takes this branch, while 900 would take the else
            // branch.
            if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
                //宽度超过手机宽度
                binding.layoutRoot.layoutParams =
                    (binding.layoutRoot.layoutParams as ViewGroup.LayoutParams).apply {
                        height = proportion.viewHeight
                        width = proportion.viewScreenWidth
                    }
            } else {
                //宽度适中
                binding.layoutRoot.layoutParams =
                    (binding.layoutRoot.layoutParams as ViewGroup.LayoutParams).apply {
                        height = proportion.heightView
                        width = proportion.getProportionWidth(proportion.heightView)
                    }
            }
        }
    }

    override fun onChangeTextColor(color: String) {
        // An empty string falls back to white. Any other value goes to Color.parseColor, which
        // throws IllegalArgumentException on text it cannot parse, such as a three-digit "#FFF".
        if (color.isEmpty()) {
            binding.tvSentence.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvSource.setTextColor(Color.parseColor("#FFFFFF"))

            // One empty state set matches every state, so the watermark gets this single tint
            // whatever its state.
            binding.imvWaterMark.imageTintList = ColorStateList(
                Array(1) {
                    IntArray(0)
                },
                IntArray(1) {
                    Color.parseColor("#FFFFFF")
                }
            )
        } else {
            binding.tvSentence.setTextColor(Color.parseColor(color))
            binding.tvSource.setTextColor(Color.parseColor(color))

            binding.imvWaterMark.imageTintList = ColorStateList(
                Array(1) {
                    IntArray(0)
                },
                IntArray(1) {
                    Color.parseColor(color)
                }
            )
        }
    }

    override fun onChangeTextAlpha(alpha: Int) {
        // alpha is read as a percentage: 60 becomes 0.6.
        binding.tvSentence.alpha = alpha / 100f
        binding.tvSource.alpha = alpha / 100f

        binding.imvWaterMark.alpha = alpha / 100f
    }

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    private fun setupSource() {
        // Author and works each count only while their flag is on. With author "A" and works "B"
        // the text is "- A B -". If neither adds text, the line is hidden.
        val author = if (AXShareConfigManager.isAuthorShown) post.referAuthorName
        else null
        val works = if (AXShareConfigManager.isWorksShown) post.referWorksName
        else null
        val source = "${author ?: ""}${if (works != null) " ${post.referWorksName}" else ""}"
        if (source == "") {
            binding.tvSource.visibility = GONE
        } else {
            binding.tvSource.visibility = VISIBLE
            binding.tvSource.text = "- $source -"
        }
    }

    /**
     * Sets the minimum on the inflated root, the view whose size onSelectProportion controls, not
     * on this wrapper.
     */
    fun setMinHeight(height: Int) {
        binding.layoutRoot.minimumHeight = height
    }
}
