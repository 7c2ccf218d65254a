/*
 * Retrofit callback that fills the widget details activity's font picker from a paged font list
 * and picks the starting font. On success it replaces the activity's widgetFontList, caches each
 * font's downloaded state, and picks the starting name in this order: the name the activity
 * already holds, then the style's built-in font if the list has it, then "默认字体". It then builds
 * the button list and installs a click handler. Both the list and the handler map adapter position
 * 0 to the default and position n to widgetFontList[n-1]. On failure only the default entry is
 * shown.
 */
package com.talterex.axe.desktopWidget

import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXButtonElementWidget
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.share.config.font.AXFontModel
import retrofit2.Call

/**
 * Writes straight into the activity's widgetFontList, fontStyleName, currentFont and
 * fontStyleAdapter; the layout is passed only to AXRetrofitCallback.
 */
class WidgetFontListCallback(
    private val activity: AXWidgetThemeDetailsActivity,
    layout: ConstraintLayout
) : AXRetrofitCallback<AXResponse<AXPage<AXFontModel>>>(layout) {

    override fun onRspCode2000(rsp: AXResponse<AXPage<AXFontModel>>) {
        // 解析字体列表
        activity.widgetFontList.clear()
        // Clearing first means a repeated response replaces the list instead of appending to it.
        activity.widgetFontList.addAll(rsp.data.list)
        activity.widgetFontList.forEach {
            // with(activity) makes the activity the receiver, so its isDownloaded check runs on
            // each font; the result is stored on the model for the click handler and the startup
            // path below to read.
            val isDownloaded = with(activity) { it.isDownloaded() }

            it.isDownloaded = isDownloaded

        }

        // 根据Widget组件类型获取默认字体名称
        val widgetStyle = activity.widgetStyle
        // A null widgetStyle or an unlisted styleId gives "", which skips the built-in font step.
        val defaultFontName = when (widgetStyle?.styleId) {
            "BaseCard0112x2" -> "江城圆体"
            "BaseCard0122x2" -> "缝合怪像素字体"
            "BaseCard0132x2","BaseCard0142x2" -> "鸿雷小纸条青春体"
            else -> ""
        }
        
        // 优先使用已选字体；其次使用专属字体（字体列表中存在时），否则使用默认字体
        val fontStyleName = if (activity.fontStyleName.isNullOrEmpty().not()) {
            activity.fontStyleName
        } else {
            // For example, with no prior choice and styleId "BaseCard0122x2" but no "缝合怪像素字体" in
            // the list, the start name falls back to "默认字体".
            if (defaultFontName.isNotEmpty() && activity.widgetFontList.any { it.name == defaultFontName }) {
                defaultFontName
            } else {
                "默认字体"
            }
        }
        // Stored so that the click handler and the startup branch below use the same name.
        activity.fontStyleName = fontStyleName

        // Entry 0 is always the default. Every fetched font follows in list order and is flagged
        // SVIP, which gives the position-to-index mapping used by the handler.
        val fontStyleList: MutableList<AXButtonElementWidget>  =  mutableListOf(
            AXButtonElementWidget("默认字体"),
            *activity.widgetFontList.map {
                AXButtonElementWidget(it.name, false, isSVIP = true)
            }.toTypedArray() // 转为Array传入
        ).apply {
            // Selection is by name, so every entry whose name equals the start name is marked.
            forEach { it.isSelect = it.name == fontStyleName }
        }
        activity.fontStyleAdapter.setOnItemClickListener { adapter, view, position ->
            // 更新选中状态
            val data = adapter.getItem(position) as AXButtonElementWidget
            activity.fontStyleName = data.name
            // Position 0 is never gated. For any other SVIP entry, a non-member gets the VIP
            // dialog, and the handler returns before the selection marks, adapter refresh and
            // initUI.
            if (position != 0 && data.isSVIP) {
                if(!AXUserManager.isMember()){
                    activity.showVipDialog()
                    return@setOnItemClickListener
                }
            }

                // Clearing currentFont and the custom font lets the preview fall back to the
                // system font.
                if (position == 0) {
                    // 选择默认字体，清除自定义字体，让系统使用默认字体
                    activity.currentFont = null
                    activity.clearCustomFont()
                    
                    // 古诗词组件：在预览区域应用Huiwenmincho.otf字体
                    if (activity?.itemType == "ancient_poems") {
                        try {
                            // The ancient_poems preview uses the bundled asset font instead of the
                            // system default. Each TextView lookup that returns null is skipped by
                            // ?., and a failed asset load is only logged.
                            val defaultTypeface = Typeface.createFromAsset(activity.assets, "fonts/Huiwenmincho.otf")
                            
                            // 应用字体到古诗词预览区域的所有元素
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_content)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_author)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_works)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_author_left)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_works_left)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_day_num)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_date_full)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_solar_term)?.typeface = defaultTypeface
                            activity.findPreviewView<android.widget.TextView>(R.id.tv_solar_term_days)?.typeface = defaultTypeface
                            
                            LogUtils.d("FontDebug", "古诗词组件应用Huiwenmincho.otf字体")
                        } catch (e: Exception) {
                            LogUtils.e("应用Huiwenmincho.otf失败：${e.message}")
                        }
                    }
                } else {
                    // 选择特定字体
                    val fontIndex = position - 1
                    // For example, position 3 reads widgetFontList[2] only if the list holds at
                    // least three fonts.
                    if (fontIndex < activity.widgetFontList.size) {
                        val font = activity.widgetFontList[fontIndex]
                        // A downloaded font is applied at once; any other font is downloaded, and
                        // unlike the startup path no completion object is passed.
                        if (font.isDownloaded) {
                            // 已下载，直接使用
                            activity.applyFont(font)
                        } else {
                            // 未下载，开始下载
                            activity.downloadFont(font)
                        }
                    }
                }
            // Marks rebuilt from activity.fontStyleName; notifyDataSetChanged then redraws every
            // row and initUI refreshes the screen.
            fontStyleList.forEach {
                it.isSelect = it.name == activity.fontStyleName
            }
            adapter.notifyDataSetChanged()
            activity.initUI()
        }

        // 设置到Adapter
        activity.fontStyleAdapter.setList(fontStyleList)
        // The adapter is attached only after setList has given it the new entries.
        activity.binding.fontStyleRecycleView.adapter = activity.fontStyleAdapter
        
        // 设置默认字体
        if (fontStyleName!="默认字体") {
            // 如果有专属字体，自动设置并下载
            val defaultFont = activity.widgetFontList.find { it.name == fontStyleName }
            // find returns the first font with that name; if the held name is not in the list, no
            // font is applied and currentFont is left unchanged.
            if (defaultFont != null) {
                activity.currentFont = defaultFont
                if (defaultFont.isDownloaded) {
                    // 已下载，直接应用字体
                    activity.applyFont(defaultFont)
                    LogUtils.d("FontDebug", "${activity.widgetStyle?.styleId}应用专属已下载字体：${defaultFont.name}")
                } else {
                    // 未下载，触发下载
                    LogUtils.d("FontDebug", "${activity.widgetStyle?.styleId}选中专属字体${defaultFont.name}，自动触发下载")
                    // The startup download passes AXWidgetThemeDetailsActivityFontDownloadDone,
                    // built from the font and the activity.
                    activity.downloadFont(defaultFont, AXWidgetThemeDetailsActivityFontDownloadDone(defaultFont,activity))
                }
            }
        } else {
            // Same asset font as the position-0 click path, so a default start and a default tap
            // look alike for ancient_poems.
            if(activity?.itemType == "ancient_poems") {
                try {
                    val defaultTypeface = Typeface.createFromAsset(activity.assets, "fonts/Huiwenmincho.otf")
                    // 应用字体到预览区域的所有文本元素
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_content)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_author)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_works)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_author_left)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_works_left)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_day_num)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_date_full)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_solar_term)?.typeface = defaultTypeface
                    activity.findPreviewView<android.widget.TextView>(R.id.tv_solar_term_days)?.typeface = defaultTypeface


                    LogUtils.d("FontDebug", "非专属组件，应用古诗词默认字体")
                } catch (e: Exception) {
                    LogUtils.e("应用古诗词默认字体失败：${e.message}")
                }
            }
            // Logged on every default-font start, including after the ancient_poems asset font is
            // applied.
            LogUtils.d("FontDebug", "${activity.widgetStyle?.styleId}无专属字体，应用系统默认字体")
        }
    }

    override fun onFailure(call: Call<AXResponse<AXPage<AXFontModel>>>, t: Throwable) {
        LogUtils.e("加载字体列表失败：${t.message}")
        // 失败时至少提供默认字体选项
        val fontStyleList =
            mutableListOf(
                AXButtonElementWidget("默认字体", true)
            )
        // Only one preselected default entry is offered, and no click handler is installed on this
        // path.
        activity.fontStyleAdapter.setList(fontStyleList)
        activity.binding.fontStyleRecycleView.adapter = activity.fontStyleAdapter
    }
}
