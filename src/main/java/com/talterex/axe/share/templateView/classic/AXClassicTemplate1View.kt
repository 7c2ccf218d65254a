/*
 * Renders the first classic share card: the post text, a source line, today's date split into
 * weekday, day and year.month, a cover picture and a watermark. At construction the init block
 * copies the current choices from AXShareConfigManager into the views through the override
 * handlers, in a fixed order. Afterwards the same handlers are called one at a time as each
 * setting changes. Several handlers read AXShareConfigManager instead of their argument, and the
 * font size handler adds to the current size, so both the manager state and how often a handler is
 * called matter.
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
import com.renroria.lib_base.utils.kts.getPt
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.LayoutShareTemplateClassic1Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AXClassicTemplate1View(context: Context, post: AXPost,var viewHeight:Int): AXBaseClassicTemplateView(context, post) {

    var post:AXPost = post
    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so the init steps would find binding uninitialized if it moved below them. Inflating
     * with attach set to true makes the layout a child of this FrameLayout.
     */
    private val binding = LayoutShareTemplateClassic1Binding.inflate(LayoutInflater.from(context),this,true)

    init{
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    private fun initContent() {
        binding.tvSentence.text = post.content
        setupSource()
        //初始化日期
        val date = Date(System.currentTimeMillis())
        // The weekday uses English abbreviations, uppercased, so a Monday shows MON whatever the
        // device language. Day and year.month use the default locale, so a March date in yyyy.MM
        // gives the four-digit year, a dot and 03.
        val formatWeek: SimpleDateFormat = SimpleDateFormat("E",Locale.ENGLISH)
        val formatDay: SimpleDateFormat = SimpleDateFormat("dd")
        val formatYearMonth: SimpleDateFormat = SimpleDateFormat("yyyy.MM")
        binding.oneTvWeek.text = formatWeek.format(date).uppercase(Locale.ENGLISH)
        binding.oneTvDay.text = formatDay.format(date)
        binding.oneTvYearMonth.text = formatYearMonth.format(date)
    }

    /**
     * 初始化用户配置的图片
     */
    private fun initPicture(){
        AXShareConfigManager.selectedPictureBitmap?.let { onSelectPicture(it) }
    }

    /**
     * 初始化用户配置的字体
     */
    private fun initFont(){
        onSelectFont(AXShareConfigManager.selectedFont,AXShareConfigManager.selectedFontTypeface)
    }

    /**
     * 初始化用户配置的排版
     */
    private fun initTypography(){
        onChangeAuthorVisibility(AXShareConfigManager.isAuthorShown)
        onChangeWorksVisibility(AXShareConfigManager.isWorksShown)
        onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
        onSelectGravity(AXShareConfigManager.gravity)
        // The stored offset is passed as the increment, so the layout's base text size is raised
        // once by that many points. Calling this again would add the offset a second time.
        onChangeFontSize(AXShareConfigManager.fontSizeOffset,AXShareConfigManager.fontSizeOffset)
        onChangeLineSpacingMultiplier(AXShareConfigManager.lineSpacingMultiplier)
        onChangeLetterSpacing(AXShareConfigManager.letterSpacing)
        onSelectProportion(AXShareConfigManager.selectedProportion)
        onChangeTextColor(AXShareConfigManager.selectedFontColor.color)
        onChangeTextAlpha(AXShareConfigManager.textAlpha)
    }

    override fun onSelectFont(font: AXFontModel, typeface: Typeface) {
        binding.tvSentence.typeface = typeface
        binding.tvSource.typeface = typeface
        binding.oneTvWeek.typeface = typeface//这里处理下日期
        binding.oneTvDay.typeface = typeface
        binding.oneTvYearMonth.typeface = typeface

    }

    /**
     * Adds the increment, converted from points to pixels, to each text view's current size rather
     * than setting an absolute size, so callers must pass only the change since the last call.
     * Example: with xdpi 144, 2 pt is 2 × 144 / 72 = 4 px, so a 40 px sentence becomes 44 px; a
     * negative increment shrinks it.
     */
    override fun onChangeFontSize(offset: Float, increment: Float) {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            increment, context.resources.displayMetrics
        )

        binding.tvSentence.setTextSize(
           TypedValue.COMPLEX_UNIT_PX,
            binding.tvSentence.textSize + px
        )
        binding.tvSource.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.tvSource.textSize + px
        )
    }


    override fun onChangeLineSpacingMultiplier(value: Float) {
        binding.tvSentence.setLineSpacing(0f,value)
        binding.tvSource.setLineSpacing(0f,value)
    }

    override fun onChangeLetterSpacing(value: Float) {
        // letterSpacing is in ems, so 0.1 adds a tenth of the text size between characters.
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    /**
     * setupSource reads the show flags from AXShareConfigManager, not isShown, so the manager must
     * already hold the new value when this runs. The same holds for the data and works handlers.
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

    override fun onChangeGoodMorningVisibility(isShown: Boolean) {

    }

    override fun onChangeGoodNightVisibility(isShown: Boolean) {

    }

    /**
     * GONE rather than INVISIBLE, so a hidden watermark gives up its space in the layout.
     */
    override fun onChangeWatermarksVisibility(isShown: Boolean) {
        binding.imvWaterMark.visibility =
            if (isShown){
                View.VISIBLE
            }else{
                View.GONE
            }
    }

    override fun onSelectGravity(gravity: Int) {
        // Only the main sentence follows the chosen gravity; the source and date keep the layout's
        // alignment.
        binding.tvSentence.gravity = gravity
    }

    override fun onSelectProportion(proportion: AXProportionModel) {
        // Posted, so the sizing runs later on the UI thread, after work already queued, instead of
        // during construction. A heightView of -1 marks a height not yet worked out. It is then
        // set to viewHeight less 32.getPt() and written back into the shared proportion model, so
        // later calls reuse it.
        binding.layoutRoot.post {
            if (proportion.heightView==-1){
                proportion.heightView = viewHeight - 32.getPt()
            }
            // If the width for that height exceeds the screen width, the model's viewHeight and
            // viewScreenWidth are used instead. Example: a heightView of 1000 that gives width 750
            // on a 1080 screen sets 750 × 1000; one that gives width 1200 falls back to
            // viewScreenWidth by viewHeight.
            if (proportion.getProportionWidth(proportion.heightView)>proportion.viewScreenWidth){
                binding.layoutRoot.updateLayoutParams {
                    height = proportion.viewHeight
                    width = proportion.viewScreenWidth
                }
            }else{
                binding.layoutRoot.updateLayoutParams {
                    height = proportion.heightView
                    width = proportion.getProportionWidth(proportion.heightView)
                }
            }
        }
    }

    override fun onChangeTextColor(color: String) {
        // An empty colour string means the default #444444. Any other value goes through
        // Color.parseColor, which throws IllegalArgumentException if it cannot parse the string.
        // The date texts, both divider views and the watermark tint follow the text colour as
        // well.
        if (color.isEmpty()){
            binding.tvSentence.setTextColor(Color.parseColor("#444444"))
            binding.tvSource.setTextColor(Color.parseColor("#444444"))
            //需要特殊处理
            binding.oneTvWeek.setTextColor(Color.parseColor("#444444"))
            binding.viewOne.setBackgroundColor(Color.parseColor("#444444"))
            binding.lineOne.setBackgroundColor(Color.parseColor("#444444"))
            binding.oneTvDay.setTextColor(Color.parseColor("#444444"))
            binding.oneTvYearMonth.setTextColor(Color.parseColor("#444444"))
            // A ColorStateList with a single empty state set matches every state, so the watermark
            // gets one tint in all states.
            binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor("#444444"))
            )
        }else{
            binding.tvSentence.setTextColor(Color.parseColor(color))
            binding.tvSource.setTextColor(Color.parseColor(color))
            //需要特殊处理
            binding.oneTvWeek.setTextColor(Color.parseColor(color))
            binding.viewOne.setBackgroundColor(Color.parseColor(color))
            binding.lineOne.setBackgroundColor(Color.parseColor(color))
            binding.oneTvDay.setTextColor(Color.parseColor(color))
            binding.oneTvYearMonth.setTextColor(Color.parseColor(color))
            binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor(color))
            )
        }
    }

   /**
    * alpha is a percentage, so 50 gives 0.5 view alpha on every text, divider and the watermark.
    * At 0 they become transparent but still keep their space.
    */
   override fun onChangeTextAlpha(alpha: Int) {
        binding.tvSentence.alpha = (alpha/100f)
        binding.tvSource.alpha = (alpha/100f)
        binding.oneTvWeek.alpha = (alpha/100f)
        binding.oneTvDay.alpha = (alpha/100f)
        binding.viewOne.alpha = (alpha/100f)
        binding.lineOne.alpha = (alpha/100f)
        binding.oneTvYearMonth.alpha = (alpha/100f)
        binding.imvWaterMark.alpha = (alpha/100f)
    }

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    /**
     * 显示source数据
     */
    private fun setupSource(){
        // The source is the author, then a space and the works name when works is shown. Example:
        // author A with works B gives "- A B -". Works alone gives "-  B -" with the leading
        // space. Neither gives an empty string, and the view is hidden.
        val author = if (AXShareConfigManager.isAuthorShown) post.referAuthorName else null
        val works = if (AXShareConfigManager.isWorksShown) post.referWorksName else null
        //处理来源数据的逻辑
        val source = (author ?: "") + if (works != null) " "+post.referWorksName else ""

        if (source.isEmpty()){
            binding.tvSource.visibility = GONE
        }else{
            binding.tvSource.visibility = VISIBLE
            binding.tvSource.text = "- $source -"
        }
        // The data flag shows the whole date block or removes it with GONE.
        if (AXShareConfigManager.isDataShown){
            binding.dataLayout.visibility = VISIBLE
        }else{
            binding.dataLayout.visibility = GONE
        }
    }

    /**
     * Sets only the root's minimum height; onSelectProportion can still set a fixed height through
     * the layout params.
     */
    fun setMinHeight(height: Int){
        binding.layoutRoot.minimumHeight = height
    }

}
