/*
 * A screen for writing a review: it collects title, info, tag, sentence, author, provenance and
 * provenance link fields plus up to three pictures, checks them, and submits them. Pictures are
 * picked through PictureSelector after a permission request, come back through onActivityResult,
 * and analyticalSelectResults writes them into the adapter's list. On submit, each picture in that
 * list is compressed with Luban, uploaded as a multipart file, and the returned urls are joined
 * with commas and sent in a single releaseTrendingReviews call. The loading indicator is shown
 * before the uploads start and is stopped only in that call's callbacks.
 */
package com.talterex.axe.main.found

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.utils.MediaUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.GlideEngine
import com.theartofdev.edmodo.cropper.CropImage
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.getPictureSelectorStyle
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.constants.AXDefine.Companion.ImageUsage
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityReleaseHotReviewBinding
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.release.adapter.AXHotReviewsUploadPicturesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.await
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class AXReleaseHotReviewsActivity : AXBaseActivity<ActivityReleaseHotReviewBinding>() {
    /**
     * Created in initUploadPictures from onCreate and null before that, so every use goes through
     * a safe call.
     */
    private var uploadPicturesAdapter: AXHotReviewsUploadPicturesAdapter? = null
    /**
     * Handed to the adapter's constructor; submit and the selection handler read and change the
     * adapter's list instead.
     */
    private var imageList = ArrayList<LocalMedia>()
    /**
     * Urls that go into the request, at most three; cleared at the start of every submit.
     */
    private val netImagelist = ArrayList<String>()
    /**
     * Maps a picture's position in the adapter list to its uploaded url, or to an empty string
     * when that picture failed; keying by position keeps the submitted order even though uploads
     * finish in any order.
     */
    private val imageAllList = HashMap<Int, String>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityReleaseHotReviewBinding =
        ActivityReleaseHotReviewBinding::inflate

    override fun getImmersionTitleBarId(): Int = com.talterex.axe.R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.btnSubmittedForReview.setOnClickListener {
            submittedForReview()
        }

        initUploadPictures()
    }

    private fun initUploadPictures() {
        uploadPicturesAdapter = AXHotReviewsUploadPicturesAdapter(this, imageList)

        uploadPicturesAdapter?.addImageClick = {
            getPhoto()
        }

        // Three columns with 8dp spacing; the false argument leaves out spacing on the outer
        // edges.
        binding.imageAddAll.addItemDecoration(GridSpacingItemDecoration(3, getDp(8), false))
        binding.imageAddAll.adapter = uploadPicturesAdapter
    }

    private fun submittedForReview() {

        val editTitle = binding.editTitle.text.toString()
        val editInfo = binding.editInfo.text.toString()
        val editTag = binding.editTag.text.toString()

        val editSentence = binding.editSentence.text.toString()
        val editAuthor = binding.editAuthor.text.toString()
        val editProvenance = binding.editProvenance.text.toString()
        val editProvenanceLink = binding.editProvenanceLink.text.toString()
        // The checks run in order and the first failure shows a toast and returns, so nothing is
        // loaded or uploaded until every check passes.
        if (editTitle.isEmpty() || editInfo.isEmpty() || editTag.isEmpty()) {
            toast("请全部填写内容")
            return
        }

        if (editSentence.isEmpty()) {
            toast("请全部填写内容")
            return
        }

        if (editAuthor.isEmpty() || editProvenance.isEmpty() || editProvenanceLink.isEmpty()) {
            toast("请全部填写内容")
            return
        }

        if (editTitle.length > 30) {
            toast("标题不能大于30个字哦")
            return
        }

        // The tag must be exactly four characters long, counted as String.length does, in UTF-16
        // units.
        if (editTag.length != 4) {
            toast("标签需要为4个字哦")
            return
        }

        if (editSentence.length > 60) {
            toast("句子需要不能超过60个字哦")
            return
        }

        // Reads the adapter's list, which analyticalSelectResults fills after the gallery returns.
        if (uploadPicturesAdapter?.list.isNullOrEmpty()) {
            toast("请上传相关图片")
            return
        }

        Loader.showLoading(this)

        uploadPicturesAdapter?.list?.apply {
            GlobalScope.launch {
                imageAllList.clear()
                netImagelist.clear()

                // Compress and upload every picture in parallel, then collect the urls in order
                val uploadDeferred = this@apply.map { localMedia ->
                    async {
                        // A missing path, a failed compression or a failed upload gives an empty
                        // string for that picture and does not stop the others; luBan returning
                        // null passes null to uploadPicture, which also returns null.
                        try {
                            val luBanResult = luBan(localMedia.realPath)
                            val uploadPicture = uploadPicture(luBanResult)
                            uploadPicture?.url ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                    }
                }

                // Awaits in list order, so with three pictures the keys are 0, 1 and 2 in the
                // order the pictures were selected.
                uploadDeferred.mapIndexed { index, deferred ->
                    imageAllList[index] = deferred.await()
                }

                // Copies entries in key order until three are held; empty strings from failed
                // pictures are copied too.
                for (i in 0 until imageAllList.size) {
                    if (netImagelist.size < 3) {
                        imageAllList[i]?.let {
                            netImagelist.add(it)
                        }
                    }
                }

                // Joins with commas and no trailing comma: for example a, an empty failure and c
                // give "a,,c".
                val urls = StringBuffer()
                for (i in 0 until netImagelist.size) {
                    val urlStr = netImagelist[i]
                    urls.append(urlStr)
                    if (i < netImagelist.size - 1) {
                        urls.append(",")
                    }
                }

                // Arguments go in the order title, info, provenance, author, provenance link,
                // urls, sentence, tag.
                MainApplication.getInstance().apiService.releaseTrendingReviews("${editTitle}",
                    "${editInfo}",
                    "${editProvenance}",
                    "${editAuthor}",
                    "${editProvenanceLink}",
                    "$urls",
                    "${editSentence}",
                    "$editTag").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        Loader.stopLoading()
                    }

                    // Only a response that reaches this handler shows the success toast and closes
                    // the screen.
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        Loader.stopLoading()
                        toast("提交审核成功")
                        finish()
                    }

                    override fun onFail(call: Call<AXResponse<Any>>, t: Throwable?) {
                        super.onFail(call, t)
                        Loader.stopLoading()
                    }
                })
            }
        }
    }

    /**
     * Returns the compressed file, or null after a toast when the path is null or the file does
     * not exist; Luban runs on the IO dispatcher, and ignoreBy(100) leaves files under 100 KB
     * uncompressed.
     */
    suspend fun luBan(realPath: String?): File?{
        if (null == realPath) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }

        val file = File(realPath)
        if (!file.exists()) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }

        val result = withContext(Dispatchers.IO) {
            val luban = Luban.with(this@AXReleaseHotReviewsActivity)
                .load(file)
                .ignoreBy(100).get(realPath)

            return@withContext luban
        }

        return result
    }

    /**
     * Requests photo and camera permissions. When they are granted, it opens an image-only gallery
     * that allows up to three picks, starts from the current selection, and returns under request
     * code 188. Otherwise it shows PermissionDialog, whose action opens the permission request
     * screen.
     */
    private fun getPhoto() {
        PermissionManager.getInstance()
            .request(arrayOf(PermissionGroup.PHOTO,
                    PermissionGroup.CAMERA),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        // 全部权限授权成功
                        PictureSelector.create(this@AXReleaseHotReviewsActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(getPictureSelectorStyle())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(3)
                            .setSelectedData(uploadPicturesAdapter?.list)
                            .forResult(188)
                    }

                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(
                            this@AXReleaseHotReviewsActivity,
                            PermissionGroup.PHOTO,
                            true
                        ) { PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions) }
                            .show()
                    }
                })
    }

    suspend fun uploadPicture(pictureFile: File?): AXUploadResult?{
        if (null == pictureFile) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }

        if (!pictureFile.exists()) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), pictureFile)
        val part = MultipartBody.Part.createFormData("file", pictureFile.name, requestBody)
        val name =
            RequestBody.create(MultipartBody.FORM, ImageUsage.ContributeImage.usage)

        return MainApplication.getInstance().apiService.upload(part, name).await().data
    }

    /**
     * Request code 203 is read as an image-crop result; codes 188 and 909 are read as picker
     * results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 203 && data != null) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri: Uri = result.uri
                // The cropped file is compressed asynchronously by Luban; only a compression error
                // produces feedback, a toast.
                Luban.with(this)
                    .load(File(resultUri.path))
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File?) {
                        }

                        override fun onError(e: Throwable?) {
                            ToastUtils.showShort("图片压缩失败")
                        }
                    }).launch()
            }
        }

        if (requestCode == 188 || requestCode == 909) {
            if (resultCode == Activity.RESULT_OK) {
                val selectList: ArrayList<LocalMedia> =
                    PictureSelector.obtainSelectorList(data)
                analyticalSelectResults(selectList)
            }
        }
    }

    /**
     * Fills in a zero width or height by reading the size from the file, using the image or video
     * reader according to the mime type, then replaces the adapter's contents on the UI thread.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize: MediaExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize: MediaExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }
        }

        runOnUiThread {
            val mAdapterSize = uploadPicturesAdapter?.list?.size ?: 0
            val targetCount: Int = result.size
            // When the new selection count equals the adapter's selectMax, the removal range is
            // one row longer than the current list. For example, with two pictures shown and three
            // picked where selectMax is 3, rows 0 to 2 are removed and three rows are inserted.
            val isAddSameImp =
                targetCount == uploadPicturesAdapter?.selectMax
            uploadPicturesAdapter?.list?.let {
                uploadPicturesAdapter?.notifyItemRangeRemoved(
                    0, if (isAddSameImp) mAdapterSize + 1 else mAdapterSize
                )
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object that submit reads.
                uploadPicturesAdapter?.list?.clear()
                uploadPicturesAdapter?.list?.addAll(result)
                uploadPicturesAdapter?.notifyItemRangeInserted(0, result.size)
            }
        }
    }
}
