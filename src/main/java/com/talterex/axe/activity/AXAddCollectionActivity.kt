/*
 * Lets the user create a named collection with an optional square cover image, then closes with
 * RESULT_OK once the server accepts it. Tapping the cover checks permissions: it asks for them
 * when missing, and the crop screen opens only once all are granted. The cropped image comes back
 * through onActivityResult, where Luban compresses it into photo_file and shows a preview. Tapping
 * share reads photo_file to choose a path. With a cover it uploads the file first and then creates
 * the collection with the returned URL; without one it creates the collection with an empty cover
 * URL. Both paths sign the request with a SHA-1 of cover URL, intro and name.
 */
package com.talterex.axe.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.InvokeParam
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.Sha1Util
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils
import com.talterex.axe.widget.MyProgressDialog

import de.greenrobot.event.EventBus

import java.io.File

import kotlinx.android.synthetic.main.activity_ax_add_collection.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AXAddCollectionActivity : AXBaseActivity() {

    /**
     * The cover click handler overwrites this with a fresh check on each tap;
     * onRequestPermissionsResult uses its own local flag and leaves this field alone.
     */
    var isAllGranted : Boolean = false //是否获取完全权限

    //进度对话框
    lateinit var progressDialog : MyProgressDialog

    /**
     * Passed to requestPermissions in grantAll and matched in onRequestPermissionsResult, so both
     * places must use the same value.
     */
    internal var MY_PERMISSION_REQUEST_CODE = 1

    internal var BY_CAMERA = 1
    internal var BY_SELECT = 2
    internal var getPhotoMethod = BY_CAMERA

    private var takePhoto: TakePhoto? = null
    private var invokeParam: InvokeParam? = null
    private var imageUri: Uri? = null
    private var cropOptions : CropOptions? = null
    private var compressConfig : CompressConfig? = null

    /**
     * Decoded from the compressed file only to show a preview in the cover view.
     */
    private var crop_cover : Bitmap? = null
    /**
     * Stays null until Luban finishes compressing a cropped image; the share handler takes the
     * upload-then-create path only when it is non-null.
     */
    private var photo_file: File? = null

    /**
     * These four are set inside the share handler just before the signature is built, so reading
     * them before a share attempt would throw for an uninitialized lateinit.
     */
    private lateinit var name : String
    private lateinit var intro : String
    private lateinit var coverUrl : String
    private lateinit var sign : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_add_collection)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        // initView must follow setContentView because the synthetic view references need the
        // inflated layout.
        initView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            var isAllGranted = true

            // 判断是否所有的权限都已经授予了
            for (grant in grantResults) {
                // An empty grantResults array skips this loop and leaves the flag true, so the
                // crop screen still opens.
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了，则去选取图片
                getPhoto()
            } else {
                // 提示用户去设置中手动打开权限
                ToastUtil.toastShort("请去设置中心打开相应权限！")
            }
        }
    }

    /**
     * Wires the cover, cancel and share views; all later network and image work starts from these
     * handlers.
     */
    private fun initView(){
        progressDialog = MyProgressDialog(this, R.style.ProgressDialog)

        imv_add_cover.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Checked on every tap, so permissions revoked in settings are asked for again;
                // when any is missing, the crop screen opens only from the permission callback.
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(
                        this@AXAddCollectionActivity)
                if (!isAllGranted) {
                    grantAll()
                } else {
                    getPhoto()
                }
            }
        })

        imv_cancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                finish()
            }
        })

        imv_share.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The raw text is compared with an empty string, so a title of only spaces passes
                // this check.
                if (et_title!!.text.toString().equals("")) {
                    Toast.makeText(this@AXAddCollectionActivity, "专辑名称不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    // Each response and failure callback below, including the nested create call,
                    // dismisses this dialog, so every network outcome closes it.
                    progressDialog.show()
                    if(photo_file != null){
                        // Upload step: the compressed file goes as multipart part "file" under its
                        // own file name, with the plain text part "collection-cover" alongside it.
                        val requestFile = RequestBody.create(MediaType.parse("image/*"), photo_file)

                        val body = MultipartBody.Part.createFormData("file",
                                photo_file!!.name, requestFile)

                        val user_id = RequestBody.create(MultipartBody.FORM, "collection-cover")

                        val service = MainApplication.instance.apiService
                        service.upload(body, user_id).enqueue(object : Callback<AXResponse<AXUploadResult>> {
                            override fun onResponse(call: Call<AXResponse<AXUploadResult>>?, response: Response<AXResponse<AXUploadResult>>?) {
                                // Only HTTP 200 continues; any other status closes the dialog
                                // without a message.
                                if (response!!.code() == 200) {
                                    // success is compared with true, so a null value counts as
                                    // failure and the server message is shown.
                                    if((response.body() as AXResponse<AXUploadResult>).success == true){
                                        // The uploaded file's URL becomes the cover address for
                                        // the create request, which chains the two calls.
                                        coverUrl = response.body()!!.data.url

                                        name = et_title!!.text.toString().trim()
                                        intro = et_discribe!!.text.toString().trim()
                                        // The signature joins cover URL, intro, then name; for
                                        // example "u", "i" and "n" give "uin". Its SHA-1 goes with
                                        // the request, so changing the order or the trimming
                                        // changes the hash the server receives.
                                        sign = coverUrl + intro + name

                                        val finalSign = Sha1Util.sha1(sign)

                                        MainApplication.instance.apiService.createCollection(coverUrl, name, intro, finalSign).enqueue(object : Callback<AXResponse<Any>> {
                                            override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                                                progressDialog.dismiss()
                                                if (response!!.code() == 200) {
                                                    if((response.body() as AXResponse<Any>).success == true){
                                                        // RESULT_OK tells the launching screen a collection
                                                        // was made, and the posted event asks listeners to
                                                        // reload the collection list.
                                                        setResult(Activity.RESULT_OK)
                                                        EventBus.getDefault().post(
                                                                BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, "loadData"))
                                                        finish()
                                                    }else{
                                                        ToastUtil.toastShort((response.body() as AXResponse<Any>).message)
                                                    }
                                                }
                                            }

                                            override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                                                Log.i("error", call.toString())
                                                progressDialog.dismiss()
                                            }
                                        })
                                    }else{
                                        progressDialog.dismiss()
                                        ToastUtil.toastShort((response.body() as AXResponse<AXUploadResult>).message)
                                    }
                                }else{
                                    progressDialog.dismiss()
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<AXUploadResult>>?, t: Throwable?) {
                                Log.i("error", call.toString())
                                progressDialog.dismiss()
                            }
                        })
                    }else{
                        // No cover was picked, so the create request goes out at once with an
                        // empty cover URL. The signature then covers only intro plus name; for
                        // example intro "Hi" and name "Trip" sign "HiTrip".
                        coverUrl = ""

                        // Unlike the upload path, title and intro are not trimmed here, so
                        // surrounding spaces become part of both the sent values and the
                        // signature.
                        name = et_title!!.text.toString()
                        intro = et_discribe!!.text.toString()
                        sign = coverUrl + intro + name

                        val finalSign = Sha1Util.sha1(sign)

                        val service = MainApplication.instance.apiService
                        service.createCollection(coverUrl, name, intro, finalSign).enqueue(object : Callback<AXResponse<Any>> {
                            override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                                progressDialog.dismiss()
                                // A non-200 status shows nothing, because the dialog was already
                                // dismissed on the line above.
                                if (response!!.code() == 200) {
                                    if((response.body() as AXResponse<Any>).success == true){
                                        setResult(Activity.RESULT_OK)
                                        // Both paths post the collections update event on
                                        // success.
                                        EventBus.getDefault().post(
                                                BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, "loadData"))
                                        finish()
                                    }else{
                                        ToastUtil.toastShort((response.body() as AXResponse<Any>).message)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                                Log.i("error", call.toString())
                                progressDialog.dismiss()
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Asks for storage read, storage write and camera in one request; the answer arrives in
     * onRequestPermissionsResult under MY_PERMISSION_REQUEST_CODE.
     */
    private fun grantAll() {
        ActivityCompat.requestPermissions(this@AXAddCollectionActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),
                MY_PERMISSION_REQUEST_CODE)
    }

    /**
     * Opens the cropper with guidelines and a fixed 1:1 aspect ratio; the result comes back in
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun getPhoto(){
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1,1)
                .start(this@AXAddCollectionActivity)
    }

    /**
     * While a view holds focus, a touch that reaches the activity hides the keyboard and returns
     * that call's result instead of passing the event on; super handles the touch only when
     * nothing is focused.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            return inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data intent is ignored entirely, even for the crop request code.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri

                // ignoreBy(100) leaves images under about 100 KB uncompressed. Luban reports
                // through the listener, so photo_file is set only once onSuccess fires, not when
                // this call returns.
                Luban.with(this@AXAddCollectionActivity).load(File(resultUri.path))
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener{
                            override fun onStart() {

                            }

                            // Stores the compressed file for upload and shows it as the cover
                            // preview; cropping again replaces both.
                            override fun onSuccess(file: File?) {
                                photo_file = file

                                crop_cover = BitmapFactory.decodeFile(file!!.path)
                                findViewById<ImageView>(R.id.imv_add_cover).setImageBitmap(crop_cover)
                            }

                            override fun onError(e: Throwable?) {
                                ToastUtil.toastShort("图片压缩失败")
                            }
                        })
                        .launch()
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastUtil.toastShort("裁剪图片出现错误")
            }
        }
    }
}
