/*
 * Renders a shareable card for a post. The card shows the post text, a source line built from the
 * author and works names, today's date, and vertical columns with the Chinese month, the English
 * month, the lunar year and the lunar date, all over a chosen picture. The constructor fills in
 * the content first. It then applies the current AXShareConfigManager settings in this order:
 * picture, font, visibility, gravity, size and spacing, proportion, color and alpha. Each override
 * writes directly to the bound views, and setupSource reads the visibility flags from the manager
 * rather than from its arguments.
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

import com.bigkoo.pickerview.utils.ChinaDate
import com.bigkoo.pickerview.utils.LunarCalendar
import com.renroria.lib_base.utils.DateUtil
import com.renroria.lib_base.utils.LunarUtils
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.insertNewLines
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateClassic6Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * viewHeight is read only when the selected proportion still has the -1 height, so it only matters
 * for that case.
 */
class AXClassicTemplate6View(context: Context, var post: AXPost, var viewHeight:Int) :
    AXBaseClassicTemplateView(context, post) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this view. The
     * binding is declared before init, so it is ready when init runs.
     */
    private val binding =
        LayoutShareTemplateClassic6Binding.inflate(LayoutInflater.from(context), this, true)


    /**
     * initFont runs after initContent, so the typeface it applies replaces the Song typeface set
     * on the four vertical columns.
     */
    init {
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    private fun initContent(){

        binding.tvSentence.text = post.content

        setupSource()

        // No locale is given, so the weekday name (EEEE) follows the device's default locale.
        val sdf = SimpleDateFormat("yyyy/MM/dd EEEE")
        val dateString = sdf.format(Date(System.currentTimeMillis()))
        binding.tvDate.text = dateString

        // Calendar.MONTH counts from zero. The raw value indexes the English month array (0 is
        // January), and month+1 is passed wherever a month from 1 to 12 is expected.
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DATE]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR] //获取年份
        val symbols =  DateFormatSymbols(Locale.ENGLISH)
        val monthStr = symbols.months[month]

        binding.monthLunarTvVertical.text = DateUtil.getCnMonthString(month+1).insertNewLines()
        binding.monthEnTvVertical.text = monthStr.uppercase(Locale.getDefault()).insertNewLines()

        // The first element of the lunar result is passed as the lunar year to get its text name.
        val lunarToday = LunarCalendar.solarToLunar(year,month+1,day)
        val yearStr = ChinaDate.getLunarYearText(lunarToday[0])
        binding.yearTvVertical.text = yearStr.insertNewLines()
        binding.monthTvVertical.text = LunarUtils.getLunar(year,month+1,day).insertNewLines()


        binding.monthLunarTvVertical.inTypeFaceSong()
        binding.monthEnTvVertical.inTypeFaceSong()
        binding.yearTvVertical.inTypeFaceSong()
        binding.monthTvVertical.inTypeFaceSong()
    }


    private fun initPicture(){
        val bitmap = AXShareConfigManager.selectedPictureBitmap
        if (bitmap != null) {
            onSelectPicture(bitmap)
        }
    }

    private fun initFont(){
        // This throws a NullPointerException if no typeface has been stored in the manager yet.
        onSelectFont(AXShareConfigManager.selectedFont,AXShareConfigManager.selectedFontTypeface!!)
    }


    private fun initTypography(){

        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)

        onSelectGravity(AXShareConfigManager.gravity)

        // The same offset is passed twice, and onChangeFontSize uses only the second argument.
        onChangeFontSize(AXShareConfigManager.fontSizeOffset,AXShareConfigManager.fontSizeOffset)
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)

        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)

        onChangeTextAlpha(AXShareConfigManager.textAlpha)

    }

    override fun onSelectFont(font: AXFontModel,typeface: Typeface) {
        binding.tvSentence.typeface = typeface
        binding.tvSource.typeface = typeface
        binding.tvDate.typeface = typeface
        binding.monthLunarTvVertical.typeface = typeface
        binding.monthEnTvVertical.typeface = typeface
        binding.yearTvVertical.typeface = typeface
        binding.monthTvVertical.typeface = typeface
    }


    /**
     * The increment in points is converted to pixels and added to the current size, so repeated
     * calls accumulate. For example, two calls with 2 add 4pt in total, and a negative increment
     * shrinks the text. Only the sentence and source views change.
     */
    override fun onChangeFontSize(offset: Float,increment: Float) {
        val fontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            increment,
            context.resources.displayMetrics
        )
        binding.tvSentence.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.tvSentence.textSize + fontSize)
        binding.tvSource.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.tvSource.textSize + fontSize)
    }

    override fun onChangeLineSpacingMultiplier(value: Float) {
        // No extra line spacing is added; only the multiplier scales the line height.
        binding.tvSentence.setLineSpacing(0f, value)
        binding.tvSource.setLineSpacing(0f, value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    override fun onChangeGoodMorningVisibility(isShown: Boolean) {

    }

    override fun onChangeGoodNightVisibility(isShown: Boolean) {

    }

    override fun onChangeAuthorVisibility(isShown: Boolean) {
        setupSource()
    }

    /**
     * The isShown argument is ignored here and in the two neighbouring overrides, because
     * setupSource reads the manager's flags. Those flags must be updated before these are called.
     */
    override fun onChangeDataVisibility(isShown: Boolean) {
        setupSource()
    }

    override fun onChangeWorksVisibility(isShown: Boolean) {
        setupSource()
    }

    /**
     * GONE frees the watermark's space in the layout, unlike INVISIBLE.
     */
    override fun onChangeWatermarksVisibility(isShown: Boolean) {
        if(isShown){
            binding.imvWaterMark.visibility = View.VISIBLE
        }else{
            binding.imvWaterMark.visibility = View.GONE
        }
    }

    override fun onSelectGravity(gravity: Int) {
        binding.tvSentence.gravity = gravity
    }

    override fun onSelectProportion(proportion: AXProportionModel) {
        // The sizing is posted so it runs after the current pass, when layoutParams can be
        // replaced. viewHeight is captured from the constructor.
        binding.layoutRoot.post {

            // A height of -1 means unset. It is replaced with the view height minus 32pt and
            // written back into the model, so later calls reuse that value.
            if(proportion.heightView==-1){
                proportion.heightView = viewHeight - 32.pt
            }

            val w = proportion.getProportionWidth(proportion.heightView)
            // If the width for that height would exceed the screen width, the model's own
            // viewHeight and viewScreenWidth are used instead.
            if (w > proportion.viewScreenWidth) {
                binding.layoutRoot.layoutParams =
                    binding.layoutRoot.layoutParams.apply {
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
        // An empty string falls back to #444444. A non-empty string goes to Color.parseColor,
        // which throws IllegalArgumentException for text it cannot parse.
        if (color.isEmpty()) {
            binding.tvSentence.setTextColor(Color.parseColor("#444444"))
            binding.tvSource.setTextColor(Color.parseColor("#444444"))
            binding.tvDate.setTextColor(Color.parseColor("#444444"))
            binding.monthLunarTvVertical.setTextColor(Color.parseColor("#444444"))
            binding.monthEnTvVertical.setTextColor(Color.parseColor("#444444"))
            binding.yearTvVertical.setTextColor(Color.parseColor("#444444"))
            binding.monthTvVertical.setTextColor(Color.parseColor("#444444"))
            binding.monthLunarTvVerticalLine.setBackgroundColor(Color.parseColor("#444444"))

            // One empty state set matches every view state, so the watermark is tinted with a
            // single color.
            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(Color.parseColor("#444444"))
            val colorList = ColorStateList(states, colors)
            binding.imvWaterMark.imageTintList = colorList
        } else {
            binding.tvSentence.setTextColor(Color.parseColor(color))
            binding.tvSource.setTextColor(Color.parseColor(color))
            binding.tvDate.setTextColor(Color.parseColor(color))
            binding.monthLunarTvVertical.setTextColor(Color.parseColor(color))
            binding.monthEnTvVertical.setTextColor(Color.parseColor(color))
            binding.yearTvVertical.setTextColor(Color.parseColor(color))
            binding.monthTvVertical.setTextColor(Color.parseColor(color))
            binding.monthLunarTvVerticalLine.setBackgroundColor(Color.parseColor(color))

            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(Color.parseColor(color))
            val colorList = ColorStateList(states, colors)
            binding.imvWaterMark.imageTintList = colorList
        }
    }

    /**
     * alpha is a percentage. For example, 60 becomes 0.6f for the text, the divider line and the
     * watermark alike.
     */
    override fun onChangeTextAlpha(alpha: Int) {
        binding.tvSentence.alpha = alpha / 100f
        binding.tvSource.alpha = alpha / 100f
        binding.tvDate.alpha = alpha / 100f
        binding.monthLunarTvVertical.alpha = alpha / 100f
        binding.monthEnTvVertical.alpha = alpha / 100f
        binding.yearTvVertical.alpha = alpha / 100f
        binding.monthTvVertical.alpha = alpha / 100f
        binding.monthLunarTvVerticalLine.alpha = alpha / 100f
        binding.imvWaterMark.alpha = alpha / 100f
    }

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    /**
     * Builds "- author works -" from whichever names the manager flags allow. For example, author
     * A and works B give "- A B -", works only gives "-  B -", and neither hides the source view
     * entirely.
     */
    private fun setupSource(){
        var pingci: String? = null
        var zhuzuoxinxi: String? = null
        if (AXShareConfigManager.isAuthorShown) {
            pingci = post.referAuthorName
        }
        if (AXShareConfigManager.isWorksShown) {
            zhuzuoxinxi = post.referWorksName
        }
        val textBuilder = StringBuilder()

        pingci?.let {
            textBuilder.append("$it")
        }

        zhuzuoxinxi?.let {
            // This appends post.referWorksName again rather than the captured value, although both
            // are the same property.
            textBuilder.append(" ${post.referWorksName}")
        }

        if (textBuilder.isEmpty()) {
            binding.tvSource.visibility = View.GONE
        } else {
            binding.tvSource.visibility = View.VISIBLE

            binding.tvSource.text = "- $textBuilder -"
        }
        // The date uses INVISIBLE, so it keeps its space when hidden, while the source line
        // collapses with GONE.
        if(AXShareConfigManager.isDataShown){
            binding.tvDate.visibility = View.VISIBLE
        }else{
            binding.tvDate.visibility = View.INVISIBLE
        }
    }

    /**
     * This sets a floor on the root layout's height; the height set in onSelectProportion can
     * still be larger.
     */
    fun setMinHeight(height: Int){
        binding.layoutRoot.minimumHeight = height
    }

}
