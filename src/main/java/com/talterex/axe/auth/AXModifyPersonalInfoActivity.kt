/*
 * This screen shows the logged-in user's profile and lets the user edit one field at a time, then
 * sends the whole profile to the server. On creation it fills the labels from the stored login
 * user and copies that user's fields into mutable properties that act as a working copy. Each
 * tapped row opens a dialog that changes one property and calls updateProfile with a label naming
 * the field. On success, that label's view is refreshed, the profile is fetched again and stored
 * in AppGlobal, and a user_info_updated_event is posted, which this activity's own onEvent
 * receives to redraw everything. Avatar changes go to a separate route, while a pick-and-crop
 * result arriving here is previewed and uploaded by uploadImage.
 */
package com.talterex.axe.auth

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.dialog.AXSelectBirthdayDialog
import com.talterex.axe.auth.dialog.AXSelectProfessionDialog
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.callback.AXResultCallback
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.utils.RegionSelector
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityModifyPeronalInfoBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * Acts as its own click listener for every editable row and the back button; the avatar image gets
 * a separate lambda listener that leads to the same route.
 */
class AXModifyPersonalInfoActivity : AXBaseActivity<ActivityModifyPeronalInfoBinding>(),
    View.OnClickListener {

    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getImmersionTitleBarId() = com.talterex.axe.R.id.toolbar
    override fun getBindingInflater(): (LayoutInflater) -> ActivityModifyPeronalInfoBinding =
        ActivityModifyPeronalInfoBinding::inflate
    /**
     * Working copy of the profile. updateProfile sends all of these together, so a field left
     * unloaded by initUserInfo would be passed as null along with the edited one.
     */
    var userName: String? = null
    var nickName: String? = null
    var qq: String? = null
    var wechat: String? = null
    var email: String? = null
    var birthday: String? = null
    var gender: String? = null
    var region: String? = null
    var intro: String? = null
    var avartar: String? = null
    var professional: String? = null

    /**
     * The order matters: the gender dialog maps index 0 to male, 1 to female and 2 to the secret
     * flag.
     */
    var items = arrayOf("男", "女", "保密")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_editUserInfoPage")
        // Paired with the unregister in onDestroy; without that, events would keep reaching
        // onEvent after the activity is gone.
        EventBus.getDefault().register(this@AXModifyPersonalInfoActivity)
        // initView fills the labels and initUserInfo fills the working fields; both read the
        // stored login user and do nothing when there is none.
        initView()
        initUserInfo()
        initBadge()
        binding.imvAvatar.setOnClickListener {
            pickFromGallery()
        }
        binding.imvBack.setOnClickListener(this)
        binding.layoutAvatar.setOnClickListener(this)
        binding.layoutNickName.setOnClickListener(this)
        binding.layoutGender.setOnClickListener(this)
        binding.layoutBirth.setOnClickListener(this)
        binding.layoutRegion.setOnClickListener(this)
        binding.layoutEmail.setOnClickListener(this)
        binding.layoutIntro.setOnClickListener(this)
        binding.layoutUserName.setOnClickListener(this)
        binding.layoutProfessional.setOnClickListener(this)

    }


    /**
     * Binds the gender and birthday badges to their label views; the login user is read only as a
     * guard, so no badges are created when nobody is logged in.
     */
    private fun initBadge() {
        val user = AXUserManager.getLoginUser() ?: return
        BadgeManager2.createBadgeView(this, "MineEditGender")
            .bindTarget(binding.tvGenderBadge)
            .setBadgeGravity(Gravity.CENTER)
        BadgeManager2.createBadgeView(this, "MineEditBirthday")
            .bindTarget(binding.tvBirthBadge)
            .setBadgeGravity(Gravity.CENTER)
    }

    /**
     * Resets the working copy from the stored user, replacing any unsent edits. The profession
     * field is read from the user's position property.
     */
    fun initUserInfo() {

        val user = AXUserManager.getLoginUser() ?: return
        userName = user.username
        nickName = user.nickname
        qq = user.qq
        wechat = user.wechat
        email = user.email
        birthday = user.birthday
        region = user.region
        intro = user.intro
        avartar = user.avatar
        gender = user.gender
        professional = user.position

    }

    /**
     * Labels are drawn from the stored user, not from the working fields, so they show what was
     * last saved or fetched.
     */
    private fun initView() {
        binding.tvTitle.inTypeFaceSong()
        val user = AXUserManager.getLoginUser() ?: return

        binding.tvUserName.setText(user.username)
        binding.tvNickName.setText(user.nickname)
        if (!user.birthday.isNullOrEmpty()) binding.tvBirth.setText(
            user.birthday ?: "未设置"
        ) else binding.tvBirth.setText("未设置")
        binding.tvRegion.setText(user.region ?: "未设置")
        binding.tvEmail.setText(user.email)
        binding.tvIntro.setText(user.intro)

        // The global secret flag overrides the stored gender. Otherwise only "male" and "female"
        // map to a label, and any other value, including null, shows the not-set text.
        if (AppGlobal.get<Boolean>(GlobalKeys.GENDER_IS_SECRET) == true) {
            binding.tvGender.setText("保密")
        } else {
            if (user.gender == "male") {
                binding.tvGender.setText("男")
            } else if (user.gender == "female") {
                binding.tvGender.setText("女")
            } else {
                binding.tvGender.setText("未设置")
            }
        }
        if (!user.position.isNullOrEmpty()) binding.tvProfessional.setText(
            user.position ?: "未设置"
        ) else binding.tvProfessional.setText("未设置")

        binding.imvAvatar.loadImage(user.avatar)
        // The pendant image loads only when the whole chain down to transparent_cover is present,
        // while its visibility depends only on avatar_pendant being non-null.
        user.avatar_pendant?.eProp?.transparent_cover?.let {
            binding.imvAvatarPendant.loadImage(it, 100.dp, 100.dp)
        }
        binding.imvAvatarPendant.isShow(user.avatar_pendant != null)
    }

    /**
     * Asks the user manager for fresh stats every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AXUserManager.getStats()
    }


    var REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101
    var IMAGE_NAME = "AvatarCropImage.jpg"

    /**
     * Despite its name, this opens the avatar editing route and passes the current avatar URL with
     * isMe set to true. It does nothing when no user is logged in.
     */
    fun pickFromGallery() {
        val user = AXUserManager.getLoginUser() ?: return
        ARouter.getInstance().build("/axe/editUserAvatar")
            .withString("avatarImageUrl", user.avatar)
            .withBoolean("isMe", true)
            .navigation()

    }

    /**
     * Holds the picked image across the asynchronous permission request; it is assigned just
     * before the request and read only in onGranted.
     */
    lateinit var mCropImageUri: Uri

    /**
     * Two stages: a picker result starts a crop activity with a fixed aspect ratio, and the crop
     * result is previewed and uploaded. Other request codes are left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            val imageUri = CropImage.getPickImageResultUri(this, data)

            // When reading the picked URI needs storage access, the PHOTO permission group is
            // requested before cropping.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // Ask for photo access first; cropping starts once it is granted
                mCropImageUri = imageUri!!

                PermissionManager.instance.request(arrayOf(PermissionGroup.PHOTO),
                    object : RequestPermissionsCallback() {
                        override fun onGranted() {
                            CropImage.activity(mCropImageUri)
                                .setFixAspectRatio(true)
                                .start(this@AXModifyPersonalInfoActivity)
                        }

                        // On refusal, a PermissionDialog is shown; its action opens the permission
                        // request screen for the permissions still missing.
                        override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                            PermissionDialog(
                                this@AXModifyPersonalInfoActivity,
                                PermissionGroup.PHOTO
                            ) {
                                PermissionManager.instance.startPermissionRequestActivity(
                                    needGrantingPermissions
                                )
                            }.show()
                        }
                    })
            } else {
                CropImage.activity(imageUri)
                    .setFixAspectRatio(true)
                    .start(this)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    // The preview shows the local cropped file right away, before the upload
                    // finishes.
                    binding.imvAvatar.setImageURI(resultUri)
                    uploadImage(resultUri!!)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    fun uploadImage(uri: Uri) {
        val path = uri.path ?: return
        val avatar = File(path)
        val requestFile: RequestBody =
            RequestBody.create("image/*".toMediaTypeOrNull(), avatar)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", avatar.name, requestFile)
        MainApplication.instance.getApiService().updateAvatar(body).enqueue(object :
            AXRetrofitCallback<AXResponse<Any>>() {
            override fun onRspCode2000(rsp: AXResponse<Any>) {
                MainApplication.instance.getApiService().getProfile()
                    .enqueue(object :
                        AXRetrofitCallback<AXResponse<AXUser>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                            val axUser: AXUser = rsp.data
                            if (AXUserManager.getLoginUser() != null) {
                                // The fetched user replaces the stored one, so the mainAccountUuid
                                // of the current login user is copied onto it first to keep that
                                // value.
                                axUser.mainAccountUuid =
                                    AXUserManager.getLoginUser()!!.mainAccountUuid
                            }
                            AppGlobal.put(GlobalKeys.USER, axUser)
                            // onEvent receives this and calls initView, so the labels and the
                            // avatar are redrawn from the newly stored user.
                            EventBus.getDefault().post(
                                BaseMessageEvent(
                                    "user_info_updated_event", null
                                )
                            )
                        }
                    })
            }
        })
    }

    /**
     * Dispatches by comparing the clicked view with the bound views. Text fields share ShowDialog,
     * while gender, birthday, region and profession each use their own picker.
     */
    override fun onClick(view: View?) {
        if (view == binding.imvBack) {
            finish()
        } else if (view == binding.layoutAvatar) {
            pickFromGallery()
        } else if (view == binding.layoutUserName) {
            ShowDialog("ID")
        } else if (view == binding.layoutNickName) {
            ShowDialog("昵称")
        } else if (view == binding.layoutGender) {
            // Preselects the current choice. With the secret flag set the index is 2. Otherwise
            // "male" gives 0 and "female" gives 1, and any other gender, such as null, stays at 0,
            // so "男" appears checked.
            var checkedIndex = 0

            if (AppGlobal.get<Boolean>(GlobalKeys.GENDER_IS_SECRET) == true) {
                checkedIndex = 2
            } else if (gender.equals("male")) {
                checkedIndex = 0
            } else if (
                gender.equals("female")
            ) {
                checkedIndex = 1
            }
            val dialog: QMUIDialog.CheckableDialogBuilder =
                QMUIDialog.CheckableDialogBuilder(this)
                    .setCheckedIndex(checkedIndex)
                    .addItems(items) { dialog, which ->
                        when (which) {
                            0 -> {
                                gender = "male"
                                AppGlobal.put(
                                    GlobalKeys.GENDER_IS_SECRET,
                                    false
                                )
                            }
                            1 -> {
                                gender = "female"
                                AppGlobal.put(
                                    GlobalKeys.GENDER_IS_SECRET,
                                    false
                                )
                            }
                            // Choosing secret leaves the gender property untouched and only sets
                            // the flag, which updateProfile turns into an empty value. It also
                            // marks the gender badge as already shown.
                            2 -> {
                                AppGlobal.put(GlobalKeys.GENDER_IS_SECRET, true)
                                BadgeManager2.hasShowForFirstTime("MineEditGender")
                            }
                        }
                        // Runs for any choice, even one equal to the current value, and the flag
                        // above is written before the request is sent.
                        updateProfile("性别")
                        dialog.dismiss()
                    }
            dialog.show()
        } else if (view == binding.layoutBirth) {
            // The dialog gets the current birthday, or an empty string if there is none, and
            // returns the picked date as it. The new value is stored and sent only after the
            // confirmation alert is accepted; cancel changes nothing.
            val selectBirthdayDialog = AXSelectBirthdayDialog(birthday ?: "") {
                AlertDialog.Builder(this)
                    .setMessage("确认修改生日吗？(只能修改一次请谨慎修改)")
                    .setPositiveButton("确认") { dialog, which ->
                        birthday = it
                        updateProfile("生日")
                    }.setNegativeButton("取消") { dialog, which ->

                    }.create().show()
            }
            selectBirthdayDialog.show(supportFragmentManager, "dialog")

        } else if (view == binding.layoutRegion) {

            // The success flag is not checked; data is stored as given, null included, and sent.
            RegionSelector.showPickerView(this, object : AXResultCallback<String>() {
                override fun onResult(success: Boolean, data: String?) {
                    region = data
                    updateProfile("地区")
                }

            })
        } else if (view == binding.layoutEmail) {
            ShowDialog("邮箱")
        } else if (view == binding.layoutIntro) {
            ShowDialog("个性签名")
        } else if (view == binding.layoutProfessional) {
            // The picked profession replaces the working value and is sent immediately.
            AXSelectProfessionDialog {
                professional = it
                updateProfile("职业")
            }.show(supportFragmentManager, "dialog")
        }
    }

    /**
     * The type label selects the default text, placeholder and validation. It must match the
     * labels used in onClick and updateProfile exactly, because updateProfile uses it to decide
     * which view to refresh.
     */
    fun ShowDialog(type: String) {
        val builder: QMUIDialog.EditTextDialogBuilder =
            QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("修改$type")
            .setDefaultText(
                when (type) {
                    "昵称" -> nickName
                    "ID" -> userName
                    "个性签名" -> intro
                    "邮箱" -> email
                    else -> ""
                }
            )
            .setPlaceholder(
                if (type == "ID") "请输入字母、数字和下划线的组合"
                else "请输入$type"
            )
            .setInputType(InputType.TYPE_CLASS_TEXT)
            .addAction(
                "取消"
            ) { dialog, index -> dialog.dismiss() }
            .addAction(
                "确定"
            ) { dialog, index ->
                val text = builder.editText.text.toString()
                // Accepted input updates the working field, sends the profile and closes the
                // dialog. Rejected input shows a toast and keeps the dialog open for correction.
                when (type) {
                    "昵称" -> {
                        // Length counts UTF-16 chars: 12 characters are accepted and 13 are
                        // rejected. ID and signature text are accepted as typed, even when empty.
                        if (text?.length!! > 12) {
                            ToastUtils.showShort("昵称长度不能超过12个字")
                        } else {
                            nickName = text
                            updateProfile("昵称")
                            dialog.dismiss()
                        }
                    }
                    "ID" -> {
                        userName = text
                        updateProfile("ID")
                        dialog.dismiss()
                    }
                    "个性签名" -> {
                        intro = text
                        updateProfile("个性签名")
                        dialog.dismiss()
                    }
                    "邮箱" -> {
                        // Email is checked with FormatUtil.isEmail before it is stored.
                        if (!FormatUtil.isEmail(text)) {
                            ToastUtils.showShort("邮箱格式不正确")
                        } else {
                            email = text
                            updateProfile("邮箱")
                            dialog.dismiss()
                        }

                    }
                }
            }
            .show()
    }

    /**
     * Sends the full working copy on every edit; the type label only chooses which view is updated
     * once the request succeeds.
     */
    fun updateProfile(type: String) {
        // A secret gender is sent as an empty value
        val sex =
            if (AppGlobal.get<Boolean>(GlobalKeys.GENDER_IS_SECRET) == true) ""
            else gender

        MainApplication.instance.getApiService().updateProfile(
            userName,
            nickName,
            qq,
            wechat,
            email,
            birthday,
            sex,
            region,
            intro,
            professional,
        )
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // Only the edited field's label changes here; for example, "邮箱" refreshes only
                    // tvEmail. The other views are redrawn later through the event posted after
                    // the profile fetch.
                    when (type) {
                        "地区" -> binding.tvRegion.setText(region)
                        "生日" -> binding.tvBirth.setText(birthday)
                        "性别" -> if (AppGlobal.get<Boolean>(GlobalKeys.GENDER_IS_SECRET) == true) {
                            binding.tvGender.setText("保密")
                        } else if (gender == "male") {
                            binding.tvGender.setText("男")
                        } else if (gender == "female") {
                            binding.tvGender.setText("女")
                        } else {
                            binding.tvGender.setText("未设置")
                        }
                        "昵称" -> binding.tvNickName.setText(nickName)
                        "个性签名" -> binding.tvIntro.setText(intro)
                        "ID" -> binding.tvUserName.setText(userName)
                        "邮箱" -> binding.tvEmail.setText(email)
                        "职业" -> binding.tvProfessional.setText(professional)
                    }

                    MainApplication.instance.getApiService().getProfile()
                        .enqueue(object :
                            AXRetrofitCallback<AXResponse<AXUser>>() {
                            override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                                val axUser: AXUser = rsp.data
                                if (AXUserManager.getLoginUser() != null) {
                                    axUser.mainAccountUuid =
                                        AXUserManager.getLoginUser()!!.mainAccountUuid
                                }
                                AppGlobal.put(GlobalKeys.USER, axUser)
                                // Both badges are refreshed after the new profile is stored, so
                                // they reflect the updated gender and birthday.
                                BadgeManager2.refreshBadge("MineEditGender")
                                BadgeManager2.refreshBadge("MineEditBirthday")
                                EventBus.getDefault().post(
                                    BaseMessageEvent(
                                        "user_info_updated_event", null
                                    )
                                )
                            }
                        })

                }

                // On failure the working fields are reloaded from the stored user, so the edit is
                // dropped. The labels still show the old values because they were not changed.
                override fun onFail(call: Call<AXResponse<Any>>, t: Throwable?) {
                    initUserInfo()
                }
            })


    }

    /**
     * Both event types redraw the labels from the stored user; the working fields are not reloaded
     * here.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "user_info_updated_event") {
            initView()
        } else if (event.type == "stats_update_event") {
            initView()
        }
    }

    /**
     * Unregisters from EventBus and removes the badge views created for this activity in
     * initBadge.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@AXModifyPersonalInfoActivity)
        BadgeManager2.deleteBadgeView(this)
    }

}
