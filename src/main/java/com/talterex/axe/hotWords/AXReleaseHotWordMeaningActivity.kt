/*
 * Lets the user write a meaning for one hot word and optionally attach a picture before posting
 * it. Tapping the add-cover image checks permissions. It either requests them, with
 * onRequestPermissionsResult continuing afterwards, or goes straight to getPhoto, which opens the
 * cropper. onActivityResult compresses the cropped file with Luban, and uploadCover sends it. A
 * successful upload sets coverUrl and the preview. release later sends the word's uuid, the
 * trimmed text and coverUrl together, so the picture is included only if its upload has succeeded
 * before release is tapped.
 */
package com.talterex.axe.hotWords

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityReleaseHotWordMeaningBinding
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 为求释义的热词（路由参数 request）写释义：释义文字与可选的配图。配图先单独上传，
 * 发布时带上它的地址；服务器答 2000 时以 RESULT_OK 关闭。
 */
class AXReleaseHotWordMeaningActivity : AXBaseActivity<ActivityReleaseHotWordMeaningBinding>() {

    /**
     * Read lazily from the intent on first use. When the extra is missing it stays null, so the
     * word name shows empty and release sends an empty uuid.
     */
    private val request: AXHotWordRequest? by lazy { intent.getParcelableExtra<AXHotWordRequest>("request") }

    /**
     * Only a successful upload response assigns this; until then the meaning is sent without a
     * picture.
     */
    var coverUrl = ""

    /**
     * Sent with the permission request and compared in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    internal var MY_PERMISSION_REQUEST_CODE = 1

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityReleaseHotWordMeaningBinding {
        return ActivityReleaseHotWordMeaningBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //键盘弹出状态处理
        immersionBar
            .keyboardEnable(true)
            .init()

        binding.tvTitle.text = "写释义"
        binding.tvWordName.text = request?.name
        binding.imvCancel.setOnClickListener {
            finish()
        }
        // The counter shows the raw length before release trims it; for example " ab " shows 4
        // while only "ab" is sent.
        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvIntroCount.text = (s?.length ?: 0).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.imvAddCover.setOnClickListener {
            // The permission check runs again on every tap, so a grant made later in system
            // settings takes effect without reopening the screen.
            if (!UserPermissionUtils.checkPermissionAllGranted(this)) {
                // The result arrives in onRequestPermissionsResult, which opens the picker only
                // when none of the returned results is a denial.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), MY_PERMISSION_REQUEST_CODE
                )
            } else {
                getPhoto()
            }
        }
        binding.tvRelease.setOnClickListener {
            release()
        }
    }

    private fun release() {
        // Trimming first means input made only of spaces or line breaks is rejected as empty.
        val intro = binding.etIntro.text.toString().trim()
        if (TextUtils.isEmpty(intro)) {
            ToastUtils.showShort("释义不能为空")
            return
        }
        // The loading indicator shown here is stopped in the callback's onExecuted.
        Loader.showLoading(this)
        MainApplication.instance.apiService
            .createWordResponse(request?.uuid ?: "", intro, coverUrl)
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    Loader.stopLoading()
                }

                // Only code 2000 closes the screen; for other codes it stays open with the typed
                // text kept, so the user can post again.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On any denial the user is pointed to the settings and the picker is not opened.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("请去设置中心打开相应权限！")
                    return
                }
            }
            getPhoto()
        }
    }

    private fun getPhoto() {
        // Opens the cropper with guidelines shown; its result comes back to onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
            .setGuidelines(CropImageView.Guidelines.ON)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are not handled here.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) return
        // A cancelled crop returns no data, so there is nothing to handle.
        data ?: return
        val result = CropImage.getActivityResult(data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Compression runs asynchronously; ignoreBy(100) leaves files under 100 KB
                // uncompressed, and either way onSuccess hands the file to uploadCover.
                Luban.with(this)
                    .load(File(result.uri.path))
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(compressFile: File) {
                            uploadCover(compressFile)
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showShort("图片压缩失败")
                        }
                    }).launch()
            }
            // Besides RESULT_OK, only the cropper's error code gets feedback; any other result
            // code does nothing.
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                ToastUtils.showShort("裁剪图片出现错误")
            }
        }
    }

    private fun uploadCover(coverFile: File) {
        Loader.showLoading(this)
        val fileRequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), coverFile)
        val partFileRequestBody = MultipartBody.Part.createFormData("file", coverFile.name, fileRequestBody)
        val partUsageRequestBody = RequestBody.create(MultipartBody.FORM, AXDefine.Companion.ImageUsage.ContributeImage.usage)
        // A second pick before the first upload finishes simply starts another call, and whichever
        // success callback runs last sets coverUrl and the preview.
        MainApplication.getInstance().apiService.upload(partFileRequestBody, partUsageRequestBody)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
                override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                    // The preview changes only after the server accepts the file, so it always
                    // matches coverUrl.
                    binding.imvCover.setImageBitmap(BitmapFactory.decodeFile(coverFile.path))
                    coverUrl = rsp.data!!.url
                }
            })
    }
}
