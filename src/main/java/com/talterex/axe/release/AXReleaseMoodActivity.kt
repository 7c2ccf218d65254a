/*
 * Screen for writing and publishing a mood post with text, up to nine gallery pictures, an
 * optional topic and circle, a public or private setting and an AI comment switch. onCreate wires
 * the controls, sets up the picture grid and loads the recommended circles and the AI comment
 * config. Publishing runs in three steps. releaseMood compresses and uploads the pictures in
 * parallel, releaseAllMood sends the post, and finish(post) may show ads, returns the post as the
 * activity result and closes the screen. The publish request reads shared state: topic, circleId,
 * status, isUseAiFriend and the uploaded url list. isCanRelease blocks a second publish while one
 * is in progress.
 */
package com.talterex.axe.release

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.utils.MediaUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setOnThrottleClickListener
import com.renroria.lib_base.utils.kts.textChanged
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.GlideEngine
import com.theartofdev.edmodo.cropper.CropImage
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXCircle
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxReleaseMoodBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.AXNewAiFriendDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.release.adapter.AXRecommendCircleAdapter
import com.talterex.axe.release.adapter.AXUploadPicturesAdapter
import com.talterex.axe.release.dialog.AXUseStickerDialog
import com.talterex.axe.release.dialog.KeyboardHeightObserver
import com.talterex.axe.release.dialog.KeyboardHeightProvider
import com.talterex.axe.release.dialog.StickerDialogType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.await
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.renroria.lib_common_ui.R as CommonUiR
import com.renroria.lib_res.R as ResR

/**
 * Also serves as the keyboard height observer and as the click listener for the public/private
 * action sheet.
 */
class AXReleaseMoodActivity : AXBaseActivity<ActivityAxReleaseMoodBinding>(), KeyboardHeightObserver,
    AXActionSheetTextDialog.OnMenuItemClickListener {

    @JvmField
    var topic: AXTopic? = null

    @JvmField
    var circleId: String? = null

    @JvmField
    var circleName: String? = null

    private var mVirtualBottomHeight = 0

    /**
     * Set to false when a publish starts. It is set back to true on an upload exception, on server
     * codes 2000 and 2001, and in onFail. While it is false, the publish button does nothing.
     */
    var isCanRelease = true
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var uploadPicturesAdapter: AXUploadPicturesAdapter? = null
    private var index = 0
    private var imageList = ArrayList<LocalMedia>()
    /**
     * Ordered uploaded urls, at most nine, which releaseAllMood serialises into the post's cover
     * field.
     */
    private val netImagelist = ArrayList<String>()
    /**
     * Maps each picture's index in the selection to its uploaded url, so uploads that finish out
     * of order still come out in selection order.
     */
    private val imageAllList = HashMap<Int, String>()
    private var isAddImage = true
    /**
     * Sent with the post as "1" or "0". onCreate, loadData, updateConfig and updateOpenConfig keep
     * it in step with aiSwitch.
     */
    var isUseAiFriend = "0" //检查是否设置Ai用户

    private var cover = ""
    private var isLock = false

    private var circleAdapter = AXRecommendCircleAdapter()
    /**
     * Visibility value sent with the post. onMenuItemClick sets it to an empty string for public
     * or to "private" for visible only to oneself.
     */
    private var status = ""
    /**
     * When true, finish(post) also opens the new post's detail page after returning the result.
     */
    var gotoDetailPage = true

    companion object {
        /**
         * Request codes for the topic and circle pickers, matched in onActivityResult.
         */
        const val REQUEST_CODE_TOPIC = 1001
        const val REQUEST_CODE_CIRCLE = 1002
    }

    override fun getBindingInflater(): (layoutInflater: LayoutInflater) -> ActivityAxReleaseMoodBinding =
        ActivityAxReleaseMoodBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return ResR.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        keyboardHeightProvider = KeyboardHeightProvider(this)

        // start is posted to a later main-thread message, so it runs after onCreate returns rather
        // than inside it.
        Handler().post {
            keyboardHeightProvider?.start()
        }
        // If the screen was opened with a topic or a circle id, publishing only hands the post
        // back to the caller and skips the detail page.
        if (topic != null) {
            gotoDetailPage = false
        }

        if (circleId != null) {
            gotoDetailPage = false
        }
        // setTopic may replace circleId and circleName with the topic's circle, so it runs before
        // the circle label is defaulted and shown below.
        setTopic()
        setSticker()

        //返回
        binding.imvBack.setOnClickListener {
            finish()
        }

        binding.editMood.textChanged(binding.editTvShow, 400)


        // While a finger is down or moving, the parent is asked not to intercept, so the text
        // field can scroll its own content. Returning false still lets the field handle the event
        // itself.
        binding.editMood.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.imageAdd.setOnClickListener {
            getPhoto()
        }

        //添加话题
        binding.topicTitle.setOnClickListener {
            selectTopic()
        }
        // The two labels built here are compared by text in onMenuItemClick, so both places must
        // use the same string resources.
        binding.privateLockLayout.setOnClickListener {
            val list = ArrayList<String>()
            list.add(getString(R.string.disclosure))
            list.add(getString(R.string.visible_only_to_oneself))
            AXActionSheetTextDialog(this, DataType.Post).addItems(list).setOnItemClickListener(this).build().show()
        }

        binding.dressUpLayout.setOnClickListener {
            ARouter.getInstance().build("/axe/moodSticker").navigation()
        }
        binding.circleTitle.setOnClickListener {
            // Opens the circle picker for a result. onActivityResult takes circleId and circleName
            // from it under REQUEST_CODE_CIRCLE.
            ARouter.getInstance().build("/axe/releaseTopicSelectCircle").navigation(this, REQUEST_CODE_CIRCLE)
        }

        // Tapping the AI row toggles the setting through updateConfig, which flips aiSwitch only
        // after the server accepts the change.
        binding.linearLayoutAi.setOnClickListener {
            updateConfig()
        }
        binding.imvRuleAi.setOnClickListener {
            // When the dialog's callback runs and the user has no remaining AI comment count,
            // non-super members get a second dialog and super members get nothing. Otherwise every
            // config is switched on through updateOpenConfig.
            AXNewAiFriendDialog(this, true) {
                val user = AXUserManager.getLoginUser()
                if (user?.ai_comment_data == null || user?.ai_comment_data!!.remainCount <= 0) {
                    if (!AXUserManager.isSuperMember()) {
                        AXNewAiFriendDialog(this) {
                        }.show()
                    }
                    return@AXNewAiFriendDialog
                } else {
                    updateOpenConfig()
                }
            }.show()
        }

        //发布
        binding.releaseMoodBtn.setOnThrottleClickListener {
            // The throttle limits rapid taps, and isCanRelease ignores taps while a publish is
            // still running.
            if (isCanRelease) releaseMood()
        }

        // An empty or missing circle name is replaced by the default label, so the circle title
        // never shows blank.
        if (circleName.isNullOrEmpty()) {
            circleName = "同步圈子"
        }

        binding.circleTitle.text = circleName ?: "同步圈子"


        // Sets the first AI switch state from the cached login user. loadData later corrects it
        // once the server config arrives.
        val user = AXUserManager.getLoginUser()
        if (user?.ai_comment_data == null || user?.ai_comment_data!!.remainCount <= 0) {
            isUseAiFriend = "0"
            binding.aiSwitch.isChecked = false
            binding.tvAiLimit.isShow(!AXUserManager.isSuperMember())
        } else {
            isUseAiFriend = "1"
            binding.aiSwitch.isChecked = true
            binding.tvAiLimit.isShow(false)
        }

        getCircle()
        initUploadPictures()
        loadData()
    }

    /**
     * Holds the config list from loadData. updateConfig and updateOpenConfig edit every entry and
     * send the whole list back as JSON. Before loadData succeeds the list is empty, so those calls
     * send "[]".
     */
    var updateAiList = ArrayList<AXAiListConfig>()

    private fun loadData() {
        MainApplication.getInstance().apiService.getAICommentConfig().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                // AI comments start switched on only when at least one config entry is open and
                // the user has a remaining count above zero. For example, two entries both closed
                // leave the switch off even with a count of 5.
                val hasOpenAiComment = !rsp.data.isNullOrEmpty() && rsp.data.any { it.open_ai_comment }

                updateAiList = rsp.data

                val user = AXUserManager.getLoginUser()
                if (!hasOpenAiComment || user?.ai_comment_data == null || user?.ai_comment_data!!.remainCount <= 0) {
                    isUseAiFriend = "0"
                    binding.aiSwitch.isChecked = false
                } else {
                    isUseAiFriend = "1"
                    binding.aiSwitch.isChecked = true
                }
            }
        })
    }

    /**
     * Toggles AI comments for every config entry. With the switch currently on, every entry is set
     * to open_ai_comment = false and sent. On success the switch flips to off and isUseAiFriend
     * becomes "0". Users with no remaining count return early, and only non-super members see a
     * dialog.
     */
    private fun updateConfig() {
        val user = AXUserManager.getLoginUser()
        if (user?.ai_comment_data == null || user?.ai_comment_data!!.remainCount <= 0) {
            if (!AXUserManager.isSuperMember()) {
                AXNewAiFriendDialog(this) {
                }.show()
            }
            return
        }
        //更改使用开关
        for (aiConfig in updateAiList) {
            // The new value is the opposite of the switch's current state, because the switch
            // itself changes only in onRspCode2000.
            aiConfig.open_ai_comment = !binding.aiSwitch.isChecked
        }
        MainApplication.getInstance().apiService.updateAICommentConfig(Gson().toJson(updateAiList)).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(binding.root) {
            override fun onExecuted(call: Call<AXResponse<Any>>) {
                super.onExecuted(call)
            }

            override fun onRspCode2000(rsp: AXResponse<Any>) {
                binding.aiSwitch.isChecked = !binding.aiSwitch.isChecked

                if (binding.aiSwitch.isChecked) {
                    isUseAiFriend = "1"
                } else {
                    isUseAiFriend = "0"
                }
            }
        })

    }

    /**
     * Forces every config entry open and, on server success, turns the switch on with
     * isUseAiFriend "1". Callers are expected to have checked the remaining count first.
     */
    fun updateOpenConfig() {
        //更改使用开关
        for (aiConfig in updateAiList) {
            aiConfig.open_ai_comment = true
        }
        MainApplication.getInstance().apiService.updateAICommentConfig(Gson().toJson(updateAiList)).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(contentView) {
            override fun onExecuted(call: Call<AXResponse<Any>>) {
                super.onExecuted(call)
            }

            override fun onRspCode2000(rsp: AXResponse<Any>) {
                binding.aiSwitch.isChecked = true
                isUseAiFriend = "1"
            }
        })

    }

    //设置推荐圈子
    private fun getCircle() {
        // Fills the recommended circle list, and tapping a circle sets it as the circle the post
        // is published to.
        MainApplication.getInstance().apiService.getRecoList("推荐").enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXCircle>>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXCircle>>) {
                //加载推荐列表
                circleAdapter.setList(rsp.data.list)
            }
        })
        // Tapping a circle overwrites circleId and circleName, whether they came from the intent,
        // the topic or the circle picker.
        circleAdapter.setOnItemClickListener { adapter, view, position ->
            val circle = adapter.getItem(position) as AXCircle
            this.circleId = circle.uuid
            this.circleName = circle.name
            binding.circleTitle.text = this.circleName ?: "同步圈子"
        }
    }

    /**
     * Called in onCreate and again in onResume, so the sticker shown reflects the user object each
     * time the screen returns to the foreground.
     */
    private fun setSticker() {
        val user = AXUserManager.getLoginUser()
        //点击弹出规则
        binding.tipsTv.setOnClickListener {
            AXUseStickerDialog(this, StickerDialogType.RELEASE_MOOD_RULE) {

            }.show()
        }

        if (user != null) {
            user.sticker?.let {
                // The sticker image is shown only when the user's sticker has a non-empty
                // transparent cover. It is loaded at 83 by 34 dp.
                binding.stickerImage.isShow(!it.transparent_cover.isNullOrEmpty())
                binding.stickerImage.loadImage(it.transparent_cover, 83.getDp(), 34.getDp())
                binding.stickerImage.setOnClickListener {
                    ARouter.getInstance().build("/axe/moodSticker").navigation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (keyboardHeightProvider == null) {
            keyboardHeightProvider = KeyboardHeightProvider(this)

            Handler().post {
                keyboardHeightProvider?.start()
            }
        }
        // The observer is attached in onResume and cleared in onPause, so keyboard height
        // callbacks reach this screen only while it is in the foreground.
        keyboardHeightProvider?.keyboardHeightObserver = this

        setSticker()

    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.keyboardHeightObserver = null
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.close()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
    }

    override fun onVirtualBottomHeight(height: Int) {
        mVirtualBottomHeight = height
    }

    private fun initUploadPictures() {
        // The adapter's add-image click opens the same picker as the imageAdd button.
        uploadPicturesAdapter = AXUploadPicturesAdapter(this, imageList)
        uploadPicturesAdapter?.setAddImageClick {
            getPhoto()
        }

        // Three-column grid with 8 dp spacing and no spacing along the outer edges.
        binding.imageAddAll.addItemDecoration(GridSpacingItemDecoration(3, 8.getDp(), false))

        // Enables long-press drag reordering through itemTouchHelperCallback before the adapter is
        // attached.
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.imageAddAll)
        binding.imageAddAll.adapter = uploadPicturesAdapter
    }


    /**
     * Rejects empty text with a toast. Otherwise it shows the loader and blocks further publishes.
     * With pictures, it uploads them on a background coroutine before calling releaseAllMood.
     * Without pictures, it calls releaseAllMood directly.
     */
    private fun releaseMood() {
        if (binding.editMood.text.isNullOrEmpty()) {
            "请写下你的心情".toast()
            return
        }

        Loader.showLoading(this)

        isCanRelease = false
        val selectedList = uploadPicturesAdapter?.list
        if (!selectedList.isNullOrEmpty()) {
            // Both lists are cleared at the start of each attempt, so urls from an earlier failed
            // attempt are not carried over.
            GlobalScope.launch {
                imageAllList.clear()
                netImagelist.clear()

                try {
                    // If any upload throws, coroutineScope cancels the remaining uploads and
                    // rethrows into the catch below. There the loader is stopped and publishing is
                    // enabled again on the main thread.
                    coroutineScope {
                        // Compress and upload every picture in parallel, keeping the original order
                        val uploadDeferred = selectedList.map { m ->
                            async {
                                // A picture whose path is missing or whose upload returns no data
                                // yields an empty string instead of throwing.
                                uploadPicture(luBan(m.realPath))?.url ?: ""
                            }
                        }
                        // Awaiting in list order stores each url under the picture's position. For
                        // example, three pictures fill keys 0, 1 and 2 even if the third finishes
                        // first.
                        uploadDeferred.forEachIndexed { position, deferred ->
                            imageAllList[position] = deferred.await()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Loader.stopLoading()
                        isCanRelease = true
                    }
                    return@launch
                }

                // Copies urls in key order into netImagelist, stopping at nine entries. Keys 0 to
                // 2 from three pictures become a three-element list.
                val size = imageAllList.size
                for (i in 0 until size) {
                    imageAllList[i]?.let {
                        if (netImagelist.size < 9) {
                            netImagelist.add(it)
                        }
                    }
                }
                releaseAllMood()
            }
        } else {
            releaseAllMood()
        }
    }

    /**
     * Sends the trimmed text, the url list as JSON, the topic uuid, the circle id, the status and
     * the AI flag. A missing topic or circle is sent as an empty string.
     */
    private fun releaseAllMood() {
        val mood = binding.editMood.text.toString().trim()
        // For example, two uploads give a JSON array of two url strings, and a post without
        // pictures gives "[]".
        cover = GsonUtils.toJson(netImagelist)
        MainApplication.getInstance().apiService.releaseMoodV2(mood, cover, topic?.uuid ?: "", circleId ?: "", status, isUseAiFriend).enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>() {

            override fun onExecuted(call: Call<AXResponse<AXPost>>) {
                Loader.stopLoading()
            }

            // Success codes 2000 and 2001 both re-enable publishing and pass the returned post to
            // finish. Only 2000 also logs the success event.
            override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                Loader.stopLoading()
                isCanRelease = true
                MobclickAgent.onEvent(this@AXReleaseMoodActivity, "result_releaseMoodSuccess")
                finish(rsp.data!!)
            }

            override fun onRspCode2001(rsp: AXResponse<AXPost>) {
                Loader.stopLoading()
                isCanRelease = true
                finish(rsp.data!!)
            }

            // On request failure the screen stays open with the text kept, so the user can tap
            // publish again.
            override fun onFail(call: Call<AXResponse<AXPost>>, t: Throwable?) {
                super.onFail(call, t)
                Loader.stopLoading()
                isCanRelease = true
            }
        })
    }

    private fun displayKeyboard() {
        binding.editMood?.requestFocus()
        SoftKeyboardUtil.showSoftKeyboard(this, binding.editMood)
    }

    /**
     * 照片选择
     */
    private fun getPhoto() {
        // Requests photo and camera permissions. Once granted, it opens the image-only gallery
        // with at most nine picks and the current pictures preselected. The result returns under
        // request code 188.
        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO, PermissionGroup.CAMERA), object : RequestPermissionsCallback() {
            override fun onGranted() {
                PictureSelector.create(this@AXReleaseMoodActivity).openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(getPictureSelectorStyle()).setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(9)
                        .setSelectedData(uploadPicturesAdapter?.list).forResult(188)
            }

            // If permissions are missing, a dialog explains and then opens the permission request
            // screen for the missing ones.
            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                PermissionDialog(this@AXReleaseMoodActivity, PermissionGroup.PHOTO, true) {
                    PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                }.show()
            }
        })
    }

    private fun getColorCompat(colorId: Int): Int {
        return ContextCompat.getColor(this, colorId)
    }

    /**
     * Picker appearance built from the app's skin colours and the blue number selectors.
     */
    private fun getPictureSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.selectMainStyle = getMainSelectStyle()
        selectorStyle.bottomBarStyle = getBottomNavBarStyle()
        return selectorStyle
    }

    private fun getMainSelectStyle(): SelectMainStyle {
        val mainStyle = SelectMainStyle()
        mainStyle.setStatusBarColor(getColorCompat(ResR.color.skin_content_theme_color_1))
        mainStyle.setSelectNumberStyle(true)
        mainStyle.setPreviewSelectNumberStyle(true)
        mainStyle.setSelectBackground(CommonUiR.drawable.ps_demo_blue_num_selector)
        mainStyle.setMainListBackgroundColor(getColorCompat(ResR.color.skin_content_on_theme_bg_color))
        mainStyle.setPreviewSelectBackground(CommonUiR.drawable.ps_demo_preview_blue_num_selector)
        mainStyle.setSelectNormalTextColor(getColorCompat(ResR.color.skin_content_normal_color_2))

        mainStyle.setSelectTextColor(getColorCompat(ResR.color.skin_content_theme_color_1))
        mainStyle.setSelectText(getString(R.string.ps_completed))
        return mainStyle
    }

    private fun getBottomNavBarStyle(): BottomNavBarStyle {
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNormalTextColor(getColorCompat(ResR.color.skin_content_normal_color_3))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(getColorCompat(ResR.color.skin_content_theme_color_1))
        bottomNavBarStyle.setBottomNarBarBackgroundColor(getColorCompat(ResR.color.skin_content_on_theme_bg_color))
        bottomNavBarStyle.setBottomSelectNumResources(CommonUiR.drawable.ps_demo_blue_num_selected)
        bottomNavBarStyle.setBottomEditorTextColor(getColorCompat(ResR.color.skin_content_normal_color_1))
        bottomNavBarStyle.setBottomOriginalTextColor(getColorCompat(ResR.color.skin_content_normal_color_1))
        return bottomNavBarStyle
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val filePath = result.uri.path
                Luban.with(this).load(File(filePath)).ignoreBy(100).setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {}
                    override fun onError(e: Throwable?) {
                        ToastUtils.showShort("图片压缩失败")
                    }
                }).launch()
            }
        }
        // A chosen topic is read from the result and setTopic is applied again, which can also
        // switch the circle to the topic's circle.
        if (requestCode == REQUEST_CODE_TOPIC && resultCode == RESULT_OK) {
            MobclickAgent.onEvent(this, "result_moodChooseTopicSuccess")
            topic = data?.getParcelableExtra("topic")
            setTopic()
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
        // A null circleId or circleName from the picker clears the selection, and the label falls
        // back to the default text.
        if (requestCode == REQUEST_CODE_CIRCLE && resultCode == RESULT_OK) {
            circleId = data?.getStringExtra("circleId")
            circleName = data?.getStringExtra("circleName")
            binding.circleTitle.text = circleName ?: "同步圈子"
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
        //选择照片
        if ((requestCode == 188 || requestCode == 909) && resultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainSelectorList(data)
            analyticalSelectResults(selectList)
        }
    }

    /**
     * For non-members, it first reads the app config to choose an ad flow. It then sets the post,
     * tagged with the topic uuid, as the activity result. If gotoDetailPage is true it opens the
     * detail page. Finally it refreshes the user stats, posts a "publish_mood" event and closes
     * the screen.
     */
    private fun finish(post: AXPost) {
        if (!AXUserManager.isMember()) {
            // Read the app config: memory first, then MMKV, then the registered data source
            val key = GlobalKeys.APP_CONFIG
            AppGlobal.checkHasInit()
            var value: Any? = AppGlobal.mStore.getData(key.name)
            var failed = false
            // On a memory miss, the config is parsed from MMKV and cached in memory. A parse error
            // marks the read as failed.
            if (value == null) {
                try {
                    if (mmkv.containsKey(key.name)) {
                        value = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(key.name), object : TypeToken<AXAppConfig>() {}.type)
                        AppGlobal.mStore.addData(key.name, value!!)
                    }
                } catch (e: Exception) {
                    value = null
                    failed = true
                }
            }
            if (!failed) {
                try {
                    // If the value is still missing, the registered factory for the key is
                    // invoked, and a non-null result is stored and used.
                    if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                        val source = AppGlobal.mDataSource[key.name] as Function0<*>?
                        val created = source?.invoke()
                        if (created != null) {
                            AppGlobal.put(key, created)
                            value = created as AXAppConfig
                        }
                    }
                } catch (e: Exception) {
                    failed = true
                }
            }
            // After a failed read, the key is removed from the store.
            if (failed) {
                AppGlobal.remove(key)
            }
            val config = value as AXAppConfig?
            if (config?.isShowSelfBuiltFirstHomeAd == false) {
                loadExpressAd()
            } else {
                FlowAdManager.showDialogAd(this@AXReleaseMoodActivity, "发布成功") {
                    loadExpressAd()

                }
            }
        }
        val intent = Intent()
        post.referTopicId = topic?.uuid
        intent.putExtra("post", post)
        setResult(RESULT_OK, intent)

        if (gotoDetailPage) {
            ARouter.getInstance().build("/axe/moodDetail").withString("id", post.uuid).navigation(this)
        }
        AXUserManager.getStats()
        EventBus.getDefault().post(BaseMessageEvent("publish_mood", null))
        super.finish()
    }

    private fun loadExpressAd() {
        // The ad is 80% of the screen width, converted to dp, with height 0. For example, a 1080
        // px wide screen gives 864 px before conversion.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        AdManager.loadExpressListAd(this, adConfig = ExpressListAdConfig(width = ConvertUtils.px2dp(width.toFloat()).toFloat(), height = 0f), AXSharePostDialogExpressAdLoader, object : ExpressListAdCallback {
            override fun onLoaded(expressListAd: BaseExpressListAd): Boolean {
                // If the activity is already finishing or destroyed, only a success toast is
                // shown, and false is returned to decline the ad.
                if (isFinishing || isDestroyed) {
                    ToastUtils.showLong("发布成功")
                    return false
                }
                AXSaveAdDialog(this@AXReleaseMoodActivity, "发布成功", expressListAd).show()
                return true
            }

            override fun onError() {
                ToastUtils.showLong("发布成功")
            }

        })
    }

    private fun selectTopic() {
        ARouter.getInstance().build("/axe/choosePostSource").withString("type", "话题").navigation(this, REQUEST_CODE_TOPIC)
    }

    /**
     * A null path or missing file shows a toast and returns null. Otherwise it compresses on the
     * IO dispatcher, and Luban's ignoreBy(100) leaves files under 100 KB uncompressed.
     */
    suspend fun luBan(realPath: String?): File? {
        if (realPath == null) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }
        val file = File(realPath)
        if (!file.exists()) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }

        return withContext(Dispatchers.IO) {
            Luban.with(this@AXReleaseMoodActivity).load(file).ignoreBy(100).get(realPath)
        }
    }

    /**
     * First fills in a missing width or height for images and videos from the media file. Then, on
     * the UI thread, it replaces the adapter's list with the new selection.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
        }
        runOnUiThread {
            // The removal count includes one extra position when the new selection size equals
            // selectMax. For example, with selectMax 9, four old pictures and nine new ones, five
            // positions are removed and nine inserted.
            val isAddImage = uploadPicturesAdapter?.selectMax == result.size
            // When the adapter or its list is missing, the update is skipped.
            val oldSize: Int = uploadPicturesAdapter?.list?.size ?: return@runOnUiThread
            uploadPicturesAdapter?.notifyItemRangeRemoved(0, if (isAddImage) oldSize + 1 else oldSize)
            uploadPicturesAdapter?.list?.clear()
            uploadPicturesAdapter?.list?.addAll(result)
            uploadPicturesAdapter?.notifyItemRangeInserted(0, result.size)
        }
    }

    suspend fun uploadPicture(pictureFile: File?): AXUploadResult? {
        if (pictureFile == null) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }
        if (!pictureFile.exists()) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return null
        }

        return MainApplication.getInstance().apiService.upload(MultipartBody.Part.createFormData("file", pictureFile.name, RequestBody.create("image/*".toMediaTypeOrNull(), pictureFile)), RequestBody.create(MultipartBody.FORM, AXDefine.Companion.ImageUsage.ContributeImage.usage)
        ).await().data

    }

    /**
     * Shows the topic title, or the default label when there is no topic.
     */
    private fun setTopic() {
        binding.topicTitle.text = topic?.title ?: "添加话题"
        if (topic != null) {
            topic?.run {
                // Inside topic?.run the unqualified circleId is compared with a number, so it
                // belongs to the topic, not to the activity's String field. When it is positive
                // and the topic has a circle, that circle becomes the selected one.
                if (circleId != null && circleId!! > 0) {
                    circle?.run {
                        this@AXReleaseMoodActivity.circleId = this.uuid
                        this@AXReleaseMoodActivity.circleName = this.name
                        binding.circleTitle.text = this@AXReleaseMoodActivity.circleName ?: "同步圈子"
                    }

                }
            }
        }

    }

    private fun setCoverBitmap(bitmap: Bitmap) {
        binding.imageAdd.setImageBitmap(bitmap)
    }

    /**
     * Long-press dragging reorders the picture grid. Swiping is disabled because the swipe flags
     * are 0.
     */
    private val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Items of view type 1 get no movement flags, so they cannot be dragged. Every other
            // item can move in all four directions.
            return if (viewHolder.itemViewType == 1) {
                0
            } else {
                makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }
        }

        // The adapter swaps the two items, and returning true accepts the move so dragging
        // continues step by step.
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            uploadPicturesAdapter?.swapItems(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    }

    /**
     * Matches the tapped title against the two sheet labels and sets isLock, status, the lock icon
     * and the label text together. Any other title changes nothing.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        if (title == getString(R.string.disclosure)) {
            isLock = false
            status = ""
            binding.lockImage.setImageResource(if (isLock) ResR.drawable.ic_release_lock_up else ResR.drawable.ic_release_lock)
            binding.lockTv.text = if (isLock) "仅自己可见" else "公开可见"
        } else if (title == getString(R.string.visible_only_to_oneself)) {
            isLock = true
            status = "private"
            binding.lockImage.setImageResource(if (isLock) ResR.drawable.ic_release_lock_up else ResR.drawable.ic_release_lock)
            binding.lockTv.text = if (isLock) "仅自己可见" else "公开可见"
        }
    }
}
