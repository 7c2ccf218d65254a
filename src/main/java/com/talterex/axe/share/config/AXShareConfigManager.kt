/*
 * Holds the share-image editor's current choices as process-wide state in a singleton: template,
 * font, proportion, typography values, visibility flags, illustration, pure color and background
 * picture. Each select or update method stores the new value in its field first and then notifies
 * the matching delegate. List screens call the is…Selected methods to mark the current item by
 * comparing it with the stored value. Most delegates are held through WeakReference, so this
 * object does not keep their screens alive. Remote pictures also go into a recent list kept in
 * AppGlobal as JSON strings and are announced on EventBus. resetConfig restores the defaults and
 * pushes each one to the delegates, while releaseResource drops only the picture state.
 */
package com.talterex.axe.share.config

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Gravity
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.load.engine.GlideException
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.typeFace
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.renroria.lib_res.R
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.share.config.color.AXPureColorConfigDelegate
import com.talterex.axe.share.config.color.AXPureColorModel
import com.talterex.axe.share.config.font.AXFontColorModel
import com.talterex.axe.share.config.font.AXFontConfigDelegate
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.illustration.AXIllustrationConfigDelegate
import com.talterex.axe.share.config.illustration.AXIllustrationModel
import com.talterex.axe.share.config.picture.AXPictureConfigDelegate
import com.talterex.axe.share.config.picture.AXPictureModel
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.share.config.template.AXTemplateConfigDelegate
import com.talterex.axe.share.config.template.AXTemplateModel
import com.talterex.axe.share.config.typography.AXProportionConfigDelegate
import com.talterex.axe.share.config.typography.AXTypographyConfigDelegate
import com.talterex.axe.share.templateView.classic.AXClassicTemplate4View
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

/**
 * 分享图编辑参数配置，可存配置数据
 * */
object AXShareConfigManager {

    // Typefaces
    fun getTypeface(fontModel: AXFontModel?): Typeface {
        // The name is read before the null check so that the reserved name "默认字体" and a null model
        // both short-circuit to Typeface.DEFAULT.
        val name = fontModel?.name
        if (fontModel == null || name == "默认字体") {
            return Typeface.DEFAULT
        }

        // Any Exception thrown while building the file or the typeface falls back to
        // Typeface.DEFAULT, so callers get a usable Typeface instead of an exception.
        return try {
            // The font file is looked up by its name directly under FONT_FILE_PATH, and a missing
            // file returns DEFAULT without attempting a load.
            val f = File(FONT_FILE_PATH, name)
            if (f.exists()) {
                Typeface.createFromFile(f.absolutePath)
            } else {
                Typeface.DEFAULT
            }
        }catch (e: Exception){
            e.printStackTrace()

            Typeface.DEFAULT
        }
    }

    /**
     * The template delegate is held weakly, so the singleton never extends its lifetime; the
     * getter returns null once it is collected.
     */
    private var weakTemplateDelegate: WeakReference<AXTemplateConfigDelegate?>? = null

    var templateDelegate: AXTemplateConfigDelegate?
        get() = weakTemplateDelegate?.get()
        set(value) {
            weakTemplateDelegate = WeakReference(value)
        }

    /**
     * The chosen template is identified by its view class, which defaults to
     * AXClassicTemplate4View; isTemplateSelected compares templateViewClazz with this value using
     * equals.
     */
    var selectedTemplateViewClazz: Type = AXClassicTemplate4View::class.java

    fun isTemplateSelected(template: AXTemplateModel): Boolean {
        return template.templateViewClazz == selectedTemplateViewClazz
    }

    fun selectedTemplate(template: AXTemplateModel) {
        // The field is updated even when no delegate is alive, so a screen attached later still
        // reads the current template.
        selectedTemplateViewClazz = template.templateViewClazz

        templateDelegate?.onSelectTemplateView(selectedTemplateViewClazz)
    }

    /**
     * 字体
     * */

    var typographyDelegate: AXTypographyConfigDelegate? = null

    /**
     * Unlike the weakly held delegates, typographyDelegate and fontDelegate are strong references
     * that stay set until they are reassigned.
     */
    var fontDelegate: AXFontConfigDelegate? = null

    /**
     * getTypeface and selectFont both read font files from this directory. It ends with
     * File.separator because selectFont appends the font name by plain string concatenation.
     */
    var FONT_FILE_PATH = (File.separator
            + "data"
            + File.separator
            + "data"
            + File.separator
            + "com.talterex.axe"
            + File.separator
            + "files"
            + File.separator)
    var selectedFont: AXFontModel = AXFontModel.default
    /**
     * The imported typeFace value is unwrapped with !!, so a null value throws when this object is
     * first initialized.
     */
    var selectedFontTypeface: Typeface = typeFace!!

    fun isFontSelected(font: AXFontModel): Boolean {
        // Fonts are matched by name only, so two models with the same name count as the same
        // selection.
        return font.name == selectedFont.name
    }

    /**
     * Every path sets selectedFont to the argument and notifies fontDelegate; only the typeface
     * that is passed along differs.
     */
    fun selectFont(font: AXFontModel) {
        if (font.name == "默认字体") {
            selectedFont = font
            selectedFontTypeface = typeFace!!
            fontDelegate?.onSelectFont(selectedFont, selectedFontTypeface)
            return
        }

        try {
            // For example, a font named a.ttf is loaded from FONT_FILE_PATH + "a.ttf".
            val typeface = Typeface.createFromFile(FONT_FILE_PATH + font.name)

            selectedFont = font
            selectedFontTypeface = typeface
            fontDelegate?.onSelectFont(selectedFont, selectedFontTypeface)
        } catch (e: Exception) {
            // After a load failure the font is still recorded as selected, so isFontSelected
            // reports it, but it is drawn with the default typeface.
            e.printStackTrace()
            selectedFont = font
            selectedFontTypeface = typeFace!!
            fontDelegate?.onSelectFont(selectedFont, selectedFontTypeface)
        }
    }

    // Proportion
    private var weakProportionDelegate: WeakReference<AXProportionConfigDelegate?>? = null

    var proportionDelegate: AXProportionConfigDelegate?
        get() = weakProportionDelegate?.get()
        set(value) {
            weakProportionDelegate = WeakReference(value)
        }

    var selectedProportion: AXProportionModel = AXProportionModel.WALLPAPER
    fun isProportionSelected(proportion: AXProportionModel) = proportion == selectedProportion

    fun selectProportion(proportion: AXProportionModel) {
        selectedProportion = proportion

        typographyDelegate?.onSelectProportion(proportion)
        // The typography delegate is notified before the proportion delegate.
        proportionDelegate?.onSelectProportion(proportion)
    }

    /**
     * These visibility flags start at exactly the values that resetConfig restores.
     */
    var isAuthorShown = true
    var isDataShown = false
    var isGoodMorningShown = true
    var isGoodNightShown = false
    var isWorksShown = true
    var isWatermarkShown = true

    var gravity = Gravity.CENTER
    /**
     * The font size offset ranges from -4 to 4, and its default is the minimum. Nothing in this
     * object clamps fontSizeOffset, lineSpacingMultiplier or letterSpacing; only textAlpha is
     * coerced into its range.
     */
    const val MinFontSizeOffset = -4F
    const val MaxFontSizeOffset = 4F
    const val DefaultFontSizeOffset = MinFontSizeOffset
    var fontSizeOffset = DefaultFontSizeOffset
    /**
     * fontSizeIncrement is only reset to 0 in resetConfig; no other code here reads it.
     */
    var fontSizeIncrement = 0F

    const val MinLineSpacingMultiplier = 1F
    const val MaxLineSpacingMultiplier = 2F
    const val DefaultLineSpacingMultiplier = 1.4F
    var lineSpacingMultiplier: Float =
        DefaultLineSpacingMultiplier

    const val MinLetterSpacing = 0F
    const val MaxLetterSpacing = 1F
    const val DefaultLetterSpacing = MinLetterSpacing
    var letterSpacing: Float =
        DefaultLetterSpacing

    val DefaultTextColor = AXFontColorModel.DEFAULT
    var selectedFontColor: AXFontColorModel = DefaultTextColor
    /**
     * Alpha ranges from 0 to 100 and defaults to the maximum.
     */
    const val MinTextAlpha = 0
    const val MaxTextAlpha = 100
    const val DefaultTextAlpha = MaxTextAlpha
    var textAlpha: Int = DefaultTextAlpha

    /**
     * 重置为默认状态
     * */
    fun resetConfig() {
        /**
         * TextColor default
         * Alpha 100
         * LetterSpacing 0
         * LineSpacing 1.4
         * TextSize -4
         * Gravity CENTER
         * */
        selectFontColor(DefaultTextColor)
        // selectFontColor and updateTextAlpha notify the delegate themselves, while each plain
        // assignment below is followed by an explicit delegate call.
        updateTextAlpha(DefaultTextAlpha)
        letterSpacing = DefaultLetterSpacing
        lineSpacingMultiplier = DefaultLineSpacingMultiplier
        // This call must run before fontSizeOffset is reset because both arguments use the current
        // offset. With fontSizeOffset 1 the delegate receives (-1, -5); at the default of -4 it
        // receives (4, 0).
        typographyDelegate?.onChangeFontSize(-fontSizeOffset, DefaultFontSizeOffset - fontSizeOffset)
        fontSizeOffset = DefaultFontSizeOffset
        fontSizeIncrement = 0F
        typographyDelegate?.onChangeLetterSpacing(letterSpacing)
        typographyDelegate?.onChangeLineSpacingMultiplier(lineSpacingMultiplier)
        selectedFontColor = AXFontColorModel.DEFAULT
        // The raw color string is passed here, without the #FFFFFF substitution that
        // selectFontColor applies to an empty color.
        typographyDelegate?.onChangeTextColor(selectedFontColor.color)
        gravity = Gravity.CENTER
        typographyDelegate?.onSelectGravity(gravity)

        /**
         * Author is shown,
         * Data is hidden,
         * Good morning is shown,
         * Good night is hidden,
         * Works is shown,
         * Watermark is shown,
         * */
        isAuthorShown = true
        isDataShown = false
        isGoodMorningShown = true
        isGoodNightShown = false
        isWorksShown = true
        isWatermarkShown = true
        typographyDelegate?.onChangeAuthorVisibility(isAuthorShown)
        typographyDelegate?.onChangeDataVisibility(isDataShown)
        typographyDelegate?.onChangeGoodMorningVisibility(isGoodMorningShown)
        typographyDelegate?.onChangeGoodNightVisibility(isGoodNightShown)
        typographyDelegate?.onChangeWorksVisibility(isWorksShown)
        typographyDelegate?.onChangeWatermarksVisibility(isWatermarkShown)

        /**
         * Font is DEFAULT,
         * Illustration : default,
         * Color : #EDEDED, #000000,
         * Picture is cleared
         * */
        selectedFont = AXFontModel.default
        // selectFont resolves the typeface for the default model and notifies fontDelegate.
        selectFont(selectedFont)
        // The illustration is rebuilt with the same arguments as the field's initial value and
        // then passed through selectIllustration so the delegate redraws.
        selectedIllustration = AXIllustrationModel(
            "", "", 945, 399, "#022D58", "#A6CFFF",
            R.drawable.icon_share_illustration
        )
        selectIllustration(selectedIllustration)
        selectedColor = AXPureColorModel("白色", "#EDEDED", "#000000")
        selectColor(selectedColor)
        // The picture is cleared in the fields only. pictureDelegate is not called, and
        // selectedPictureOriginWidth keeps its value.
        selectedPictureBitmap = null
        selectedRemotePicture = null
    }

    fun isFontColorSelected(color: AXFontColorModel) = color == selectedFontColor

    fun selectFontColor(color: AXFontColorModel) {
        selectedFontColor = color

        // An empty color string is sent to the delegate as #FFFFFF, while selectedFontColor keeps
        // the original model.
        typographyDelegate?.onChangeTextColor(if (color.color.isEmpty()) "#FFFFFF" else color.color)
    }

    fun updateTextAlpha(alpha: Int) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0; the clamped value
        // is what the delegate receives.
        textAlpha = alpha.coerceIn(MinTextAlpha, MaxTextAlpha)

        typographyDelegate?.onChangeTextAlpha(textAlpha)
    }

    // Picture
    private var weakPictureDelegate: WeakReference<AXPictureConfigDelegate?>? = null

    var selectedRemotePicture: AXPictureModel? = null
    var selectedPictureBitmap: Bitmap? = null
    /**
     * This holds the width of the last bitmap passed with isOrigin true, and releaseResource sets
     * it to 0.
     */
    var selectedPictureOriginWidth = 0

    var pictureDelegate: AXPictureConfigDelegate?
        get() = weakPictureDelegate?.get()
        set(value) {
            weakPictureDelegate = WeakReference(value)
        }

    /**
     * The list is stored in AppGlobal as Gson JSON strings. The getter returns null when nothing
     * is stored and otherwise builds a new list, so changes to that list persist only after it is
     * assigned back.
     */
    var recentRemotePictureList: ArrayList<AXPictureModel>?
        get() {
            // 取出list
            val recentRemotePictureList =
                AppGlobal.get<ArrayList<String>>(GlobalKeys.SHARE_REMOTE_PICTURE_RECENT_LIST)
                    ?: return null

            // 转成axPictureList
            val axPictureList = ArrayList<AXPictureModel>()
            recentRemotePictureList.forEach { jsonString ->
                axPictureList.add(GsonUtils.fromJson(jsonString, AXPictureModel::class.java))
            }

            return axPictureList
        }
        set(value) {
            // Assigning null removes the key instead of storing an empty list.
            if (value == null) {
                AppGlobal.remove(GlobalKeys.SHARE_REMOTE_PICTURE_RECENT_LIST)
                return
            }

            // 转成jsonList
            val jsonList = ArrayList<String>()
            value.forEach { axPictureModel ->
                jsonList.add(GsonUtils.toJson(axPictureModel))
            }
            // 存储进缓存
            AppGlobal.put(GlobalKeys.SHARE_REMOTE_PICTURE_RECENT_LIST, jsonList)
        }

    /**
     * The list is kept deduplicated, newest first and capped at 18 entries, then written back
     * through the setter.
     */
    private fun addRecentRemotePicture(model: AXPictureModel) {
        // 取出list，没有的话新建
        val recentList = recentRemotePictureList ?: ArrayList()

        // 去掉相同的元素，再存入头部
        recentList.removeAll { model == it }
        // Duplicates are found with equals, so reselecting a picture moves it to the front instead
        // of adding a second copy.
        recentList.add(0, model)

        // 去掉多余的
        if (recentList.size > 18) {
            // Entries are removed from the tail down to index 18. For example, with 19 entries
            // after insertion only index 18 is dropped, leaving 18.
            for (idx in recentList.size - 1 downTo 18) {
                recentList.removeAt(idx)
            }
        }

        // 更新缓存的recentList
        recentRemotePictureList = recentList

        selectedRemotePicture = model
    }

    fun selectRemotePicture(context: Activity, picture: AXPictureModel) {
        selectedRemotePicture = picture

        addRecentRemotePicture(picture)

        // Listeners receive the event before the cover bitmap starts loading.
        EventBus.getDefault().post(
            BaseMessageEvent(
                "share_remote_picture_selected",
                picture,
            )
        )

        // The load starts only for an activity that is neither destroyed nor finishing.
        if (context.isDestroyed.not() && context.isFinishing.not()) {
            ImageLoader.displayImageForBitmap(
                context,
                picture.coverUrl,
                object : ImageLoadListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap) {
                        // The loaded cover counts as the origin bitmap, so its width becomes
                        // selectedPictureOriginWidth.
                        notifyPictureReady(resource, true)
                    }

                    // A failed load changes no state, so the previous bitmap stays in place.
                    override fun onLoadFailed(e: GlideException?) {
                    }
                }
            )
        }
    }

    /**
     * Remote and local pictures both end here. It stores the bitmap, records its width only when
     * isOrigin is true, and then notifies pictureDelegate if it is still alive.
     */
    fun notifyPictureReady(bitmap: Bitmap, isOrigin: Boolean) {
        this.selectedPictureBitmap = bitmap
        if (isOrigin) {
            selectedPictureOriginWidth = bitmap.width
        }

        pictureDelegate?.onSelectPicture(bitmap)
    }

    fun selectLocalPicture(bitmap: Bitmap) {
        // Clearing the remote selection first makes isRemotePictureSelected return false for every
        // remote item.
        selectedRemotePicture = null

        notifyPictureReady(bitmap, true)

        EventBus.getDefault().post(
            BaseMessageEvent(
                "share_local_picture_selected",
                bitmap,
            )
        )
    }

    fun isRemotePictureSelected(picture: AXPictureModel) = picture == selectedRemotePicture

    private var weakIllustrationDelegate: WeakReference<AXIllustrationConfigDelegate?>? = null

    var illustrationDelegate: AXIllustrationConfigDelegate?
        get() = weakIllustrationDelegate?.get()
        set(value) {
            weakIllustrationDelegate = WeakReference(value)
        }

    /**
     * resetConfig restores an equal instance of this initial illustration.
     */
    var selectedIllustration: AXIllustrationModel = AXIllustrationModel(
        "", "", 945, 399, "#022D58", "#A6CFFF",
        R.drawable.icon_share_illustration
    )

    fun isIllustrationSelected(illustration: AXIllustrationModel) = illustration == selectedIllustration

    fun selectIllustration(illustration: AXIllustrationModel) {
        selectedIllustration = illustration

        illustrationDelegate?.onSelectIllustration(illustration)
    }

    private var weakColorDelegate: WeakReference<AXPureColorConfigDelegate?>? = null

    var colorDelegate: AXPureColorConfigDelegate?
        get() = weakColorDelegate?.get()
        set(value) {
            weakColorDelegate = WeakReference(value)
        }

    var selectedColor: AXPureColorModel = AXPureColorModel("白色", "#EDEDED", "#000000")

    fun isColorSelected(color: AXPureColorModel) = color == selectedColor

    fun selectColor(color: AXPureColorModel) {
        selectedColor = color

        colorDelegate?.onSelectColor(color)
    }

    /**
     * Only picture state is dropped; the recent list in AppGlobal and all typography, font and
     * template choices remain.
     */
    fun releaseResource() {

        selectedRemotePicture = null
        selectedPictureBitmap = null
        selectedPictureOriginWidth = 0
    }

}
