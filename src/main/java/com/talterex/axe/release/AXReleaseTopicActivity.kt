/*
 * Runs a create-topic screen: the user picks and crops a cover, which is compressed and uploaded
 * at once, and the returned URL is kept for the later create request. Tapping the cover checks
 * permissions and either requests them or opens the cropper. The crop result goes to
 * onActivityResult, then Luban compression, then uploadCover. The fields coverUrl, coverFile and
 * bmpCompressed are written along that chain. On confirm, releaseTopic reads coverUrl and sends
 * whatever value it holds at that moment, even if an upload is still running. A successful create
 * opens the new topic's page and closes this screen.
 */
package com.talterex.axe.release

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxAddBinding
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AXReleaseTopicActivity: AXBaseActivity<ActivityAxAddBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxAddBinding = ActivityAxAddBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this,"open_releaseTopicPage")
        initView()
    }
    private fun initView(){
        binding.tvTitle.text = "创建话题"
        binding.imvAddCover.setOnClickListener {
            // The permission state is rechecked on every tap, so a change made in system settings
            // is picked up. When permissions are missing, the picker opens from
            // onRequestPermissionsResult instead of here.
            isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this@AXReleaseTopicActivity)
            if (!isAllGranted) {
                grantAll()
            } else {
                getPhoto()

            }
        }
        binding.imvConfirm.setOnClickListener {
            releaseTopic()
        }
        binding.imvCancel.setOnClickListener {
            finish()
        }
    }
    private fun releaseTopic(){
        // Both inputs are trimmed, so text made only of whitespace fails the emptiness checks
        // below.
        val title = binding.etName.text.toString().trim()
        val summary = binding.etIntro.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("标题不能为空")
            return
        }
        if (TextUtils.isEmpty(summary)) {
            ToastUtils.showShort("简介不能为空")
            return
        }
        // The loader is paired with stopLoading in onExecuted on the callback.
        Loader.showLoading(this@AXReleaseTopicActivity)
        MainApplication.getInstance().apiService.createTopic(coverUrl,title,summary)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXTopic>>() {
                override fun onExecuted(call: Call<AXResponse<AXTopic>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXTopic>) {
                    MobclickAgent.onEvent(this@AXReleaseTopicActivity,"result_releaseTopicSuccess")
                    val topic = rsp.data
                    // The new topic's uuid is routed to "/axe/topic". finish() follows so that
                    // pressing back does not return to the filled-in form.
                    ARouter.getInstance().build("/axe/topic").withString("id", topic.uuid).navigation()
                    finish()
                }
            })
    }


    /**
     * Set only by a successful cover upload. releaseTopic sends it as is.
     */
    var coverUrl = ""
    /**
     * Set by a successful compression, then read by uploadCover to build the multipart body.
     */
    var coverFile: File? = null
    /**
     * Decoded right after compression, but shown in the cover view only once the upload succeeds,
     * so the preview matches what the server stored.
     */
    var bmpCompressed: Bitmap? = null

    private fun uploadCover() {
        // This guards against being called before any compression has succeeded.
        if (coverFile == null) {
            return
        }
        Loader.showLoading(this@AXReleaseTopicActivity)
        // The file goes in a part named "file" with its own filename. A second plain form part
        // carries the fixed category text "collection-cover".
        val fileRequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), coverFile!!)
        val partFileRequestBody = MultipartBody.Part.createFormData("file", coverFile!!.name, fileRequestBody)
        val partDisplayCategoryRequestBody = RequestBody.create(MultipartBody.FORM, "collection-cover")
        MainApplication.getInstance().apiService.upload(partFileRequestBody, partDisplayCategoryRequestBody)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
                override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                    // On failure the preview and coverUrl keep their earlier values, so a
                    // previously uploaded cover stays in effect.
                    binding.imvAddCover.setImageBitmap(bmpCompressed)
                    coverUrl = rsp.data!!.url
                }
            })
    }

    var isAllGranted = false
    /**
     * Passed to requestPermissions in grantAll and matched again in onRequestPermissionsResult.
     */
    internal var MY_PERMISSION_REQUEST_CODE = 1
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSION_REQUEST_CODE -> {
                // A single denied permission aborts with a toast. If grantResults is empty, the
                // loop does nothing and the picker still opens.
                for (i in grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("请去设置中心打开相应权限！")
                        return
                    }
                }
                getPhoto()
            }
        }
    }

    private fun getPhoto() {
        // Opens the cropper with guidelines and a fixed 4:3 aspect ratio. Its result comes back
        // through onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(4, 3)
            .start(this)
    }

    fun grantAll() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), MY_PERMISSION_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // With no data Intent, for example when the cropper is closed without a result,
                // the method returns silently.
                data ?: return
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = result.uri
                        //判断照片是否需要压缩
                        val pathImage = resultUri.path
                        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. Either
                        // way, onSuccess receives the file to use.
                        Luban.with(this)
                            .load(File(pathImage))
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {}
                                // A successful compression leads straight into the upload, so
                                // picking a cover also uploads it.
                                override fun onSuccess(compressFile: File) {
                                    coverFile = compressFile
                                    bmpCompressed = BitmapFactory.decodeFile(compressFile.path)
                                    uploadCover()
                                }

                                override fun onError(e: Throwable) {
                                    ToastUtils.showShort("图片压缩失败")
                                }
                            }).launch()
                    }
                    // The cropper reports its own failures with this result code. Other result
                    // codes, such as a cancel, are ignored.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        ToastUtils.showShort("裁剪图片出现错误")
                    }
                }
            }
        }
    }



}
