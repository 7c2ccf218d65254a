/*
 * Lets the user pick, crop and compress a cover image for a new topic, and hands publishing off to
 * a separate share listener. Tapping either cover view checks permissions. If any are missing it
 * requests storage and camera access; otherwise it opens a 4:3 cropper. The cropped file is
 * compressed, then stored in coverFile and shown in imv_cover, which replaces the add placeholder.
 * AXReleaseTopicShareClickListener reads coverFile and progressDialog straight from this activity,
 * so both act as shared state, and progressDialog must be set in initView before sharing can run.
 */
package com.talterex.axe.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.ActivityCompat
import android.view.View
import android.widget.ImageView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils
import com.talterex.axe.widget.MyProgressDialog
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class AXReleaseTopicActivity : AXBaseActivity() {


    /**
     * Request code shared by grantAll and onRequestPermissionsResult; only permission results
     * carrying this code are handled.
     */
    internal var MY_PERMISSION_REQUEST_CODE = 1
    /**
     * Refreshed on every cover tap, so a permission revoked in settings is noticed on the next
     * tap.
     */
    var isAllGranted: Boolean = false

    var bmpCompressed: Bitmap? = null

    /**
     * Stays null until a compression succeeds, and the share listener refuses to upload while it
     * is null; a failed compression leaves any earlier cover in place.
     */
    var coverFile: File? = null

    /**
     * Assigned in initView; the share listener shows it and the upload callback dismisses it, so
     * touching it before onCreate runs throws.
     */
    lateinit var progressDialog: MyProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_releaseTopicPage")
        setContentView(R.layout.activity_ax_release_topic)
        MyStatusBarUtils.setImmersiveStatusBar(this, findViewById<ConstraintLayout>(R.id.toolbar))
        initView()
    }

    private fun initView() {
        progressDialog = MyProgressDialog(this, R.style.ProgressDialog)
        // The placeholder and the displayed cover start the same flow, so tapping an already
        // chosen cover replaces it.
        findViewById<ImageView>(R.id.imv_add_cover).setOnClickListener { v ->
            isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this@AXReleaseTopicActivity)
            if (!isAllGranted) {
                // 申请文件读写、拍照权限
                grantAll()
            } else {
                getPhoto()
            }
        }

        findViewById<ImageView>(R.id.imv_cover).setOnClickListener { v ->
            isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this@AXReleaseTopicActivity)
            if (!isAllGranted) {
                // 申请文件读写、拍照权限
                grantAll()
            } else {
                getPhoto()
            }
        }

        // The listener gets this activity so it can read the form fields, coverFile and
        // progressDialog at tap time.
        findViewById<ImageView>(R.id.imv_share).setOnClickListener(AXReleaseTopicShareClickListener(this))

        findViewById<ImageView>(R.id.imv_cancel).setOnClickListener {
            finish()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            var isAllGranted_res = true
            // The picker opens only if no entry is denied; an empty grantResults array leaves the
            // flag true and also opens it.
            for (grantResult in grantResults) {
                // 判断是否所有的权限都已经授予了
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted_res = false
                    break
                }
            }
            if (isAllGranted_res) {
                getPhoto()
            } else {
                ToastUtil.toastShort("请去设置中心打开相应权限！")
            }
        }
    }

    private fun getPhoto() {
        // The cropped image comes back through onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(4, 3)
                .start(this)
    }

    fun grantAll() {
        // All three permissions are asked for in one request; the answer arrives in
        // onRequestPermissionsResult under MY_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // With no data intent the result is ignored, and neither success nor error is
            // reported.
            if (data != null) {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    val path = resultUri.path
                    Luban.with(this)
                            .load(File(path))
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(file: File?) {
                                    // The compressed file, not the bitmap, is what gets uploaded;
                                    // the bitmap is only decoded for display.
                                    coverFile = file
                                    bmpCompressed = BitmapFactory.decodeFile(file!!.path)
                                    findViewById<ImageView>(R.id.imv_cover).setImageBitmap(bmpCompressed)
                                    // Swapping visibility hides the add placeholder, leaving the
                                    // chosen cover as the tap target for picking again.
                                    findViewById<ImageView>(R.id.imv_cover).visibility = (View.VISIBLE)
                                    findViewById<ImageView>(R.id.imv_add_cover).visibility = (View.GONE)
                                }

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
