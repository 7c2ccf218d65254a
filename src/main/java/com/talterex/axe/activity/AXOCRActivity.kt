/*
 * Lets the user pick and crop a photo, compress and shrink it, send it for text recognition, and
 * return the recognized text to the caller. Tapping the photo checks permissions; if any are
 * missing it requests them, and onRequestPermissionsResult continues to getPhoto. The crop
 * screen's result reaches onActivityResult, which compresses, decodes and scales the image into
 * bmpScaled and shows it. Tapping tv_ocr sends bmpScaled with accessToken, which is fetched on a
 * background thread in initData. The words that come back fill tv_ocr_result, and imv_share hands
 * that text back in the "CONTENT" extra.
 */
package com.talterex.axe.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.util.Log
import android.view.View

import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.model.InvokeParam
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.service.OcrAuthService
import com.talterex.axe.utils.FileUtils
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils
import com.talterex.axe.widget.MyProgressDialog

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talterex.axe.data.AXApiService

import java.io.File

import kotlinx.android.synthetic.main.activity_ax_orc.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 描述：Ocr识别
 */
class AXOCRActivity : AXBaseActivity() {

    private var takePhoto: TakePhoto? = null
    private var invokeParam: InvokeParam? = null
    /**
     * Holds the image's 0.1 scale.
     */
    private lateinit var crop_photo: Bitmap
    private var imageUri:Uri? = null
    private var photo_file: File? = null
    /**
     * Holds the result of the last permission check made when the photo was tapped.
     */
    var isAllGranted = false
    /**
     * Must match the code passed in grantAll, because onRequestPermissionsResult only acts on this
     * value.
     */
    internal var MY_PERMISSION_REQUEST_CODE = 1
    internal var BY_CAMERA = 1
    /**
     * Created in initData, so it exists before any click handler can show it.
     */
    lateinit var progressDialog: MyProgressDialog
    var bmpCompressed : Bitmap? = null
    /**
     * Stays null until a crop and compression succeed; the OCR click refuses to run while it is
     * null.
     */
    var bmpScaled : Bitmap? = null
    /**
     * An empty string means no token yet, and the OCR thread fetches a new one in that case.
     */
    var accessToken = ""

    /**
     * initData runs before initView so that the dialog and the token fetch are set up before any
     * listener can fire.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_orc)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        initData()
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle?) {

        super.onSaveInstanceState(outState)
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // getPhoto runs when no entry in grantResults is denied; any denial shows the settings
            // toast instead.
            MY_PERMISSION_REQUEST_CODE ->
                //如果请求被取消，那么结果数组就是空的。
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    //权限全部同意，获取照片
                    getPhoto()
                } else {
                    //权限被拒绝
                    ToastUtil.toastShort("请去设置中心打开相应权限！")
                }
        }
    }

    /**
     * Starts the token fetch early so that the first OCR tap can usually skip authentication; a
     * null result leaves the token empty.
     */
    private fun initData() {
        //初始化浮层
        progressDialog = MyProgressDialog(this, R.style.ProgressDialog)
        //创建线程
        var authTread : Thread = Thread(
            object : Runnable {
                override fun run() {
                    //执行在后台线程里的具体内容
                    accessToken = OcrAuthService.getAuth() ?: ""
                    Log.e("Thread", "执行run方法")
                }
            })
        authTread.start()//开始执行线程的业务逻辑
    }

    private fun initView() {
        // Re-checks permissions on every tap, because the user may have revoked them since the
        // last one.
        imv_ocr_photo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //检查权限
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this@AXOCRActivity)

                if (!isAllGranted) {
                    //权限未完全授权，开始申请权限
                    grantAll()
                } else {
                    //权限全部同意，获取照片
                    getPhoto()
                }
            }
        })

        //解析图片
        tv_ocr.setOnClickListener {
            //调用服务解析图片
            if (bmpScaled == null) {
                ToastUtil.toastShort("请选择图片")
            } else {

                progressDialog.show()
                // Authentication, building the client and encoding the image all run on this
                // thread, and enqueue then performs the call asynchronously.
                val ocrThread = Thread(
                    object : Runnable {
                        override fun run() {
                            //OCR鉴权
                            if (accessToken == "") {
                                accessToken = OcrAuthService.getAuth() ?: ""
                            }
                            //执行在后台线程里的具体内容
                            // 创建retrofit对象
                            val retrofit = Retrofit.Builder()
                                .baseUrl("https://aip.baidubce.com/rest/2.0/ocr/v1/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()
                            // 创建接口访问对象
                            val apiService = retrofit.create(AXApiService::class.java)

                            //解析图片
                            val img = FileUtils.bitmapToString(bmpScaled!!)

                            // The image sent is the scaled bitmap encoded by
                            // FileUtils.bitmapToString, not the original crop.
                            val call = apiService.ocr(accessToken, img)
                            call.enqueue(object : Callback<JsonObject> {
                                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                                    progressDialog?.dismiss()
                                    ToastUtil.toastShort("识别失败，请重试")
                                }

                                // On Android, Retrofit delivers these callbacks on the main
                                // thread, so the views can be updated here directly.
                                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                                    var stringBuilder = StringBuilder()
                                    // If the body or "words_result" is missing, the result text is
                                    // left unchanged, but the dialog is still dismissed below.
                                    response.body()?.get("words_result")?.let {
                                        for (value in it as JsonArray) {
                                            // toString on a JSON string keeps its quotes, so the
                                            // substring drops the first and last characters:
                                            // "\"abc\"" becomes abc. Lines are joined with no
                                            // separator, so ["ab","cd"] gives "abcd".
                                            var str = value.asJsonObject["words"].toString()
                                            str = str.substring(1, str.length - 1)
                                            stringBuilder.append(str)
                                        }
                                        tv_ocr_result.setText(stringBuilder.toString())
                                    }
                                    progressDialog?.dismiss()
                                }
                            })
                        }
                    })
                ocrThread.start()//开始执行线程的业务逻辑

            }
        }

        //取消事件
        imv_cancel.setOnClickListener {
            finish()
        }

        //完成事件
        imv_share.setOnClickListener {
            // Reuses the intent that started this activity as the result, adding the recognized
            // text under "CONTENT".
            val resultIntent : Intent = getIntent()
            resultIntent.putExtra("CONTENT", tv_ocr_result.text.toString())
            //设置返回数据
            this@AXOCRActivity.setResult(RESULT_OK,
                resultIntent
            )
            //关闭Activity
            this@AXOCRActivity.finish()
        }
    }

    private fun getPhoto() {
        // The cropped image comes back through onActivityResult.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)
    }

    /**
     * Storage and camera permissions are requested together under one code, so a single callback
     * decides whether to continue.
     */
    private fun grantAll() {
        //sdcard的读写权限
        ActivityCompat.requestPermissions(
            this, arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                //相机权限
                android.Manifest.permission.CAMERA
            ), MY_PERMISSION_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 203 is handled, and a null data intent is ignored.
        if (requestCode == 203) {
            data?.let {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri

                    val path = resultUri.getPath()

                    // Luban compresses the cropped file, skipping files below the ignoreBy
                    // threshold, and reports the outcome through the listener.
                    Luban.with(this).load(File(path)).ignoreBy(100)
                        .setCompressListener(object: OnCompressListener {
                            override fun onSuccess(file: File?) {
                                photo_file = file
                                val size = file!!.length()
                                bmpCompressed = BitmapFactory.decodeFile(file.getPath())

                                //缩放图片
                                bmpScaled = FileUtils.imageScale(bmpCompressed!!,800f)
                                imv_ocr_photo.setImageBitmap(bmpScaled)
                            }

                            override fun onStart() {

                            }

                            // On failure, bmpScaled keeps whatever image was chosen before.
                            override fun onError(e: Throwable?) {
                                ToastUtil.toastShort("图片压缩失败")
                            }

                        }).launch()
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    ToastUtil.toastShort("裁剪图片出现错误")
                }
            }
        }
    }
}
