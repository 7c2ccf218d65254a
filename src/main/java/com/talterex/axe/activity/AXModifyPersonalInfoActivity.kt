/*
 * Lets the signed-in user edit their profile: editable copies of each field are seeded from
 * APPConstants.userInfo, shown on screen, and changed through dialogs, pickers or another screen
 * when a row is tapped. Each edit writes one local field and calls updateProfile, which sends all
 * copies to apiService.updateProfile. On success it refreshes the matching label, refetches the
 * profile into APPConstants.userInfo and posts USER_INFO_UPDATED_EVENT, which onEvent answers by
 * running initView again. Avatar changes go from gallery pick through an optional permission
 * request and a crop to uploadImage, which then does the same refetch. Region choices come back as
 * REGION_SELECTED_EVENT over EventBus, so registration must last from onCreate to onDestroy.
 */
package com.talterex.axe.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.theartofdev.edmodo.cropper.CropImage
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.FileUtils
import com.talterex.axe.utils.FormatCheckUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.RegionSelector
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_modify_peronal_info.*

import java.io.File
import java.nio.charset.Charset
import java.util.Calendar

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXModifyPersonalInfoActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Each of these holds the value sent on the next updateProfile call. Every call sends all of
     * them, so the request always carries the full set even though each edit changes only one. The
     * initializers force-unwrap APPConstants.userInfo, so it must be non-null when the activity is
     * constructed.
     */
    var nickName: String? = APPConstants.userInfo!!.nickname
    var qq: String? =APPConstants.userInfo!!.qq
    var wechat: String? =APPConstants.userInfo!!.wechat
    var email: String? =APPConstants.userInfo!!.email
    var birthday: String? =APPConstants.userInfo!!.birthday
    var region: String? =APPConstants.userInfo!!.region
    var intro: String? =APPConstants.userInfo!!.intro
    var avartar: String? =APPConstants.userInfo!!.avatar

    /**
     * Holds "male", "female" or whatever the server stored; the gender dialog preselects index 0
     * only for "male".
     */
    var gender: String? =APPConstants.userInfo!!.gender

    /**
     * Order matches the dialog index: 0 becomes "male" and 1 becomes "female" in onClick.
     */
    var items: Array<String> = arrayOf("男", "女")

    /**
     * Passed to requestPermissions in pickFromGallery and matched again in
     * onRequestPermissionsResult.
     */
    var REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101
    /**
     * Assigned only when the picked image needs read permission, then read back when request 201
     * is answered to start cropping.
     */
    lateinit var mCropImageUri: Uri
    /**
     * Name of the scaled avatar under FileUtils.TEMP_PATH; each upload writes this name and then
     * reads the same path back.
     */
    var IMAGE_NAME = "AvatarCropImage.jpg"
    /**
     * Shared by initView: caches in memory and on disk, applies EXIF orientation, and decodes as
     * RGB_565.
     */
    var options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this,"open_editUserInfoPage")
        setContentView(R.layout.activity_modify_peronal_info)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        // Registered before any edit can happen, so REGION_SELECTED_EVENT and
        // USER_INFO_UPDATED_EVENT reach onEvent; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        initView()

        // The avatar image has its own listener, which does the same thing as tapping
        // layout_avatar in onClick.
        imv_avatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pickFromGallery()
            }
        })

        imv_back.setOnClickListener(this)
        layout_avatar.setOnClickListener(this)
        layout_nick_name.setOnClickListener(this)
        layout_gender.setOnClickListener(this)
        layout_birth.setOnClickListener(this)
        layout_region.setOnClickListener(this)
        layout_mobile.setOnClickListener(this)
        layout_email.setOnClickListener(this)
        layout_intro.setOnClickListener(this)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Fills every label from APPConstants.userInfo rather than from the local copies, so after a
     * refetch the screen shows what the server returned. Runs from onCreate and on each
     * USER_INFO_UPDATED_EVENT.
     */
    private fun initView() {
        tv_nick_name.text = APPConstants.userInfo!!.nickname
        tv_birth.text = APPConstants.userInfo!!.birthday
        tv_region.text = APPConstants.userInfo!!.region
        tv_mobile.text = APPConstants.userInfo!!.mobile
        tv_email.text = APPConstants.userInfo!!.email
        tv_intro.text = APPConstants.userInfo!!.intro

        // Any value other than "male" or "female", null included, shows the not-set label.
        when(APPConstants.userInfo!!.gender){
            "male" ->{
                tv_gender.text = "男"
            }
            "female" ->{
                tv_gender.text = "女"
            }
            else ->{
                tv_gender.text = "未设置"
            }
        }

        val imageLoader = ImageLoader.getInstance()
        imageLoader.displayImage(APPConstants.userInfo!!.avatar, imv_avatar, options)
    }

    @SuppressLint("NewApi")
    fun pickFromGallery() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_READ_ACCESS_PERMISSION)
                return
            }

        }

        CropImage.startPickImageActivity(this)
    }

    /**
     * Only grantResults[0], the first permission requested, decides whether to continue. An empty
     * array, as when the request is interrupted, takes the cancel branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_STORAGE_READ_ACCESS_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.startPickImageActivity(this)
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show()
            }
        }
        // 201: read permission requested before cropping the picked image
        if (requestCode == 201) {
            if (mCropImageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Unlike the direct path below, cropping started after this grant does not call
                // setFixAspectRatio.
                CropImage.activity(mCropImageUri)
                        .start(this)
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show()
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200: image picked, 203: crop finished, 204: crop failed
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {

            // Resolves the picked image from data. If the library says reading that URI needs
            // storage permission, the URI is kept and cropping waits for request 201; otherwise
            // cropping starts here.
            val imageUri = CropImage.getPickImageResultUri(this, data)
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 201)
            } else {
                CropImage.activity(imageUri)
                        .setFixAspectRatio(true)
                        .start(this)
            }
        } else if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // Shows the cropped image at once, before the upload completes. The view keeps it
                // even if the upload fails.
                val resultUri = result.uri
                imv_avatar.setImageURI(resultUri)
                uploadImage(resultUri)
            } else if (resultCode == 204) {
                val error = result.error
                Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
            }

        }
    }

    /**保存截取的头像并上传*/
    fun uploadImage(uri: Uri) {
        // Decodes the full bitmap from the cropped URI and scales it with filtering to exactly
        // 400×400, so any aspect ratio is forced into that square.
        val bm = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(this.contentResolver, uri), 400, 400, true)


        // The path is rebuilt by plain string concatenation, so it names the saved file only if
        // TEMP_PATH ends with a separator.
        FileUtils.saveAsJPEG(bm, FileUtils.TEMP_PATH, IMAGE_NAME)
        val file = File(FileUtils.TEMP_PATH + IMAGE_NAME)
        val filename = file.name
        Log.d("filename", filename)
        val reqFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        MainApplication.getInstance().apiService.updateAvatar(body)
                .enqueue(object : Callback<AXResponse<Any>> {
                    override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                        // The profile refetch runs only on HTTP 200 with success true. Error
                        // codes, unsuccessful bodies and network failures end here with no
                        // message.
                        if (response!!.code() == 200) {
                            val body = response.body() as AXResponse<Any>
                            if (body.success) {
                                MainApplication.getInstance().apiService.profile
                                        .enqueue(object : Callback<AXResponse<AXUser>> {
                                            override fun onResponse(call: Call<AXResponse<AXUser>>, response: Response<AXResponse<AXUser>>) {
                                                if (response.code() == 200) {
                                                    val loginResp = response.body()!!
                                                    if (loginResp.success) {
                                                        // Replaces the global user and posts
                                                        // USER_INFO_UPDATED_EVENT, which brings this screen
                                                        // back through initView and reaches any other
                                                        // subscriber.
                                                        APPConstants.userInfo = loginResp.data
                                                        EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, null))

                                                    } else {

                                                        ToastUtil.toastShort(loginResp.message)
                                                    }
                                                }
                                            }

                                            override fun onFailure(call: Call<AXResponse<AXUser>>, t: Throwable) {
                                            }
                                        })
                            }

                        }
                    }

                    override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                    }
                })

    }

    /**
     * Matches the clicked view against each row. imv_avatar is not listed because it has its own
     * listener.
     */
    override fun onClick(v: View?) {
        when(v){
            imv_back->{
                 this.finish()
            }
            layout_avatar->{
                //修改头像
                pickFromGallery()
            }
            layout_nick_name->{
                ShowDialog("昵称")
            }
            layout_gender->{
                // gender "male" gives index 0; "female", null or any other value gives 1.
                val index = if(gender == "male")
                {
                    0
                }else{
                    1
                }
                QMUIDialog.CheckableDialogBuilder(this)
                        .setCheckedIndex(index)
                        .addItems(items) { dialog, which ->
                            if (which == 0) {
                                gender = "male"
                            } else {
                                gender = "female"
                            }
                            // gender is set before the request, so updateProfile sends the new
                            // choice, and the "性别" branch then redraws tv_gender from it.
                            updateProfile("性别")
                            dialog.dismiss()
                        }
                        .show()
            }
            layout_region->{
                RegionSelector.showPickerView(this)
            }
            layout_birth->{
                val calendar = Calendar.getInstance()
                // Calendar months are 0-based, so this opens the picker on 1 January 2000 rather
                // than on the stored birthday.
                calendar.set(2000, 0, 1)
                DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                        // month arrives 0-based and is padded to two digits: picking 5 March 1990
                        // gives month 2 and dayOfMonth 5, which becomes "1990-03-05".
                        var m :String = (month + 1).toString()
                        var d: String = dayOfMonth.toString()
                        if(month+1 < 10) m = "0" + (month + 1)
                        if(dayOfMonth < 10) d = "0" + dayOfMonth
                        birthday = year.toString() + "-" + m + "-" + d
                        updateProfile("生日")
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()

            }
            layout_email->{
                ShowDialog("邮箱")
            }
            layout_intro->{
                ShowDialog("个性签名")
            }

            layout_mobile->{
               // The mobile number is not edited here. tv_mobile changes only when initView runs
               // again after a USER_INFO_UPDATED_EVENT.
               startActivity(Intent(this, AXBindMobileActivity::class.java))
            }
        }
    }

    /**
     * Opens one text dialog for nickname, email or intro. type is both the title suffix and the
     * key that picks the field, so it must equal one of the three strings in the when below.
     */
    fun ShowDialog(type: String){
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("修改" + type)
                .setPlaceholder("请输入" + type)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", QMUIDialogAction.ActionListener { dialog, index -> dialog.dismiss() })
                .addAction("确定", object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {
                        val  strValue = builder.editText.text.toString()
                        when(type){
                            "昵称" -> {
                                nickName = strValue
                                // The limit counts UTF-8 bytes, not characters: 11 Chinese
                                // characters take 33 bytes and are refused, while 32 ASCII letters
                                // pass. On refusal the local copy goes back to the stored value,
                                // so later requests do not send it.
                                val nickNameLength = nickName?.toByteArray(Charset.forName("utf-8"))
                                if (nickNameLength!!.size > 32) {
                                    ToastUtil.toastShort("昵称长度不能超过32")
                                    nickName = APPConstants.userInfo!!.nickname
                                }else{
                                    updateProfile("昵称")
                                }
                            }
                            "邮箱" -> {
                                email = strValue
                                Log.e("isEmail", FormatCheckUtil.isEmail(email).toString())
                                // Invalid input is handled the same way: the email copy is
                                // restored from the stored profile and no request is sent.
                                if (!FormatCheckUtil.isEmail(email)) {
                                    ToastUtil.toastShort("邮箱格式不正确")
                                    email = APPConstants.userInfo!!.email
                                }else{
                                    updateProfile("邮箱")
                                }
                            }
                            "个性签名"->{
                                // The intro is not checked, so an empty entry is sent as an empty
                                // string.
                                intro = strValue
                                updateProfile("个性签名")
                            }
                        }
                        // The dialog closes whichever branch ran, including after a refused
                        // nickname or email.
                        dialog.dismiss()
                    }
                })
                .show()
    }

    /**
     * Sends every local field, not just the changed one; type only selects which label to redraw
     * on success. A type with no branch, such as "性别" or "地区", still triggers the refetch.
     */
    fun updateProfile(type: String) {//修改信息
        MainApplication.getInstance().apiService.updateProfile(nickName, qq, wechat, email, birthday, gender, region, intro)
                .enqueue(object : Callback<AXResponse<Any>> {
                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                        ToastUtil.toastShort("修改失败")
                    }

                    override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                        if (response.code() == 200) {
                            val updateResp = response.body()!!
                            if (updateResp.success) {
                                // The label is redrawn from the local copy at once. The refetch
                                // below then updates APPConstants.userInfo, and the event it posts
                                // makes initView overwrite the labels with server values.
                                when(type){
                                    "性别" ->{
                                        when(gender){
                                            "male" ->{
                                                tv_gender.text = "男"
                                            }
                                            "female" ->{
                                                tv_gender.text = "女"
                                            }
                                            else ->{
                                                tv_gender.text = "未设置"
                                            }
                                        }
                                    }
                                    "昵称" ->{
                                        tv_nick_name.text = nickName
                                    }
                                    "地区" ->{
                                        tv_region.text = region
                                    }
                                    "生日" ->{
                                        tv_birth.text = birthday
                                    }
                                    "邮箱" ->{
                                        tv_email.text = email
                                    }
                                    "个性签名" ->{
                                        tv_intro.text = intro
                                    }
                                }
                                MainApplication.getInstance().apiService.profile
                                        .enqueue(object : Callback<AXResponse<AXUser>> {
                                            override fun onResponse(call: Call<AXResponse<AXUser>>, response: Response<AXResponse<AXUser>>) {
                                                if (response.code() == 200) {
                                                    val loginResp = response.body()!!
                                                    if (loginResp.success) {
                                                        APPConstants.userInfo = loginResp.data
                                                        EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, null))

                                                    } else {

                                                        ToastUtil.toastShort(loginResp.message)
                                                    }
                                                }
                                            }

                                            override fun onFailure(call: Call<AXResponse<AXUser>>, t: Throwable) {
                                            }
                                        })
                            } else {
                                ToastUtil.toastShort(updateResp.message)
                                // Of the local copies, only email is restored here, whatever type
                                // was edited.
                                email = APPConstants.userInfo!!.email
                            }
                        }
                    }
                })
    }

    @Subscribe
    public fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            EventUtil.REGION_SELECTED_EVENT ->{
                region = event.data as String
                updateProfile("地区")
            }
            EventUtil.USER_INFO_UPDATED_EVENT ->{
                // Redraws every label from the refreshed global profile, including after edits
                // made by other screens that post the same event.
                initView()
            }
        }

    }
}
