/*
 * Shows a post's hot covers one at a time in a horizontal list that snaps per item, and loads
 * further pages on load-more through a nextRoute cursor. Tapping a cover opens AXPostCoverMenu,
 * whose callback tells the host activity that the covers changed. The add button first asks the
 * server whether a cover may be added. If so, it opens the image picker, writes the picked bitmap
 * to a cache JPEG and opens the preview page with REQUEST_CODE_PREVIEW. The host activity receives
 * that result and calls refresh through onCoversChanged.
 */
package com.talterex.axe.sentence.picture

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXCodeMessage
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentPostCoverHotBinding
import com.talterex.axe.extension.setOnClickListener
import retrofit2.Call
import java.io.File

/**
 * 热门配图（/axe/fragmentPostPicHot，参数 post）：横向一张一张翻看，右拉加载更多；可以添加配图。
 */
@Route(path = "/axe/fragmentPostPicHot")
class AXPostCoverHotFragment : BaseFragment<FragmentPostCoverHotBinding>() {

    var post: AXPost? = null

    /**
     * Paging cursor for the next request. It is reset by a refresh and replaced after each
     * successful page.
     */
    private var nextRoute = ""

    /**
     * Assigned only in onViewCreated when a post exists. loadData and addCover return early
     * without a post, so they never reach it uninitialised.
     */
    private lateinit var adapter: AXPostCoverGallaryAdapter

    private lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPostCoverHotBinding {
        return FragmentPostCoverHotBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        post = arguments?.getParcelable("post")
        // The picker registers its launchers here, before the fragment is started.
        imagePickerHandler = AXImagePickerManager.createHandlerFromFragment(this, object : AXImagePickerManager.ImagePickerCallback {
            override fun onImageSelected(bitmap: Bitmap) {
                previewCover(bitmap)
            }

            override fun onError(message: String) {
                ToastUtils.showShort("选择图片失败: $message")
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a post nothing is set up and no data is requested.
        val post = post ?: return
        // The click lambda reads adapter, which is already assigned by the time any row can be
        // tapped.
        adapter = AXPostCoverGallaryAdapter(post) { position ->
            val cover = adapter.getItemOrNull(position) ?: return@AXPostCoverGallaryAdapter
            AXPostCoverMenu(requireContext(), post, cover) {
                (activity as? AXPostCoverActivity)?.onCoversChanged()
            }.show()
        }
        binding.rvPostPicture.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Each fling settles on a single cover, giving the page-by-page viewing.
        PagerSnapHelper().attachToRecyclerView(binding.rvPostPicture)
        binding.rvPostPicture.adapter = adapter
        // Pull-to-refresh is off. Reloading from the first page happens only through refresh().
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.rbAddPic.setOnClickListener(LoginInterceptor()) { addCover() }
        loadData(true)
    }

    fun refresh() {
        // Does nothing while no view exists, which covers calls from the activity before this
        // page's view has been created.
        if (safeBinding == null) return
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        val post = post ?: return
        // Clearing the cursor makes the request start again from the first page.
        if (isRefresh) nextRoute = ""
        MainApplication.getInstance().apiService.getPostCoverList(post.uuid, "hot", nextRoute)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCover>>>(binding.layoutContent) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCover>>) {
                    // The response can arrive after the view is destroyed, and is then dropped.
                    val binding = safeBinding ?: return
                    val page = rsp.data
                    // A refresh replaces the list, while load-more appends. For example, 10 items
                    // followed by a page of 10 gives 20.
                    if (isRefresh) adapter.setList(page.list) else adapter.addData(page.list)
                    // A null cursor is stored as an empty string, the same value a refresh sends.
                    nextRoute = page.nextRoute ?: ""
                    // When hasMore is false, the layout is marked as having no more data, so
                    // load-more stops triggering.
                    if (page.hasMore) {
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPostCover>>>, t: Throwable?) {
                    // The list and the cursor are left as they were, so the next load-more asks
                    // for the same page again.
                    safeBinding?.refreshLayout?.finishLoadMore(false)
                }
            })
    }

    /**
     * The server decides whether this user may add a cover now; a non-zero code carries the reason.
     */
    private fun addCover() {
        val post = post ?: return
        MainApplication.getInstance().apiService.getCanAddPostCover(post.uuid)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXCodeMessage>>() {
                override fun onRspCode2000(rsp: AXResponse<AXCodeMessage>) {
                    // A non-zero code shows the server's message and the picker is not opened.
                    if (rsp.data.code != 0) {
                        ToastUtils.showShort(rsp.data.message)
                        return
                    }
                    // The picked image comes back through the callback registered in onCreate,
                    // which calls previewCover.
                    imagePickerHandler.startPickImage()
                }
            })
    }

    /**
     * The picked picture is written to the cache and reviewed on /axe/postCoverPreview, which
     * uploads it.
     */
    private fun previewCover(bitmap: Bitmap) {
        // The timestamp gives each pick its own file name in the cache directory.
        val file = File(requireContext().cacheDir, "post_cover_" + System.currentTimeMillis() + ".jpg")
        // The image is written at JPEG quality 100, and use closes the stream even if compress
        // throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // Navigating with requireActivity() sends the result to
        // AXPostCoverActivity.onActivityResult, not to this fragment.
        ARouter.getInstance().build("/axe/postCoverPreview")
            .withParcelable("post", post)
            .withString("photoFilePath", file.absolutePath)
            .navigation(requireActivity(), REQUEST_CODE_PREVIEW)
    }

    companion object {
        /**
         * AXPostCoverActivity compares the result's request code against this value before
         * counting a new cover.
         */
        const val REQUEST_CODE_PREVIEW = 1
    }
}
