/*
 * Pages share fonts from the API into a four-column grid, puts a default entry in front and flags
 * each font as downloaded when a local file's MD5 matches the model's. Tapping a downloaded font
 * selects it through AXShareConfigManager and redraws the list. Tapping any other font downloads
 * it into FONT_FILE_PATH behind a cancellable progress dialog, checks its MD5, then deletes the
 * file on mismatch or selects the font. The adapter reads selection back from AXShareConfigManager
 * on every bind.
 */
package com.talterex.axe.share.config.font

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.share.config.AXShareConfigManager
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File
import kotlin.jvm.internal.Ref

class AXFontConfigFragment : AXPageRecyclerViewDefaultFragment<AXFontModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEnableRefresh(false)
        setEnableLoadMore(true)
        getRefreshLayout()?.isNestedScrollingEnabled = false
    }

    /**
     * Every item spans 1 of 4 columns and 4 items fit per line, so each row holds four fonts.
     */
    override fun preferredFlowLayoutDelegate() = object : FlowLayoutRecyclerViewDelegate {
        override fun getOuterOffset() = Rect(16, 16, 16, 16)
        override fun getInnerOffset() = Rect(4, 4, 4, 4)
        override fun getTotalSpan() = 4
        override fun getItemSpan(position: Int) = 1
        override fun getItemCountInLine(position: Int) = 4
        override fun getItemOuterOffset(position: Int): Rect? = null
        override fun getItemInnerOffset(position: Int): Rect? = null
    }

    override fun setAdapter() = AXFontAdapter().apply {
        // A font that passes the on-disk MD5 check is applied at once. Any other font is fetched
        // first, and downloadFont selects it only after verification.
        setOnItemClickListener { adapter, view, position ->
            if (adapter !is AXFontAdapter) return@setOnItemClickListener

            val model = adapter.data[position]
            if (model.isDownloaded) {
                selectFont(model)
            } else {
                downloadFont(model)
            }
        }
    }

    /**
     * Requests 15 fonts from offset start. The default model is added at index 0 only while the
     * adapter data lacks it, so later pages don't repeat it.
     */
    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService
                .getShareFont(start, 15)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXFontModel>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXFontModel>>) {
                        if (!adapter.data.contains(AXFontModel.default)) {
                            rsp.data.list.add(0, AXFontModel.default)
                        }

                        // Selection flags are cleared and download status is recomputed, which
                        // hashes each font's local file.
                        for (model in rsp.data.list) {
                            model.isSelected = false
                            model.isDownloaded = isDownloaded(model)
                        }

                        setData(rsp.data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXFontModel>>>, t: Throwable?) {
                        finishLoad(false)
                    }
                })
    }

    /**
     * A file counts only if it exists, the model has an md5 and the hashes match
     * case-insensitively; a null md5 sends the font to download on every tap. The path is built by
     * plain concatenation, so it matches the File(dir, name) path in downloadFont only when
     * FONT_FILE_PATH ends with a separator.
     */
    private fun isDownloaded(font: AXFontModel): Boolean {
        if (font.name == "默认字体") return true

        val filePath = AXShareConfigManager.FONT_FILE_PATH + font.name
        val file = File(filePath)
        return file.exists() && font.md5 != null && FileUtils.getFileMD5ToString(file).equals(font.md5, true)
    }

    /**
     * The delete runs on a new thread with no completion signal, so callers can't wait for it.
     */
    private fun deleteFont(path: String) {
        Thread(Runnable { FileUtils.delete(path) }).start()
    }

    /**
     * Returns without downloading when the fragment has no context.
     */
    private fun downloadFont(font: AXFontModel) {
        val context = this.context ?: return
        val dir = AXShareConfigManager.FONT_FILE_PATH
        val filePath = File(dir, font.name).absolutePath
        // The holder lets the dialog's cancel lambda, built before the download starts, reach the
        // Call assigned afterwards. A cancel that comes before that assignment finds null and
        // cancels nothing.
        val call = Ref.ObjectRef<Call<ResponseBody>?>()
        val dialog = AXCircleProgressDialog(context, "正在下载字体...", {
            call.element?.cancel()
        })
        dialog.show()

        // Progress is scaled to a whole percent, and the dialog is updated only when that percent
        // changes; for example 0.421 and 0.428 both give 42, so the second update is skipped.
        var lastProgress = 0
        call.element = DownloadService.instance
                .download(font.url, dir, font.name, object : FileCallback() {
                    override fun onProgress(progress: Float, current: Long, total: Long) {
                        val progressInt = (progress * 100).toInt()
                        if (lastProgress != progressInt) {
                            dialog.setProgress(progressInt)
                            LogUtils.e("onProgress $progressInt")
                        }

                        lastProgress = progressInt
                    }

                    override fun onResponse(file: File?) {
                        if (file == null) return

                        val fileMd5 = FileUtils.getFileMD5ToString(file)
                        LogUtils.e("file $file fileSize ${file.length()}  MD5 $fileMd5")

                        // A null model md5 never matches, so the file is deleted. A mismatched
                        // file is removed and the dialog closes without selecting anything.
                        if (!fileMd5.equals(font.md5, true)) {
                            LogUtils.e("资源不完整")
                            deleteFont(filePath)
                            dialog.dismiss()
                        } else {
                            dialog.dismiss()
                            // The flag is recomputed from disk instead of being set to true, so it
                            // reflects the file that isDownloaded will find later.
                            font.isDownloaded = isDownloaded(font)
                            selectFont(font)
                        }
                    }

                    override fun onError(msg: String?) {
                        LogUtils.e("资源下载失败 $msg")
                        // Any partial file is removed so that a later tap starts a fresh download.
                        deleteFont(filePath)
                        dialog.dismiss()
                    }
                })
    }

    /**
     * Records the choice, then rebinds every row, because the previously selected row's border
     * must change as well.
     */
    fun selectFont(font: AXFontModel) {
        AXShareConfigManager.selectFont(font)
        adapter.notifyDataSetChanged()
    }
}
