/*
 * Previews a picture before it becomes a post's cover. The post and the file path arrive as intent
 * extras. The file is compressed with Luban and shown, and its decoded size is kept in
 * photoBitmapOption. Confirming the release uploads the compressed file, then passes the returned
 * URL and that size to addPostCover, which closes the screen with RESULT_OK. Release does nothing
 * until compression has succeeded, because uploadPhotoFile returns early while photoFile is null.
 */
package com.talterex.axe.sentence.picture

import android.app.Activity
import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPostCoverReviewBinding
import com.talterex.axe.image.enableImageViewer
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AXPostCoverReviewActivity : AXBaseActivity<ActivityPostCoverReviewBinding>() {
    @JvmField
    var post: AXPost? = null

    /**
     * Path of the uncompressed picture: setupPostCover compresses it, and the share page receives
     * it unchanged.
     */
    @JvmField
    var photoFilePath: String = ""

    /**
     * decodeFile writes outWidth and outHeight into these options, and the upload callback later
     * reads them as the cover size.
     */
    var photoBitmapOption = BitmapFactory.Options()

    /**
     * Compressed output from Luban; it is null until compression succeeds.
     */
    var photoFile: File? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPostCoverReviewBinding =
        ActivityPostCoverReviewBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.cvRelease.setOnClickListener {
            // The upload starts only from the positive button, so a cancelled dialog sends
            // nothing.
            AlertDialog.Builder(this)
                .setMessage("确认要发布图片吗？")
                .setPositiveButton("确认") { _, _ -> uploadPhotoFile(photoFile) }
                .setNegativeButton("取消") { _, _ -> }
                .create().show()
        }
        binding.cvShare.setOnClickListener {
            // A copy is edited so that the post held here keeps its cover; the share page gets the
            // local picture path instead.
            ARouter.getInstance().build("/axe/sharePost")
                .withParcelable("post", post?.copy()?.apply {
                    cover = null    //去掉图片
                })
                .withString("coverPath", photoFilePath)
                .navigation(this)
            MobclickAgent.onEvent(this@AXPostCoverReviewActivity, "do_post_cover_preview_share")
        }
        // setupPost returns early when no post extra arrived, but cover setup runs either way.
        setupPost()
        setupPostCover()
    }

    private fun setupPost() {
        val post = this.post ?: return
        binding.tvContent.text = post.content
        binding.tvAuthor.text = post.referAuthorName
        binding.tvWorks.text = post.referWorksName
        binding.tvAuthor.setOnClickListener {
            // A missing reference or canAccess false makes the click do nothing; the works link
            // below follows the same rule.
            val author = post.referAuthor ?: return@setOnClickListener
            if (!author.canAccess) return@setOnClickListener
            ARouter.getInstance().build("/axe/author")
                .withString("id", author.uuid)
                .navigation()
        }
        binding.tvWorks.setOnClickListener {
            val works = post.referWorks ?: return@setOnClickListener
            if (!works.canAccess) return@setOnClickListener
            ARouter.getInstance().build("/axe/works")
                .withString("id", works.uuid)
                .navigation()
        }
    }

    private fun setupPostCover() {
        // ignoreBy(100) leaves files under Luban's threshold in KB uncompressed; the result
        // arrives later in onSuccess or onError.
        Luban.with(this)
            .load(File(photoFilePath))
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    // A null result leaves photoFile unset, so release stays a no-op.
                    file ?: return
                    photoFile = file
                    // Besides the bitmap, this fills photoBitmapOption with the pixel size; a
                    // failed decode returns null and sets the size to -1.
                    val photoBitmap = BitmapFactory.decodeFile(file.path, photoBitmapOption)
                    binding.imvCover.enableImageViewer()
                    binding.imvCover.setImageBitmap(photoBitmap)
                }

                override fun onError(e: Throwable?) {
                    ToastUtils.showShort("图片压缩失败")
                }
            }).launch()
    }

    private fun addPostCover(coverUrl: String, coverWidth: Int, coverHeight: Int) {
        val post = this.post ?: return
        // The loader is shown only once a post is known to exist, and onExecuted stops it.
        Loader.showLoading(this)
        MainApplication.getInstance().apiService.addPostCover(post.uuid, coverUrl, coverWidth, coverHeight).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
            override fun onExecuted(call: Call<AXResponse<Any>>) {
                Loader.stopLoading()
            }

            // Codes 2000 and 2001 are handled alike: the caller receives RESULT_OK and this screen
            // closes.
            override fun onRspCode2000(rsp: AXResponse<Any>) {
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onRspCode2001(rsp: AXResponse<Any>) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun uploadPhotoFile(pictureFile: File?) {
        pictureFile ?: return
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, pictureFile)
        // The form part is named file and carries the compressed picture; a second form part sends
        // the image usage.
        val photoFormData = MultipartBody.Part.createFormData("file", pictureFile.name, requestBody)
        val usageFormData = RequestBody.create(
            MultipartBody.FORM,
            AXDefine.Companion.ImageUsage.ContributeImage.usage
        )
        Loader.showLoading(this)
        MainApplication.getInstance().apiService.upload(photoFormData, usageFormData).enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
            override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                Loader.stopLoading()
            }

            override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                val photoUrl = rsp.data.url
                // Negative sizes become 0, so a failed decode (-1) is sent as 0 by 0, while a 1080
                // by 720 picture is sent as is.
                val photoWidth = if (photoBitmapOption.outWidth > 0) photoBitmapOption.outWidth else 0
                val photoHeight = if (photoBitmapOption.outHeight > 0) photoBitmapOption.outHeight else 0
                // The cover is linked to the post in a second request, made only after the upload
                // has returned its URL.
                addPostCover(photoUrl, photoWidth, photoHeight)
            }
        })
    }
}
