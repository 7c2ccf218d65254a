/*
 * Lets the user create an author or a work entry, chosen by the SOURCE_TYPE extra, from a name, an
 * intro and a cover picture. Tapping the cover checks storage and camera permissions and then
 * opens a 3:4 cropper. The cropped image is compressed with Luban, kept in coverFile and shown as
 * a preview. Confirm validates the inputs, shows the progress dialog and uploads the cover as
 * multipart data; on success the returned URL goes into coverUrl and createAuthor or createWork
 * sends coverUrl, name and intro to the API, finishing with RESULT_OK when the server reports
 * success.
 */
package com.talterex.axe.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.util.Log

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils
import com.talterex.axe.widget.MyProgressDialog

import java.io.File

import kotlinx.android.synthetic.main.activity_ax_add_source.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AXAddPostSourceActivity : AXBaseActivity() {

    /**
     * The compressed cover file. It stays null until a crop and its compression both finish, and
     * confirm refuses to go on while it is null.
     */
    var coverFile : File? = null
    /**
     * The bitmap decoded from coverFile, used only as the preview in imv_cover.
     */
    var bmpCompressed : Bitmap? = null
    /**
     * The request code passed to requestPermissions in grantAll and matched again in
     * onRequestPermissionsResult.
     */
    internal var MY_PERMISSION_REQUEST_CODE = 1
    var isAllGranted : Boolean = false
    lateinit var progressDialog : MyProgressDialog

    /**
     * Expected to be "authors" or "works". With any other value, confirm passes validation but
     * sends no request.
     */
    var type : String = ""
    var name : String = ""
    var intro : String = ""
    /**
     * Filled from the upload response, so createAuthor and createWork must only run after
     * uploadCover has succeeded.
     */
    var coverUrl : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_add_source)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        // Built once here, shown on confirm and dismissed by the network callbacks.
        progressDialog = MyProgressDialog(this, R.style.ProgressDialog)

        imv_cancel.setOnClickListener { finish()  }
        type = intent.getStringExtra("SOURCE_TYPE")
        if (type == "authors"){
            tv_title.text = "创建作者"
        }else{
            tv_title.text = "创建出处"
        }
        // Prefills the name from the NAME extra and puts the cursor after the last character.
        et_title.setText(intent.getStringExtra("NAME"))
        et_title.setSelection(et_title.text.toString().length)

        imv_confirm.setOnClickListener {
            name = et_title.text.toString()
            intro = et_discribe.text.toString()

            // The checks run in order (cover, then name, then intro), and only the first failure
            // shows a toast. Values are compared only to "", so a name of a single space passes.
            if (coverFile == null){
                ToastUtil.toastShort("请选择图片")
            }else if (name == ""){
                ToastUtil.toastShort("名称不能为空")
            }else if (intro == ""){
                ToastUtil.toastShort("简介不能为空")
            }else if (type == "authors"){

                // The "author-cover" tag is sent to the server as a form field and also tells the
                // upload callback to call createAuthor next.
                progressDialog.show()
                if (coverFile == null){
                    coverUrl = ""
                    createAuthor()
                }else{
                    uploadCover("author-cover")
                }
            }else if (type == "works"){

                progressDialog.show()
                if (coverFile == null){
                    coverUrl = ""
                    createWork()
                }else {
                    uploadCover("works-cover")
                }
            }
        }
        //拍照获取图片
        imv_cover.setOnClickListener {
            // When a permission is missing, the cropper is opened later from
            // onRequestPermissionsResult instead of here.
            isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this)
            if (!isAllGranted) {
                grantAll()
            } else {
                getPhoto()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadCover(coverType : String){

        // Builds two parts: the file, under the form name "file" with the file's own name, and a
        // plain form field holding coverType.
        val requestFile = RequestBody.create(MediaType.parse("image/*"), coverFile)
        val body = MultipartBody.Part.createFormData("file", coverFile!!.name, requestFile)
        val desc = RequestBody.create(MultipartBody.FORM, coverType)
        val call = MainApplication.instance.apiService.upload(body, desc)

        call.enqueue(object : Callback<AXResponse<AXUploadResult>> {
            override fun onResponse(call: Call<AXResponse<AXUploadResult>>?, response: Response<AXResponse<AXUploadResult>>?) {
                if (response == null ) throw NullPointerException()
                // Only HTTP 200 is processed. Any other code just closes the dialog without a
                // message.
                if (response.code() == 200){
                    val response1 = (response.body() ?: throw TypeCastException("null cannot be cast to non-null type com.talterex.axe.bean.AXResponse<com.talterex.axe.bean.AXUploadResult>"))
                    if (response1.success){
                        // Reads the URL from the body's data. coverType then picks the second
                        // request, chaining upload and create into one flow.
                        coverUrl = (response.body() ?: throw NullPointerException()).data.url
                        if (coverType == "author-cover"){
                            createAuthor()
                        }else if (coverType == "works-cover"){
                            createWork()
                        }
                    }else{
                        progressDialog.dismiss()
                        ToastUtil.toastShort(response1.message)
                    }
                }else{
                    progressDialog.dismiss()
                }
            }
            override fun onFailure(call: Call<AXResponse<AXUploadResult>>?, t: Throwable?) {
                progressDialog.dismiss()
                // Logs only the call object, not the Throwable.
                Log.i("error", "$call")
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun createAuthor(){

        Log.e("createAuthor", "创建作者")

        val call = MainApplication.instance.apiService.createAuthor(coverUrl, name, intro)
        call.enqueue(object : Callback<AXResponse<Any>> {
            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {

                // Dismissed first so the dialog closes whatever the outcome of the response.
                progressDialog.dismiss()

                if (response.code() == 200) {
                    val response1 = (response.body() ?: throw TypeCastException("null cannot be cast to non-null type com.talterex.axe.bean.AXResponse<kotlin.Any>"))
                    if (response1.success){
                        // On success it records an analytics event, returns RESULT_OK to the
                        // caller and closes the screen.
                        MobclickAgent.onEvent(this@AXAddPostSourceActivity, "result_createAuthorSuccess")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }else{
                        ToastUtil.toastShort(response1.message)
                    }
                }
            }
            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                // A network failure shows a toast and leaves the user's input in place so they can
                // retry.
                ToastUtil.toastShort("创建失败")
                progressDialog.dismiss()
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun createWork(){

        // Mirrors createAuthor but calls createWorks and sends a different analytics event. Its
        // onFailure shows no toast.
        Log.e("createAuthor", "创建作品")

        val call = MainApplication.instance.apiService.createWorks(coverUrl, name, intro)
        call.enqueue(object : Callback<AXResponse<Any>> {
            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {

                progressDialog.dismiss()

                if (response.code() == 200) {

                    val response1 = (response.body() ?: throw TypeCastException("null cannot be cast to non-null type com.talterex.axe.bean.AXResponse<kotlin.Any>"))
                    if (response1.success){
                        MobclickAgent.onEvent(this@AXAddPostSourceActivity, "result_createWorkSuccess")
                        setResult(Activity.RESULT_OK)
                        finish()
                    }else{
                        ToastUtil.toastShort(response1.message)
                    }
                }
            }
            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // This local variable shadows the field of the same name. Any single denied result
            // makes it false.
            var isAllGranted = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }

            if (isAllGranted) {
                getPhoto()
            } else {
                ToastUtil.toastShort("请去设置中心打开相应权限！")
            }
        }
    }
    /**
     * Opens the cropper with guidelines and a fixed 3:4 aspect ratio. Its result comes back in
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun getPhoto() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(3, 4)
                .start(this)
    }
    /**
     * Requests storage read and write and the camera in one dialog, under
     * MY_PERMISSION_REQUEST_CODE.
     */
    fun grantAll() {
        ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the cropper are handled here, and a null data intent is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            data?.let {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {

                    val resultUri = result.uri
                    // Luban compresses the cropped file asynchronously after launch. Its
                    // callbacks, not this method, set coverFile.
                    Luban.with(this)
                            .load(File(resultUri.path))                     //传入要压缩的图片
                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                            .setCompressListener(object : OnCompressListener { //设置回调
                                override fun onStart() {}
                                // coverFile changes only here, once compression finishes. A
                                // confirm tapped before then still sees null, or the previous
                                // cover.
                                override fun onSuccess(file: File?) {
                                    coverFile = file
                                    bmpCompressed =BitmapFactory.decodeFile(file?.path ?: throw NullPointerException())
                                    imv_cover.setImageBitmap(bmpCompressed)
                                }
                                override fun onError(e: Throwable?) {
                                    ToastUtil.toastShort("图片压缩失败")
                                }
                            }).launch()                                     //启动压缩
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    val error = result.error
                }
            }
        }
    }
}
