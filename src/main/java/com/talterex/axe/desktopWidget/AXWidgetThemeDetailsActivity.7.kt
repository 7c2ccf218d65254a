package com.talterex.axe.desktopWidget

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.utils.ContextTools
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Response

// This file shows part 7 of 9 of the class. This part covers the button visibility and
// switch wiring, the shared toggle check, and the font loading, applying, downloading
// and solar-term helpers. Members used here but declared in other parts:
//   fun <T : View> findPreviewView(i: Int): T?
//   fun initUI()
class AXWidgetThemeDetailsActivity :
    AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    private val imagePickerManager = AXImagePickerManager(this)

    var widgetSetting: AXWidgetSetting? = null

    private var bgUri: String = ""
    private var fontColor: String = DefaultData.getFontColor()
    private var bgCustomApiUrl: String = DefaultData.getBGCustomApiUrl()
    private var bgPickUrl: String = DefaultData.getBGPickUrl()
    private var bgOnlineUrl: String = DefaultData.getBGOnlineUrl()
    private var maskLevel: Int = DefaultData.getMaskLevel()
    private var bgCustomApiCacheTime = DefaultData.getCacheTime()
    private var refreshRate = DefaultData.getRefreshRate()
    private var bgOnlineCacheTime = DefaultData.getCacheTime()
    private var alignment = DefaultData.getAlignment()
    private var fontSize = DefaultData.getFontSize()
    private var widgetColor = DefaultData.getWidgetColor()

    private var previewDarkMode = false
    private var previewSettingImageSource = 0
    private var previewRefreshRate = 0
    private var previewAlignment = 0
    private var previewFontSizeProgress = 0
    private var linkUrl: String = ""

    private var themeName: String = ""

    var settingBtnIsShow: Boolean = false
    var changeBtnIsShow = false
    var copyBtnIsShow = false
    var likeBtnIsShow = false
    var collectBtnIsShow = false

    private var logoIsShow = true

    private var progressDialog: AXCircleProgressDialog? = null

    var currentFont: AXFontModel? = null

    /**
     * Mirrors the five show flags onto the preview buttons and the switches, then wires the
     * switches. The button row is hidden only when all five flags are false.
     */
    private fun initButtonElement() {
        // 如果任一按钮显示，则显示整个按钮布局
        val showButtons = copyBtnIsShow || settingBtnIsShow || changeBtnIsShow || collectBtnIsShow || likeBtnIsShow

        // 初始化按钮可见性
        findPreviewView<ImageView>(R.id.imv_copy)?.visibility =
            if (copyBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.tv_setting)?.visibility =
            if (settingBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.imv_refresh)?.visibility =
            if (changeBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.imv_collect)?.visibility =
            if (collectBtnIsShow) View.VISIBLE else View.GONE
        findPreviewView<ImageView>(R.id.imv_like)?.visibility =
            if (likeBtnIsShow) View.VISIBLE else View.GONE

        // 设置按钮布局可见性
        findPreviewView<View>(R.id.btn_layout)?.visibility =
            if (showButtons) View.VISIBLE else View.GONE

        // 同步 Switch 状态
        binding.switchLogo.isChecked = logoIsShow
        // The switches are synced before their listeners are set here, so on the first call this
        // sync does not run the two-button check.
        binding.switchRefresh.isChecked = changeBtnIsShow
        binding.switchCopy.isChecked = copyBtnIsShow
        binding.switchSetting.isChecked = settingBtnIsShow
        binding.switchFavorite.isChecked = collectBtnIsShow
        binding.switchLike.isChecked = likeBtnIsShow

        // 监听开关变化，最多允许同时选择两个（全局共享计数基于 Activity 状态）
        binding.switchLogo.setOnCheckedChangeListener { _, isChecked ->
            logoIsShow = isChecked
            // The logo switch does not count toward the two-button limit and only redraws the
            // preview.
            initUI()
        }

        binding.switchRefresh.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                changeBtnIsShow = it
            }
        }

        binding.switchCopy.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                copyBtnIsShow = it
            }
        }

        binding.switchSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                settingBtnIsShow = it
            }
        }

        binding.switchFavorite.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                collectBtnIsShow = it
            }
        }

        binding.switchLike.setOnCheckedChangeListener { buttonView, isChecked ->
            handleButtonSwitchCheck(buttonView, isChecked) {
                likeBtnIsShow = it
            }
        }

        // This only writes into widgetSetting. It does nothing while that is null and does not
        // redraw.
        binding.switchAutoRefresh.setOnCheckedChangeListener { _, isChecked ->
            widgetSetting?.autoRefresh = isChecked
        }
    }

    // 最多选两个（所有按钮开关共享同一计数）
    private fun handleButtonSwitchCheck(
        buttonView: View,
        isChecked: Boolean,
        updateState: (Boolean) -> Unit
    ) {
        // Shared by the five button switches. Turning a switch off always goes through, while
        // turning one on is refused once two flags are already true.
        if (isChecked) {
            // The flag for the switch being turned on is still false here, so a count of 2 means
            // this one would be the third.
            val buttonCount = listOf(
                changeBtnIsShow,
                copyBtnIsShow,
                settingBtnIsShow,
                collectBtnIsShow,
                likeBtnIsShow
            ).count { it }

            // Unchecking the switch fires its listener again with false, which just stores false
            // and redraws. So a refused switch ends up off and the state stays consistent.
            if (buttonCount >= 2) {
                Toast.makeText(ContextTools.getContext().applicationContext, "最多只能选择两个显示元素", Toast.LENGTH_SHORT).show()
                (buttonView as Switch).isChecked = false
                return
            }
        }

        updateState.invoke(isChecked)
        initUI()
    }

    // ==================== 字体样式 ====================
    private fun initFontStyle() {
        loadWidgetFonts()
    }

    /**
     * Fetches the font list and opens the picker. Any HTTP error, a missing body, or an empty
     * record list shows the error instead of an empty dialog.
     */
    private fun loadWidgetFonts() {
        val call = MainApplication.getInstance().apiService.getWidgetFont(0, 100)
        call.enqueue(object : retrofit2.Callback<AXResponse<AXPage<AXFontModel>>> {

            override fun onResponse(
                call: retrofit2.Call<AXResponse<AXPage<AXFontModel>>>,
                response: Response<AXResponse<AXPage<AXFontModel>>>
            ) {
                if (!response.isSuccessful) {
                    LogUtils.e("获取字体列表失败：${response.code()}")
                    showFontListError()
                    return
                }

                val body = response.body()
                if (body == null || body.data == null || body.data!!.records.isNullOrEmpty()) {
                    showFontListError()
                    return
                }

                val fontList = (body.data?.records).orEmpty().toMutableList()

                AXBottomDialogFont(
                    fontList = fontList,
                    onFontSelected = { selectedFont ->
                        // 点击已应用字体则取消应用
                        if (selectedFont.isApplied) {
                            // Tapping the font that is already applied restores the default
                            // typeface and clears the selection.
                            clearCustomFont()
                            selectedFont.isApplied = false
                            currentFont = null
                        } else if (selectedFont.isDownloaded()) {
                            applyFont(selectedFont)
                            currentFont = selectedFont
                            selectedFont.isApplied = true
                        } else {
                            // For a font that is not on disk yet, it is marked as applied only in
                            // the success callback. A failed or cancelled download leaves the
                            // selection unchanged.
                            downloadFont(selectedFont) {
                                applyFont(selectedFont)
                                currentFont = selectedFont
                                selectedFont.isApplied = true
                            }
                        }
                    },
                    context = this@AXWidgetThemeDetailsActivity
                ).show()
            }

            override fun onFailure(call: retrofit2.Call<AXResponse<AXPage<AXFontModel>>>, t: Throwable) {
                LogUtils.e("获取字体列表失败：${t.message}", t)
                showFontListError()
            }
        })
    }

    /**
     * True only if the file exists and its MD5 matches the model's md5, ignoring case. When the
     * model has no md5, file existence alone is enough. Any exception counts as not downloaded.
     */
    private fun AXFontModel.isDownloaded(): Boolean {
        return try {
            val fontFile = fontFileOf(name) ?: return false
            if (!FileUtils.isFileExists(fontFile.absolutePath)) return false
            val md5 = FileUtils.getFileMD5ToString(fontFile.absolutePath)
            // 未提供 MD5 时视为已下载
            this.md5?.equals(md5, ignoreCase = true) ?: true
        } catch (e: Exception) {
            LogUtils.e("检查字体下载状态失败：${e.message}")
            false
        }
    }

    /**
     * Returns null unless the name is a single plain file name. This keeps the font file directly
     * inside FONT_FILE_PATH.
     */
    private fun fontFileOf(name: String?): File? {
        // For example, "a/b.ttf" resolves to the name "b.ttf", which differs from the input, so it
        // is rejected. "." and ".." are rejected explicitly.
        if (name.isNullOrEmpty() || name == "." || name == ".." || File(name).name != name) return null
        return File(AXShareConfigManager.FONT_FILE_PATH, name)
    }

    /**
     * Any failure, including an invalid name or an unreadable font file, falls back to the default
     * typeface on the preview views.
     */
    private fun applyFont(font: AXFontModel) {
        try {
            currentFont = font
            val fontFile = fontFileOf(font.name)
                ?: throw IllegalArgumentException("字体文件名无效：${font.name}")
            val typeface = Typeface.createFromFile(fontFile.absolutePath)
            findPreviewView<TextView>(R.id.tv_content)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_author)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_works)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_author_left)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_works_left)?.typeface = typeface

            findPreviewView<TextView>(R.id.tv_day_num )?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_date_full)?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_solar_term )?.typeface = typeface
            findPreviewView<TextView>(R.id.tv_solar_term_days )?.typeface = typeface
        } catch (e: Exception) {
            LogUtils.e("应用自定义字体失败：${e.message}")
            clearCustomFont()
        }
    }

    private fun clearCustomFont() {
        try {
            val defaultTypeface = Typeface.DEFAULT
            findPreviewView<TextView>(R.id.tv_content )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_author_left)?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_works_left)?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_app_name )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_day_num )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_date_full )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_solar_term )?.typeface = defaultTypeface
            findPreviewView<TextView>(R.id.tv_solar_term_days )?.typeface = defaultTypeface
        } catch (e: Exception) {
            LogUtils.e("清除自定义字体失败：${e.message}")
        }
    }

    /**
     * Downloads into FONT_FILE_PATH under the validated name. An empty url or invalid name fails
     * before any dialog is shown.
     */
    private fun downloadFont(
        font: AXFontModel,
        onDownloadSuccess: (() -> Unit)? = null
    ) {
        if (font.url.isNullOrEmpty()) {
            ToastUtils.showShort("字体下载失败")
            return
        }

        val fontFile = fontFileOf(font.name)
        if (fontFile == null) {
            ToastUtils.showShort("字体下载失败")
            return
        }

        progressDialog = AXCircleProgressDialog(
            context = this,
            message = "正在下载字体...",
            onCancel = { progressDialog?.cancel() },
            isIndeterminate = false
        ).apply { show() }

        val fontDir = AXShareConfigManager.FONT_FILE_PATH
        val downloadPath = fontFile.absolutePath

        // Creates the target directory first. The result is ignored, because mkdirs returns false
        // when the directory already exists.
        File(fontDir).mkdirs()

        DownloadService.getInstance().download(
            url = font.url ?: "",
            destFileDir = fontDir,
            destFileName = fontFile.name,
            callback = object : FileCallback() {
                override fun onProgress(progress: Float, current: Long, total: Long) {
                    // Progress, dialog, and view updates are posted to the UI thread.
                    runOnUiThread {
                        // Treats progress as a fraction, so 0.37 becomes 37.
                        val progressInt = (progress * 100).toInt()
                        progressDialog?.setProgress(progressInt)
                    }
                }

                override fun onResponse(file: File?) {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        // A null or zero-length file counts as a failure, and the leftover file is
                        // deleted.
                        if (file != null && file.length() > 0) {
                            font.downloaded = true
                            applyFont(font)
                            ToastUtils.showShort("字体下载成功")
                            onDownloadSuccess?.invoke()
                        } else {
                            deleteFont(downloadPath)
                            ToastUtils.showShort("字体下载失败")
                        }
                    }
                }

                override fun onError(message: String?) {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        // Failed or cancelled downloads remove the partial file so that
                        // isDownloaded will not find it later.
                        deleteFont(downloadPath)
                        ToastUtils.showShort("字体下载失败：${message ?: "网络错误"}")
                    }
                }

                override fun onCancel(file: File?) {
                    runOnUiThread {
                        progressDialog?.dismiss()
                        deleteFont(downloadPath)
                        ToastUtils.showShort("字体下载已取消")
                    }
                }
            }
        )
    }

    private fun deleteFont(path: String) {
        try {
            File(path).takeIf { it.exists() }?.delete()
        } catch (e: Exception) {
            LogUtils.e("删除字体文件失败：${e.message}")
        }
    }

    /**
     * Returns a relative label for a "yyyy-MM-dd" date, or null when the input is null, empty, or
     * unparseable.
     */
    private fun calculateSolarTermDays(dateStr: String?): String? {
        if (dateStr.isNullOrEmpty()) return null

        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val solarTermDate = sdf.parse(dateStr)
            // Today is formatted and then parsed again to drop the time of day, so both dates fall
            // at midnight.
            val today = sdf.parse(sdf.format(Date()))
            val convertTime = solarTermDate!!.time - today!!.time
            // A day is 86,400,000 ms, which fits in an Int. Two days ahead gives 172,800,000 /
            // 86,400,000 = 2, shown as "2天后...".
            val days = convertTime / (1000 * 60 * 60 * 24)

            when {
                days > 0 -> "${days}天后..."
                days < 0 -> "${-days}天前..."
                else -> "今天"
            }
        } catch (e: Exception) {
            LogUtils.e("计算节气天数失败：${e.message}", e)
            null
        }
    }

}
