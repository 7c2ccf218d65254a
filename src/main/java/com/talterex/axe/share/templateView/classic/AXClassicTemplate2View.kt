/*
 * Renders the second classic share card: the post text, a source line, a single date line, a cover
 * picture and a watermark. At construction the init block pushes the current AXShareConfigManager
 * settings through the override handlers in a fixed order, and the same handlers are called later
 * as each setting changes. Unlike the first classic template, text colour and alpha reach only the
 * sentence, source and watermark. When hidden, the date line is made INVISIBLE rather than GONE,
 * so it keeps its space.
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
import com.talterex.axe.databinding.LayoutShareTemplateClassic2Binding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.proportion.AXProportionModel
import java.text.SimpleDateFormat
import java.util.Date

class AXClassicTemplate2View(context: Context, post: AXPost,var viewHeight:Int): AXBaseClassicTemplateView(context, post) {

    var post:AXPost = post
    /**
     * Must stay above the init block, because property initializers and init blocks run in source
     * order and the init steps use binding.
     */
    private val binding = LayoutShareTemplateClassic2Binding.inflate(LayoutInflater.from(context),this,true)

    init{
        initContent()
        initPicture()
        initFont()
        initTypography()
    }

    private fun initContent() {
        binding.tvSentence.text = post.content
        setupSource()
        val date = Date(System.currentTimeMillis())
        // The pattern yyyy/MM/dd EEEE uses the default locale, so the full weekday name appears in
        // the device language after the slash-separated date.
        val formatDate: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd EEEE")
        binding.rbDate.text = formatDate.format(date)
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
        // Passing the stored offset as the increment raises the layout's base size once; a second
        // call would add it again.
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
        // The date line takes the chosen typeface, but the size, spacing, colour and alpha
        // handlers below leave it out.
        binding.rbDate.typeface = typeface//这里处理下日期
    }

    /**
     * Adds the increment, converted from points to pixels, to the current size, so only the change
     * since the last call may be passed. Example: at xdpi 144, 3 pt is 6 px, so a 40 px sentence
     * becomes 46 px.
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
        binding.tvSentence.letterSpacing = value
        binding.tvSource.letterSpacing = value
    }

    /**
     * setupSource rereads the flags from AXShareConfigManager, so the manager must be updated
     * before this handler and the data and works handlers run.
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

    override fun onChangeWatermarksVisibility(isShown: Boolean) {
        binding.imvWaterMark.visibility =
            if (isShown){
                View.VISIBLE
            }else{
                View.GONE
            }
    }

    override fun onSelectGravity(gravity: Int) {
        binding.tvSentence.gravity = gravity
    }

    override fun onSelectProportion(proportion: AXProportionModel) {
        // Runs later on the UI thread. A heightView of -1 is replaced by viewHeight less
        // 32.getPt() and stored back in the shared model.
        binding.layoutRoot.post {
            if (proportion.heightView==-1){
                proportion.heightView = viewHeight - 32.getPt()
            }
            // If the width for that height exceeds the screen width, the model's viewHeight and
            // viewScreenWidth are used. Example: a height giving width 750 on a 1080 screen keeps
            // that height with width 750.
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
        // An empty string falls back to #444444. Any other value must be parseable by
        // Color.parseColor, or it throws IllegalArgumentException.
        if (color.isEmpty()){
            binding.tvSentence.setTextColor(Color.parseColor("#444444"))
            binding.tvSource.setTextColor(Color.parseColor("#444444"))
            binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor("#444444"))
            )
        }else{
            binding.tvSentence.setTextColor(Color.parseColor(color))
            binding.tvSource.setTextColor(Color.parseColor(color))
            binding.imvWaterMark.imageTintList = ColorStateList(arrayOf(IntArray(0)),
                intArrayOf(Color.parseColor(color))
            )
        }
    }

    /**
     * alpha is a percentage: 80 gives 0.8 on the sentence, source and watermark only.
     */
    override fun onChangeTextAlpha(alpha: Int) {
        binding.tvSentence.alpha = (alpha/100f)
        binding.tvSource.alpha = (alpha/100f)
        binding.imvWaterMark.alpha = (alpha/100f)
    }

    override fun onSelectPicture(bitmap: Bitmap) {
        binding.imvCover.setImageBitmap(bitmap)
    }

    /**
     * 显示source数据
     */
    private fun setupSource(){
        // Joins the author with a space and the works name when each is shown. Example: both give
        // "- A B -"; neither gives an empty source, so tvSource is hidden.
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
        // INVISIBLE keeps the date line's space, so hiding it does not shift the other views.
        if (AXShareConfigManager.isDataShown){
            binding.rbDate.visibility = VISIBLE
        }else{
            binding.rbDate.visibility = INVISIBLE
        }
    }

    /**
     * Sets only the root's minimum height; onSelectProportion may still set an exact height
     * through the layout params.
     */
    fun setMinHeight(height: Int){
        binding.layoutRoot.minimumHeight = height
    }

}
