/*
 * Shows a paged font list loaded from the server, a fixed palette of text colors with a
 * custom-color picker, and a transparency slider, and saves each choice into AXShareConfigManager.
 * loadData fetches pages, prepends the default font if the adapter lacks it, and marks each font
 * downloaded by comparing the local file's MD5 with the server's. Tapping a font selects it if it
 * is already on disk; otherwise downloadFont fetches it behind a progress dialog, checks the MD5,
 * and then selects it. The start offset is shared across calls, and the adapter lists are what the
 * callbacks update.
 */
package com.talterex.axe.share.config.font

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentShareFontNewBinding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.dialog.ColorPickerDialog
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File

class AXFontNewConfigFragment : BaseFragment<FragmentShareFontNewBinding>() {

    private var colorAdapter: AXShareFontColorAdapter? = null
    var adapter: AXFontAdapter? = null

    /**
     * Paging offset for the next request: set to 0 on refresh and replaced by the server's
     * nextStart after each successful page.
     */
    var start = 0
    private var colorList: ArrayList<AXFontColorModel> = arrayListOf()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShareFontNewBinding {
        return FragmentShareFontNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off, so the refresh listener is not triggered by a gesture;
        // the first page comes from the loadData(true) call below.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        // The picker entry must stay at index 0, because showColorPicker writes the custom color
        // into colorList[0].
        colorList = arrayListOf(
            AXFontColorModel.COLOR_PICKER,
            AXFontColorModel("白色", "#FFFFFF"),
            AXFontColorModel("浅灰", "#EAEAEA"),
            AXFontColorModel("中灰", "#B5B5B5"),
            AXFontColorModel("深灰", "#747474"),
            AXFontColorModel("黑色", "#000000"),
            AXFontColorModel("米色", "#FFFFDF", light = true),
            AXFontColorModel("浅蓝", "#DFECFF", light = true),
            AXFontColorModel("浅粉", "#FFDFDF", light = true)
        )

        colorAdapter = AXShareFontColorAdapter({ showColorPicker() }, true)
        binding.rvFontColor.adapter = colorAdapter
        colorAdapter?.setList(colorList)

        adapter = AXFontAdapter().also {
            it.setOnItemClickListener { adapter, view, position ->
                if (adapter !is AXFontAdapter) return@setOnItemClickListener
                val font = adapter.data[position] as AXFontModel
                if (font.isDownloaded) {
                    selectFont(font)
                } else {
                    downloadFont(font)
                }
            }
        }
        binding.rvShareIllustration.adapter = adapter

        loadData(true)

        // The stored alpha is applied before the listener is attached, so setting the initial
        // value does not write it back to the config.
        binding.sbTransparency.progress = AXShareConfigManager.textAlpha
        binding.sbTransparency.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progrss: Int, fromUser: Boolean) {
                AXShareConfigManager.updateTextAlpha(progrss)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            start = 0
        }
        // The first page asks for 19 items and later pages for 20; on a first load the default
        // font is prepended, so the first page shows 20 rows.
        MainApplication.instance.apiService.getShareFont(start, if (start == 0) 19 else 20).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXFontModel>>>(binding.root) {
            override fun onExecuted(call: Call<AXResponse<AXPage<AXFontModel>>>) {
                // A null activity also counts as gone here, because null != false is true.
                if (activity?.isFinishing != false
                    || activity?.isDestroyed != false
                ) {
                    return
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXFontModel>>) {
                if (activity?.isFinishing != false
                    || activity?.isDestroyed != false
                ) {
                    return
                }
                adapter?.let {
                    if (!it.data.contains(AXFontModel.default)) {
                        rsp.data.list.add(0, AXFontModel.default)
                    }
                    // Selection flags are cleared and the download state is rechecked on disk for
                    // every incoming font.
                    rsp.data.list.forEach { font ->
                        font.isSelected = false
                        font.isDownloaded = isDownloaded(font)
                    }
                    // A refresh replaces the whole list, while load-more appends the new page.
                    if (isRefresh) {
                        it.setList(rsp.data.list)
                    } else {
                        it.addData(rsp.data.list)
                        it.notifyDataSetChanged()
                    }
                }
                start = rsp.data.nextStart
                if (!rsp.data.hasMore()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty state appears only when the adapter holds no fonts after the update.
                if (adapter?.data.isNullOrEmpty()) {
                    loadViewAdapter.showStatus(LoadStatus.empty, null)
                }
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXFontModel>>>, t: Throwable?) {

            }
        })
    }

    /**
     * The default-named font always counts as present; any other font needs an existing file and a
     * server MD5 that matches, ignoring case. A font without an MD5 never counts as downloaded.
     */
    fun isDownloaded(font: AXFontModel): Boolean {
        if (font.name == "默认字体") {
            return true
        }
        // The path is built by plain concatenation, so it points at the same file downloadFont
        // writes only when FONT_FILE_PATH ends with a separator.
        val fontFile = File(AXShareConfigManager.FONT_FILE_PATH + font.name)
        if (!fontFile.exists() || font.md5 == null) {
            return false
        }
        return FileUtils.getFileMD5ToString(fontFile).equals(font.md5, true)
    }

    fun deleteFont(path: String) {
        // Deletion runs on a separate thread and nothing waits for it to finish.
        Thread { FileUtils.delete(path) }.start()
    }

    private fun downloadFont(font: AXFontModel) {
        val context = context ?: return
        val path = AXShareConfigManager.FONT_FILE_PATH

        val absolutePath = File(path, font.name).absolutePath

        // must before request
        var call: Call<ResponseBody>? = null
        // The cancel lambda captures the var, so it cancels whatever request is assigned to call
        // below.
        val dialog = AXCircleProgressDialog(context, "正在下载字体...", {
            call?.cancel()
        })
        dialog.show()

        // Holds the last whole percent shown; for example, 0.421 and 0.428 both map to 42, so only
        // the first of them updates the dialog.
        var lastProgress = 0

        call = DownloadService.instance.download(font.url, path, font.name, object : FileCallback() {
            override fun onProgress(progress: Float, current: Long, total: Long) {
                val prog = (progress * 100).toInt()
                if (lastProgress != prog) {
                    dialog.setProgress(prog)
                    LogUtils.e("onProgress $prog")
                }
                lastProgress = prog
            }

            override fun onResponse(file: File?) {
                if (file == null) return
                val fileMd5 = FileUtils.getFileMD5ToString(file)
                LogUtils.e("file $file fileSize ${file.length()}  MD5 $fileMd5")
                // On an MD5 mismatch the file is deleted and nothing is selected, so the font
                // stays not downloaded.
                if (!fileMd5.equals(font.md5, true)) {
                    LogUtils.e("资源不完整")
                    deleteFont(absolutePath)
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    // The flag is recomputed from disk instead of being set to true.
                    font.isDownloaded = isDownloaded(font)
                    selectFont(font)
                }
            }

            override fun onError(message: String?) {
                LogUtils.e("资源下载失败 $message")
                // Any partial file is deleted so that a later isDownloaded check cannot see a
                // half-written font.
                deleteFont(absolutePath)
                dialog.dismiss()
            }
        })
    }

    fun selectFont(font: AXFontModel) {
        AXShareConfigManager.selectFont(font)
        // The whole list is redrawn because the selection marks live in the adapter's rows.
        adapter?.notifyDataSetChanged()
    }

    private fun showColorPicker() {
        var startColor = AXShareConfigManager.selectedFontColor.color
        if (startColor.isEmpty()) return
        // For example, "#EAEAEA" becomes "EAEAEA", which parses to 0xEAEAEA; text that does not
        // parse falls back to 0 (black).
        startColor = startColor.replace("#", "")
        val color = try {
            Integer.parseInt(startColor, 16)
        } catch (e: NumberFormatException) {
            Integer.parseInt("000000", 16)
        }
        ColorPickerDialog.Builder(context, color).setHexValueEnabled(true).setOnColorPickedListener { color ->
            val hex = String.format("#%06X", (0xFFFFFF and color))
            if (colorList.isEmpty()) return@setOnColorPickedListener
            // The picker entry is changed in place, so its new color stays in the palette and is
            // what gets saved as the selected color.
            val model = colorList[0].apply {
                this.color = hex
            }
            AXShareConfigManager.selectFontColor(model)
            colorAdapter?.notifyDataSetChanged()
        }.build().show()
    }
}
