/*
 * Shows a paged list of share fonts fetched from the API service, lets the user pick one, and
 * downloads any font not yet on disk before selecting it. The refresh layout drives loadData.
 * loadData tracks the next page offset in start and resets each item's selected and downloaded
 * flags. An item click goes to selectFont if the font is already downloaded, otherwise to
 * downloadFont. downloadFont checks the saved file's MD5 before calling selectFont. selectFont can
 * update AXShareConfigManager, then notifies onFontSelected and marks matching names as selected.
 */
package com.talterex.axe.share.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.talterex.axe.databinding.FragmentShareFontCollectionBinding
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.font.AXFontAdapter
import com.talterex.axe.share.config.font.AXFontModel

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * 字体
 */
class AXFontCollectionFragment : BaseFragment<FragmentShareFontCollectionBinding>() {

    /**
     * 是否更新 AXShareConfigManager 单例的数据
     */
    var isUpdateSingleton = true

    /**
     * Called by selectFont for every selection, including the one that follows a verified
     * download.
     */
    var onFontSelected: ((AXFontModel) -> Unit)? = null

    /**
     * Offset of the next page to request; loadData(true) resets it to 0 and each successful
     * response replaces it with nextStart.
     */
    private var start: Int = 0

    var adapter: AXFontAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShareFontCollectionBinding {
        return FragmentShareFontCollectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is disabled, so the refresh listener fires only if refresh is enabled
        // again; load-more still pages through loadData(false).
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        adapter = AXFontAdapter()
        adapter?.setOnItemClickListener { any, view, position ->
            if (any !is AXFontAdapter) return@setOnItemClickListener

            val item = any.data[position]
            // isDownloaded was stamped in loadData, so a font whose file was verified at load time
            // skips the network.
            if (item.isDownloaded) {
                selectFont(item)
            } else {
                downloadFont(item)
            }
        }
        binding.rvShareIllustration.adapter = adapter

        loadData(true)
    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) start = 0

        // Page size is 19 when start is 0 and 20 otherwise; with the default font prepended, a
        // first page of 19 shows 20 entries.
        MainApplication.getInstance().getApiService().getShareFont(start, if (start == 0) 19 else 20)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXFontModel>>>(binding.root) {
                    override fun onExecuted(call: Call<AXResponse<AXPage<AXFontModel>>>) {
                        // Both callbacks return early once the activity is gone, finishing or
                        // destroyed, so the binding is not touched after the screen closes.
                        if (activity == null || requireActivity().isFinishing
                                || activity != null && requireActivity().isDestroyed) {
                            return
                        }

                        // Both indicators are finished because either gesture may have started
                        // this request.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }

                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXFontModel>>) {
                        if (activity == null || requireActivity().isFinishing
                                || activity != null && requireActivity().isDestroyed) {
                            return
                        }

                        adapter?.apply {
                            // The check runs against the adapter's current data before the new
                            // list is applied, so the default font is inserted only when the
                            // adapter lacks it.
                            if (!data.contains(AXFontModel.default)) {
                                rsp.data.list.add(0, AXFontModel.default)
                            }

                            // Selection is cleared on every fetched item, and the downloaded state
                            // is recomputed from the file on disk.
                            rsp.data.list.forEach { item ->
                                item.isSelected = false
                                item.isDownloaded = isDownloaded(item)
                            }

                            // A refresh replaces the whole list, while load-more appends the page.
                            if (isRefresh) {
                                setList(rsp.data.list)
                            } else {
                                addData(rsp.data.list)
                                notifyDataSetChanged()
                            }
                        }

                        // After this page, the next load-more uses nextStart; once hasMore is
                        // false, the footer switches to its no-more-data state.
                        start = rsp.data.nextStart
                        if (!rsp.data.hasMore()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        // The empty status appears only when the adapter holds nothing after the
                        // merge.
                        if (adapter?.data.isNullOrEmpty()) {
                            loadViewAdapter.showStatus(LoadStatus.empty, null)
                        }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXFontModel>>>, t: Throwable?) {
                    }
                })
    }

    /**
     * 是否已下载
     */
    private fun isDownloaded(font: AXFontModel): Boolean {
        // The default font name counts as downloaded without any file check.
        if (font.name == "默认字体") return true

        val file = File(AXShareConfigManager.FONT_FILE_PATH + font.name)
        val md5 = font.md5
        // A font counts as downloaded only if the file exists, the model has an md5 and the file's
        // MD5 matches it ignoring case.
        return file.exists() && md5 != null && FileUtils.getFileMD5ToString(file).equals(md5, true)
    }

    private fun deleteFont(path: String) {
        // The deletion runs on a plain background thread so the file I/O stays off the caller's
        // thread.
        Thread {
            FileUtils.delete(path)
        }.start()
    }

    private fun downloadFont(font: AXFontModel) {
        val context = context ?: return

        val filePath = AXShareConfigManager.FONT_FILE_PATH
        val fileName = font.name
        val file = File(filePath, fileName)
        val absolutePath = file.absolutePath

        var call: Call<ResponseBody>? = null
        // The lambda reads call when the dialog invokes it, so it cancels the request assigned
        // below.
        val dialog = AXCircleProgressDialog(context, "正在下载字体...", {
            call?.cancel()
        })
        dialog.show()

        var lastProgress = 0
        call = DownloadService.instance.download(font.url, filePath, fileName, object : FileCallback() {

            override fun onResponse(file: File?) {
                if (file == null) return

                val fileMD5 = FileUtils.getFileMD5ToString(file)
                LogUtils.e("file $file fileSize ${file.length()}  MD5 $fileMD5")
                // A hash mismatch means the file is incomplete, so the file is deleted and no font
                // is selected.
                if (!fileMD5.equals(font.md5, true)) {
                    LogUtils.e("资源不完整")
                    deleteFont(absolutePath)
                    dialog.dismiss()
                    return
                }

                dialog.dismiss()
                // isDownloaded hashes the file again, so the flag is set only if the check still
                // passes.
                font.isDownloaded = isDownloaded(font)
                selectFont(font)
            }

            override fun onProgress(progress: Float, current: Long, total: Long) {
                // The fraction becomes a whole percent, so 0.456 gives 45; the dialog and log
                // update only when that percent changes.
                val intProgress = (progress * 100).toInt()
                if (lastProgress != intProgress) {
                    dialog.setProgress(intProgress)
                    LogUtils.e("onProgress $intProgress")
                }
                lastProgress = intProgress
            }

            override fun onError(message: String?) {
                LogUtils.e("资源下载失败 $message")
                // The partial file is removed so a later isDownloaded check cannot find it.
                deleteFont(absolutePath)
                dialog.dismiss()
            }
        })
    }

    /**
     * 字体选中
     */
    fun selectFont(font: AXFontModel) {
        // When isUpdateSingleton is false, the shared config is left unchanged and only the
        // callback and the list react.
        if (isUpdateSingleton) {
            AXShareConfigManager.selectFont(font)
        }
        onFontSelected?.invoke(font)

        // Selection is matched by name, so every item with the chosen name is marked.
        adapter?.data?.forEach {
            it.isSelected = it.name == font.name
        }
        adapter?.notifyDataSetChanged()
    }

}
