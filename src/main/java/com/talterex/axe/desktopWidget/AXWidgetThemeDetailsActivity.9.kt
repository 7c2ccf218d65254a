package com.talterex.axe.desktopWidget

import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

class AXWidgetThemeDetailsActivity :
    AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(), AXImagePickerManager.ImagePickerCallback {

    private var progressDialog: AXCircleProgressDialog? = null
    private var customBackgroundImage: String? = null
    @JvmField
    var itemType: String? = null

    /**
     * Does nothing when the view has no drawable. The tinted drawable is set again so the view
     * shows the tint.
     */
    private fun ImageView.setImageTint(color: Int) {
        drawable?.let {
            it.setTint(color)
            setImageDrawable(it)
        }
    }

    /**
     * Crop with guidelines shown and a free aspect ratio, since the background shape is not fixed.
     */
    private fun createCropOptions(): CropImageOptions {
        return AXImagePickerManager.CropOptionsBuilder()
            .setGuidelines(CropImageView.Guidelines.ON)
            .setFixAspectRatio(false).build()
    }

    override fun onImageSelected(bitmap: Bitmap) {
        // 生成临时文件
        val file = File(cacheDir, "temp_background_${System.currentTimeMillis()}.jpg")

        try {
            // The stream is closed before uploading, so the JPEG (quality 90) is fully written
            // when the request body reads the file. If writing fails, no upload is made.
            file.outputStream().use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
            uploadPicture(file)
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShort("图片保存失败")
        }
    }

    override fun onError(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * 上传用户输入的照片
     */
    private fun uploadPicture(pictureFile: File?) {
        // Returns before the loader is shown, so a null file never leaves it spinning.
        if (pictureFile == null) return
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), pictureFile)
        // The file goes in the multipart field "file", under its timestamped cache name.
        val filePart = MultipartBody.Part.createFormData("file", pictureFile.name, requestFile)
        val usage = RequestBody.create(
            MultipartBody.FORM, AXDefine.Companion.ImageUsage.ContributeImage.usage
        )
        Loader.showLoading(this)
        val callApi =
            MainApplication.getInstance().getApiService().upload(filePart, usage)
        callApi.enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
            override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                Loader.stopLoading()
            }

            override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                // The uploaded URL is stored for every item type. Only the preview update is
                // skipped for "hot_calendar".
                customBackgroundImage = rsp.data.url
                if (itemType != "hot_calendar") {
                    // The cover view may not be in the preview, in which case nothing is
                    // displayed.
                    findPreviewView<ImageView>(R.id.imv_cover)?.let {
                        ImageLoader.displayImage(it, customBackgroundImage)
                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXUploadResult>>, t: Throwable) {
                super.onFailure(call, t)
                ToastUtils.showShort("图片上传失败，请重试")
                LogUtils.e("图片上传失败：" + t.message)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * 布局常量
     */
    private object LayoutCalcConst {
        const val HORIZONTAL_MARGIN_DP = 100
        const val HORIZONTAL_MARGIN_SMALL_DP = 200
        const val ACTION_BAR_HEIGHT_DP = 30
        const val CONTENT_PADDING_DP = 16
        const val LARGE_LAYOUT_ASPECT_RATIO = 1f
        const val MIDDLE_LAYOUT_ASPECT_RATIO = 0.5f.toFloat()
        const val BOTTOM_BTN_BAR_HEIGHT_DP = 40
    }


}
