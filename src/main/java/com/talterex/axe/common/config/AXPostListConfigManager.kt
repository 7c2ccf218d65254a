/*
 * Keeps the post list's chosen theme and the text styling taken from it, and stores the selection
 * and a list of trial themes in AppGlobal. setTheme applies a theme at once when its font file is
 * already downloaded. Otherwise downloadFont fetches the font behind a progress dialog, checks its
 * MD5, and only then sets the same fields and posts the "post_list_select_theme" event. selectFont
 * loads the Typeface and reports it to the weakly held fontDelegate. The style fields are
 * singleton state that both paths overwrite, so readers get whichever theme was applied last.
 */
package com.talterex.axe.common.config

import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.typeFace
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.common.bean.AXPostListFontBean
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.event.BaseMessageEvent
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import java.io.File
import java.lang.ref.WeakReference

object AXPostListConfigManager {

    /**
     * In-memory current theme, set by setTheme or by a verified download. It starts null, so
     * isSelectTheme is false for every theme and serExpireDate does nothing until a theme is
     * applied.
     */
    var axPostListThemeBean: AXPostListThemeBean? = null

    /**
     * Evaluated once when the object is first used, falling back to Typeface.DEFAULT when typeFace
     * is null.
     */
    private val defaultTypeFace: Typeface = typeFace ?: Typeface.DEFAULT
    /**
     * Returned by nowThemeBean when nothing is stored. It carries the same hash string that
     * selectFont compares against, so its font maps to defaultTypeFace rather than to a file.
     */
    private var defaultPostListThemeBean: AXPostListThemeBean = AXPostListThemeBean(
        "#ffffff",
        "white_style",
        "星空",
        "https://static.postlist.example/images/image-250321180501-VYPH.png",
        "2022-08-16T16:47:39+08:00",
        "#ffffff",
        20,
        "https://static.postlist.example/files/front/20220816--SourceHanSerifCN-Bold.otf",
        "8648fa69186be85c794ccd1dee3303ca",
        31,
        1,
        "https://static.postlist.example/images/image-250321181418-MITV.png",
        "繁星",
        "post_list_bg",
        "min",
        4,
        0,
        0L,
        3,
    )
    /**
     * Reads the stored theme on every access instead of axPostListThemeBean, so a preview theme
     * applied through setTheme is not returned here because saveThemeBean never stores previews.
     */
    val nowThemeBean: AXPostListThemeBean
        @JvmName("nowThemeBeanValue") get() {
            return themeBean ?: defaultPostListThemeBean
        }

    private val themeBean: AXPostListThemeBean?
        get() = AppGlobal.get<AXPostListThemeBean>(GlobalKeys.POST_LIST_SELECT_THEME)

    /**
     * Null and preview themes are skipped, so a previewed theme exists only in axPostListThemeBean
     * and is never written under POST_LIST_SELECT_THEME.
     */
    fun saveThemeBean(themeBean: AXPostListThemeBean?) {
        if (themeBean != null && !themeBean.isPreview) {
            AppGlobal.put(GlobalKeys.POST_LIST_SELECT_THEME, themeBean)
        }
    }

    private val experienceThemeListBean: ArrayList<AXPostListThemeBean>?
        get() = AppGlobal.get<ArrayList<AXPostListThemeBean>>(GlobalKeys.POST_LIST_SELECT_THEME_EXPERIENCE_LIST)

    /**
     * 体验字体
     */
    fun saveExperienceThemeListBean(themeBean: AXPostListThemeBean?) {
        // Builds a fresh list from the stored one and writes it back, keeping each id at most once
        // with the newest bean last; for example, stored [A(id 1), B(id 2)] plus B'(id 2) becomes
        // [A, B'].
        val temp = ArrayList<AXPostListThemeBean>()
        experienceThemeListBean?.let {
            temp.addAll(it)
        }
        // A null argument removes nothing and adds nothing, so the stored list is rewritten
        // unchanged.
        temp.removeAll { themeBean != null && it.id == themeBean.id }
        if (themeBean != null) {
            temp.add(themeBean)
        }
        AppGlobal.put(GlobalKeys.POST_LIST_SELECT_THEME_EXPERIENCE_LIST, temp)
    }

    /**
     * 当前字体是否体验中
     */
    fun isExperience(themeBean:AXPostListThemeBean): Long? {
        // Returns the expire_date of the first stored entry with the same id whose isExperience()
        // is true. It returns null when the list is missing or empty, or when no entry qualifies.
        val list = experienceThemeListBean
        if (!list.isNullOrEmpty()) {
            for(theme in list){
                if(themeBean.id == theme.id && theme.isExperience()){
                    return theme.expire_date
                }
            }
        }
        return null
    }

    /**
     * 设置当前帖子列表主题
     */
    fun setTheme(context: Context, themeBean: AXPostListThemeBean) {
        // A theme whose font is already on disk is applied synchronously. Otherwise the same
        // fields are set later inside downloadFont's success callback.
        if (themeBean.getFontBean().isDownloaded()) {
            selectFont(themeBean.getFontBean())
            axPostListThemeBean = themeBean
            saveThemeBean(themeBean)
            textColor = themeBean.front_color
            // Bold only when is_front_bold is exactly 1; any other value gives regular weight.
            textIsBold = themeBean.is_front_bold == 1
            topBtnColor = themeBean.getTopBtnColor()
            bottomBtnColor = themeBean.getBottomBtnColor()
            textSize = themeBean.front_size
            textStyle = themeBean.front_style
            textSpace = themeBean.front_space
            // Posted after every field is assigned, so subscribers read the new styling when they
            // handle the event.
            EventBus.getDefault().post(BaseMessageEvent("post_list_select_theme", themeBean))
        } else {
            downloadFont(context, themeBean)
        }
    }



    /**
     * 是否选中主题
     */
    fun isSelectTheme(themeBean: AXPostListThemeBean): Boolean =
        axPostListThemeBean?.id == themeBean.id

    /**
     * 当前字体到期时间
     */
    fun serExpireDate(time: Long) {
        // Does nothing when no theme is applied. For a preview theme, the new expiry changes only
        // the in-memory bean, because saveThemeBean skips previews.
        axPostListThemeBean?.expire_date = time
        saveThemeBean(axPostListThemeBean)
    }

    /**
     * Held weakly so the manager does not keep the delegate's owner alive; fontDelegate returns
     * null once that object is collected.
     */
    private var weakFontDelegate: WeakReference<AXPostListFontDelegate>? = null

    /**
     * 当前字体
     */
    var selectedFont: AXPostListFontBean = AXPostListFontBean.Default

    /**
     * 当前字体typeface
     */
    @get:JvmName("selectedFontTypefaceValue")
    var selectedFontTypeface: Typeface = defaultTypeFace

    /**
     * These defaults are used until a theme is applied through setTheme or a download.
     */
    @get:JvmName("textColorValue")
    var textColor: String = "#444444"
    @get:JvmName("topBtnColorValue")
    var topBtnColor: String = "#333333"
    @get:JvmName("bottomBtnColorValue")
    var bottomBtnColor: String = "#333333"
    var textSize: Int = 20
    @get:JvmName("textStyleValue")
    var textStyle: String = "max"
    var textIsBold: Boolean = true
    @get:JvmName("textSpaceValue")
    var textSpace: Int = 4
    var fontDelegate: AXPostListFontDelegate?
        get() = weakFontDelegate?.get()
        /**
         * Assigning null still wraps it in a new WeakReference, and the getter then returns null.
         */
        @JvmName("fontDelegateValue") set(value) {
            weakFontDelegate = WeakReference(value)
        }

    // Callers use both the properties above and these getter/setter calls.
    fun getNowThemeBean(): AXPostListThemeBean = nowThemeBean

    fun getSelectedFontTypeface(): Typeface = selectedFontTypeface

    fun getTextColor(): String = textColor

    fun getTopBtnColor(): String = topBtnColor

    fun getBottomBtnColor(): String = bottomBtnColor

    fun getTextStyle(): String = textStyle

    fun getTextSpace(): Int = textSpace

    fun setFontDelegate(delegate: AXPostListFontDelegate?) {
        fontDelegate = delegate
    }

    fun selectFont(font: AXPostListFontBean) {
        // A font whose hash equals this constant uses defaultTypeFace and skips reading a file.
        if (font.front_md5 != "8648fa69186be85c794ccd1dee3303ca") {
            try {
                // The path is FONT_FILE_PATH joined directly with front_name; creation throws when
                // the file is missing or cannot be read.
                val tf = Typeface.createFromFile(
                    "${FileUtils.FONT_FILE_PATH}${font.front_name}"
                )
                this.selectedFont = font
                this.selectedFontTypeface = tf
                fontDelegate?.onSelectFont(font, tf)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            this.selectedFont = font
            this.selectedFontTypeface = defaultTypeFace
            fontDelegate?.onSelectFont(font, defaultTypeFace)
        }
    }

    private fun deleteFont(path: String) {
        // Deletion runs on a separate thread and the caller does not wait for it.
        Thread {
            com.blankj.utilcode.util.FileUtils.delete(path)
        }.start()
    }

    private fun downloadFont(context: Context, themeBean: AXPostListThemeBean) {
        val FILE_DIR = FileUtils.FONT_FILE_PATH
        val fontPath = File(FILE_DIR, themeBean.getFontBean().front_name).absolutePath
        // The dialog's cancel lambda reads call when it fires, so it cancels the request assigned
        // below.
        var call: Call<ResponseBody>? = null
        val dialog = AXCircleProgressDialog(context, "正在加载配置...", {
            // Cancelling switches back to the default font only; axPostListThemeBean and the style
            // fields keep their previous values.
            call?.cancel()
            selectFont(AXPostListFontBean.Default)
        })
        dialog.show()
        var lastProgress = 0
        call = DownloadService.instance
            .download(themeBean.getFontBean().front_url, FILE_DIR, themeBean.getFontBean().front_name,
                object : FileCallback() {
                    override fun onProgress(progress: Float, current: Long, total: Long) {
                        // The progress fraction is scaled and truncated, so 0.456 becomes 45. The
                        // dialog is redrawn only when that whole percent changes.
                        val mProgress = (progress * 100).toInt()
                        if (lastProgress != mProgress) {
                            dialog.setProgress(mProgress)
                            LogUtils.e("onProgress $mProgress")
                        }
                        lastProgress = mProgress
                    }

                    override fun onResponse(file: File?) {
                        // A null file returns without changing any theme state.
                        if (file == null) return
                        val fileMd5 = com.blankj.utilcode.util.FileUtils.getFileMD5ToString(file)
                        LogUtils.e("file $file fileSize ${file.length()}  MD5 $fileMd5")
                        // Compared ignoring case, so the hex digits match whether the computed
                        // hash is upper or lower case.
                        if (fileMd5.equals(themeBean.getFontBean().front_md5, true)) {
                            dialog.dismiss()
                            //设置字体文件
                            selectFont(themeBean.getFontBean())
                            //设置主题
                            axPostListThemeBean = themeBean
                            saveThemeBean(themeBean)
                            textColor = themeBean.front_color
                            // btn_style picks each color: "black_style" gives #333333 for both,
                            // "top_black_bottom_white" gives top #333333 and bottom #FFFFFF, and
                            // any other style gives #FFFFFF for both.
                            topBtnColor =
                                if (themeBean.btn_style == "black_style" || themeBean.btn_style == "top_black_bottom_white") "#333333" else "#FFFFFF"
                            bottomBtnColor =
                                if (themeBean.btn_style == "black_style" || themeBean.btn_style == "top_white_bottom_black") "#333333" else "#FFFFFF"
                            textSize = themeBean.front_size
                            textStyle = themeBean.front_style
                            textSpace = themeBean.front_space
                            EventBus.getDefault()
                                .post(BaseMessageEvent("post_list_select_theme", themeBean))
                        } else {
                            // On a hash mismatch, the downloaded file is deleted and the dialog is
                            // closed, while the current font and theme stay as they were.
                            LogUtils.e("资源不完整")
                            deleteFont(fontPath)
                            dialog.dismiss()
                        }
                    }

                    override fun onError(message: String?) {
                        // Download failure deletes any partial file and switches back to the
                        // default font, but leaves the theme fields unchanged.
                        LogUtils.e("资源下载失败 $message")
                        deleteFont(fontPath)
                        dialog.dismiss()
                        selectFont(AXPostListFontBean.Default)
                    }
                })
    }

    /**
     * Drops the delegate so later font changes are no longer reported to it.
     */
    fun releaseResource() {
        this.fontDelegate = null
    }
}
