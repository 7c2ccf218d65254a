/*
 * Builds one share card for a post in a classic layout. It inflates its binding into itself, fills
 * the sentence, source line and date fields, then applies each current setting held by
 * AXShareConfigManager through its own override handlers, so a new view matches the stored
 * choices. The same handlers can be called again later to change one aspect. The source line reads
 * the author and works flags from the manager when it runs, so those visibility handlers ignore
 * their argument and rebuild the line. Root sizing is deferred with post and writes a computed
 * height back into the shared proportion model.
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
import android.view.ViewGroup

import com.renroria.lib_base.utils.kts.pt
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateClassic8Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * viewHeight is only used as the fallback height when the selected proportion has no height yet.
 */
class AXClassicTemplate8View(
    context: Context,
    var post: AXPost,
    var viewHeight: Int
) : AXBaseClassicTemplateView(context, post) {

    private val binding: LayoutShareTemplateClassic8Binding

    /**
     * The binding must be assigned first because every init step and handler writes to its views.
     * Text is filled before the font, size and colour handlers restyle it.
     */
    init {
        binding = LayoutShareTemplateClassic8Binding.inflate(LayoutInflater.from(context), this, true)
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    /**
     * 初始化内容
     */
    private fun initContent() {
        binding.tvSentence.text = post.content
        setupSource()

        // The weekday is shown in English and Chinese, for example "Tuesday 星期二". The day pattern
        // puts month, slash and day on separate lines, so March 5 becomes "3\n/\n05".
        val mDate = Date(System.currentTimeMillis())
        val format1 = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val format2 = SimpleDateFormat("EEEE", Locale.CHINESE)
        val format3 = SimpleDateFormat("M\n/\ndd")
        val format4 = SimpleDateFormat("yyyy.MM")
        binding.tvWeek.text = "${format1.format(mDate)} ${format2.format(mDate)}"
        binding.tvDay.text = format3.format(mDate)
    }

    /**
     * 初始化图片
     */
    private fun initPicture() {
        val bitmap = AXShareConfigManager.selectedPictureBitmap
        if (bitmap != null) {
            onSelectPicture(bitmap)
        }
    }

    /**
     * 初始化字体
     */
    private fun initFont() {
        onSelectFont(
            AXShareConfigManager.selectedFont,
            AXShareConfigManager.selectedFontTypeface
        )
    }

    /**
     * 初始化排版
     */
    private fun initTypography() {
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
        onSelectGravity(AXShareConfigManager.gravity)
        // The handler only reads increment, so the whole stored offset is added to the size the
        // layout defines.
        onChangeFontSize(
            AXShareConfigManager.fontSizeOffset,
            AXShareConfigManager.fontSizeOffset
        )
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)
        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
        onChangeTextAlpha(AXShareConfigManager.textAlpha)
        onChangeGoodMorningVisibility(AXShareConfigManager.isGoodMorningShown)
        onChangeGoodNightVisibility(AXShareConfigManager.isGoodNightShown)
    }

    override fun onSelectFont(font: AXFontModel, typeface: Typeface) {
        binding.tvWeek.typeface = typeface
        binding.tvDay.typeface = typeface
        binding.tvSentence.typeface = typeface
        binding.tvTitle.typeface = typeface
        binding.tvTitleBottom.typeface = typeface
        binding.tvTitleEn.typeface = typeface
        binding.tvSource.typeface = typeface
    }

    /**
     * The increment is in points and is converted to pixels, then added to the current size rather
     * than replacing it. The change adds up: two calls with 2 give 4pt more, and a negative value
     * shrinks the text.
     */
    override fun onChangeFontSize(offset: Float, increment: Float) {
        val realSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, increment, context.resources.displayMetrics)
        binding.tvSentence.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.tvSentence.textSize + realSize
        )
        binding.tvSource.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.tvSource.textSize + realSize
        )
    }

    override fun onChangeLineSpacingMultiplier(value: Float) {
        // With no extra pixels, the value is a pure multiplier; 1.5 gives lines one and a half
        // times the normal height.
        binding.tvSentence.setLineSpacing(0f, value)
        binding.tvSource.setLineSpacing(0f, value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    /**
     * The argument is unused and setupSource reads AXShareConfigManager instead, so the manager's
     * flag must be updated before this is called.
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

    /**
     * Only a true value changes the title, and false leaves the previous text. Init calls this
     * before the good-night handler, so when both flags are true the night title is shown.
     */
    override fun onChangeGoodMorningVisibility(isShown: Boolean) {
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

    override fun onSelectProportion(proportion: AXProportionModel) {
        // The block runs later on the UI thread, after the current layout work. A heightView of -1
        // is replaced with viewHeight minus 32pt and stored in the shared model, so later calls
        // reuse that height.
        binding.layoutRoot.post {
            if (proportion.heightView == -1) {
                proportion.heightView = viewHeight - 32.pt
            }
            // 按比例算出的宽度超出屏幕宽度时，以屏幕宽度为准
            if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
                // For example, if getProportionWidth returns 800 and viewScreenWidth is 720, the
                // root becomes 720 wide and takes proportion.viewHeight as its height, not
                // heightView.
                val layoutParams = binding.layoutRoot.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = proportion.viewHeight
                layoutParams.width = proportion.viewScreenWidth
                binding.layoutRoot.layoutParams = layoutParams
            } else {
                val layoutParams = binding.layoutRoot.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = proportion.heightView
                layoutParams.width = proportion.getProportionWidth(proportion.heightView)
                binding.layoutRoot.layoutParams = layoutParams
            }
        }
    }

    override fun onChangeTextColor(color: String) {
        // An empty string falls back to white. Any other value goes to Color.parseColor, which
        // throws IllegalArgumentException on text it cannot parse. The same colour is applied to
        // every text view, the divider line, and the tints of the watermark and quotation images.
        if (color.isEmpty()) {
            binding.tvSentence.setTextColor(Color.parseColor("#FFFFFF"))
            binding.viewLine.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.tvSource.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitleBottom.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitleEn.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvWeek.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvDay.setTextColor(Color.parseColor("#FFFFFF"))
            // A ColorStateList with one empty state set matches every view state, so the tint is
            // fixed.
            binding.imvWaterMark.imageTintList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor("#FFFFFF"))
            )
            binding.imvQuotation.imageTintList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor("#FFFFFF"))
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
            binding.imvWaterMark.imageTintList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor(color))
            )
            binding.imvQuotation.imageTintList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor(color))
            )
        }
    }

    override fun onChangeTextAlpha(alpha: Int) {
        // alpha is a percentage mapped to a 0–1 view alpha, so 75 becomes 0.75 on every tinted
        // element.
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

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    /**
     * A part is dropped when its flag is off or its post value is null. Author "A" with works "B"
     * gives "- A B -". Works alone keeps the separator space, giving "-  B -". With neither part,
     * or with an empty author and no works, the source view is hidden.
     */
    private fun setupSource() {
        val author = if (AXShareConfigManager.isAuthorShown) {
            post.referAuthorName
        } else {
            null
        }
        val works = if (AXShareConfigManager.isWorksShown) {
            post.referWorksName
        } else {
            null
        }

        val source = "${author ?: ""}${if (works != null) " ${post.referWorksName}" else ""}"
        if (source.isEmpty()) {
            binding.tvSource.visibility = View.GONE
        } else {
            binding.tvSource.visibility = View.VISIBLE
            binding.tvSource.text = "- $source -"
        }
    }
}
