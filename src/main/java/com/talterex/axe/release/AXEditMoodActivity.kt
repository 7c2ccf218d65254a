/*
 * Lets the user write a mood post of at most 300 characters, attach up to nine images, pick a
 * topic, a circle and a private or public status, and submit it as a new post or as an edit of the
 * post passed in. Each picked image is compressed with Luban and uploaded concurrently. The
 * returned URLs fill the grid adapter's list, which release sends as a JSON string along with the
 * text and the chosen ids. Topic and circle come back through onActivityResult, and setTopic may
 * overwrite the circle. After release, non-members may see ads; then the result is set and the
 * screen closes.
 */
package com.talterex.axe.release

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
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
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setOnThrottleClickListener
import com.renroria.lib_base.utils.kts.textChanged
import com.renroria.lib_base.utils.kts.toast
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
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXCircle
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxReleaseMoodBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.release.adapter.AXRecommendCircleAdapter
import com.talterex.axe.release.adapter.AXUploadNetworkImageAdapter
import com.talterex.axe.release.dialog.AXUseStickerDialog
import com.talterex.axe.release.dialog.KeyboardHeightObserver
import com.talterex.axe.release.dialog.KeyboardHeightProvider
import com.talterex.axe.release.dialog.StickerDialogType
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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

class AXEditMoodActivity : AXBaseActivity<ActivityAxReleaseMoodBinding>(),
    KeyboardHeightObserver {
    /**
     * Created in onCreate, or in onResume if missing. Its observer is attached in onResume and
     * cleared in onPause, and it is closed in onDestroy.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxReleaseMoodBinding =
        ActivityAxReleaseMoodBinding::inflate

    /**
     * Holds the last height reported through onVirtualBottomHeight.
     */
    private var mVirtualBottomHeight = 0

    private var index = 0

    /**
     * When set, the screen edits this post: its uuid is sent to editMood, while a new post sends
     * an empty uuid.
     */
    @JvmField
    var post: AXPost? = null

    @JvmField
    var isEdit = false

    private var isLock = false

    /**
     * Comes from the intent or the topic picker; its uuid is sent with the post and copied into
     * the returned post's referTopicId.
     */
    @JvmField
    var topic: AXTopic? = null

    /**
     * Sent as the post's circle, with null sent as an empty string. It can be set by the intent,
     * the post, the topic, a recommended-circle tap or the circle picker.
     */
    @JvmField
    var circleId: String? = null

    @JvmField
    var circleName: String? = null

    /**
     * False from the start of a release request until one of its callbacks resets it, so repeated
     * taps send nothing.
     */
    var isCanRelease = true
    var uploadPicturesAdapter: AXUploadNetworkImageAdapter? = null


    //跳转二级标识
    var gotoDetailPage = true

    /**
     * Order matters here. setTopic may clear or replace circleId, then the placeholder circle name
     * is applied, and a passed-in post finally overrides both: the post's circle wins over the
     * topic's, which wins over an injected circleId. initUploadPictures must run before the post
     * block, because the adapter is null until then and the safe calls would skip the post's
     * images.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        keyboardHeightProvider = KeyboardHeightProvider(this)
        // Posted as a later main-looper message, so start() runs after onCreate has returned.
        Handler().post { keyboardHeightProvider?.start() }
        // A topic or circle handed in by the caller turns off the jump to the detail page after
        // release; an existing post does the same below.
        if (topic != null) {
            gotoDetailPage = false
        }
        if (circleId != null) {
            gotoDetailPage = false
        }

        setTopic()
        setSticker()

        binding.imvBack.setOnClickListener { finish() }

        // 心情输入框
        binding.editMood.textChanged(binding.editTvShow, 400)


        /**
         * 内容输入限制300字
         */
        binding.editMood.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { //do nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                //do nothing
            }

            // Applies two rules after each edit. Text ending in three newlines loses its last
            // character, so "a\n\n\n" becomes "a\n\n". Text over 300 characters is cut back to its
            // first 300 with the cursor at the end and a toast; that setText fires this watcher
            // again, which then finds 300 characters and only refreshes the counter.
            override fun afterTextChanged(editable: Editable?) {
                editable?.also {
                    val eTxt = editable.toString()
                    //触发条件
                    if (eTxt.endsWith("\n\n\n")) {
                        //需要执行的操作 , 此时是尾添删除
                        editable.delete(
                            eTxt.length - 1,
                            eTxt.length
                        )
                    }

                    //监听剩余字数
                    val editContent = binding.editMood.text.toString()
                    // Shows the length, for example "12/300字"; pasted text of 320 characters reads
                    // 320 until the truncation below rewrites it as 300.
                    binding.editTvShow.text = editable.length.toString() + "/${300}字"

                    if (editContent.length > 300) {
                        binding.editMood.setText(editContent.substring(0, 300))
                        binding.editMood.setSelection(300)
                        "最多300字".toast()
                    }
                }
            }

        })

        /**
         * 解决ScrollView中有EditText里面的字符串不能滑动
         */
        binding.editMood.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Down and move stop the parent scroll container from taking the gesture, so long
                // text scrolls inside the EditText; up hands the gesture back.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the event itself, including cursor
            // placement and scrolling.
            false
        }

        binding.imageAdd.setOnClickListener { getPhoto() }

        binding.topicTitle.setOnClickListener {
            selectTopic()
        }

        // AI生图
        binding.linearLayoutAi.isShow(false)

        // Each tap flips isLock. status becomes "private" or empty and is sent with the post, and
        // the icon and label follow the same flag; the lock image below runs identical code.
        binding.lockTv.setOnClickListener {
            isLock = !isLock
            status = if (isLock) "private" else ""
            binding.lockImage.setImageResource(if (isLock) com.renroria.lib_res.R.drawable.ic_release_lock_up else com.renroria.lib_res.R.drawable.ic_release_lock)
            binding.lockTv.text = if (isLock) "私密" else "公开"
        }
        binding.lockImage.setOnClickListener {
            isLock = !isLock
            status = if (isLock) "private" else ""
            binding.lockImage.setImageResource(if (isLock) com.renroria.lib_res.R.drawable.ic_release_lock_up else com.renroria.lib_res.R.drawable.ic_release_lock)
            binding.lockTv.text = if (isLock) "私密" else "公开"
        }

        binding.dressUpLayout.setOnClickListener {
            // setSticker runs again in onResume, so a sticker changed on this screen shows on
            // return.
            ARouter.getInstance().build("/axe/moodSticker").navigation()
        }

        binding.circleTitle.setOnClickListener {
            // The chosen circle comes back in onActivityResult under REQUEST_CODE_CIRCLE as
            // circleId and circleName extras.
            ARouter.getInstance().build("/axe/releaseTopicSelectCircle")
                .navigation(this, REQUEST_CODE_CIRCLE)
        }
        binding.circleTitle.setOnClickListener {
            ARouter.getInstance().build("/axe/releaseTopicSelectCircle")
                .navigation(this, REQUEST_CODE_CIRCLE)
        }

        //发布
        binding.releaseMoodBtn.setOnThrottleClickListener {
            if (isCanRelease) {
                releaseMood()
            }
        }

        // An empty or missing name is replaced by the placeholder, so circleName itself holds the
        // placeholder text rather than staying empty.
        if (circleName.isNullOrEmpty()) {
            circleName = "同步圈子"
        }
        binding.circleTitle.text = circleName ?: "同步圈子"


        getCircle()
        initUploadPictures()

        // Editing an existing post loads its text with the cursor at the end, its cover URLs into
        // the image grid, its topic name and its circle, and turns off the detail-page jump.
        post?.also {
            gotoDetailPage = false
            binding.editMood.setText(it.content)
            binding.editMood.setSelection(it.content.length)
            binding.editMood.requestFocus()

            it.covers?.forEach { moodImage ->
                moodImage.cover?.also { cover ->
                    uploadPicturesAdapter?.list?.add(cover)
                }
            }
            uploadPicturesAdapter?.notifyDataSetChanged()

            it.referTopicName?.takeIf { topicName -> topicName.isNotEmpty() }?.also { name ->
                binding.topicTitle.text = name
            }
            // A post without a circle, or with a circle id of zero or below, clears circleId, so
            // the edit is sent with an empty circle id.
            if (it.circle == null || it.circle?.id!! <= 0) {
                circleId = ""
                circleName = ""
                binding.circleTitle.text = "同步圈子"
            } else {
                it.circle?.also {
                    circleId = it.uuid
                    circleName = it.name
                    binding.circleTitle.text = circleName ?: "同步圈子"
                }
            }

        }
    }

    /**
     * Holds the recommended circles loaded by getCircle; tapping one makes it the post's circle.
     */
    private var circleAdapter = AXRecommendCircleAdapter()

    private fun getCircle() {
        // Only a response with code 2000 fills the list; any other outcome leaves the adapter as
        // it was.
        MainApplication.getInstance().getApiService().getRecoList("推荐").enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXCircle>>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXCircle>>) {
                circleAdapter.setList(rsp.data.list)
            }

        })

        circleAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AXCircle

            circleId = item.uuid
            circleName = item.name
            binding.circleTitle.text = circleName ?: "同步圈子"

        }

    }

    /**
     * Runs in both onCreate and onResume, so the sticker image follows the logged-in user's
     * current sticker, and each run replaces the click listeners. The image is visible only when
     * transparent_cover is non-empty and is loaded at 83 by 34 dp.
     */
    private fun setSticker() {
        val loginUser = AXUserManager.getLoginUser()

        binding.tipsTv.setOnClickListener {
            AXUseStickerDialog(this, StickerDialogType.RELEASE_MOOD_RULE) {
            }.show()
        }

        loginUser?.also {
            it.sticker?.also { sticker ->
                //显示装扮
                binding.stickerImage.isShow(!sticker.transparent_cover.isNullOrEmpty())
                binding.stickerImage.loadImage(sticker.transparent_cover, 83.dp, 34.dp)
                binding.stickerImage.setOnClickListener {
                    ARouter.getInstance().build("/axe/moodSticker").navigation()
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Recreates and starts the provider only if none exists. Attaching the observer here and
        // detaching it in onPause means height callbacks arrive only while the screen is in front.
        if (keyboardHeightProvider == null) {
            keyboardHeightProvider = KeyboardHeightProvider(this)
            Handler().post { keyboardHeightProvider?.start() }
        }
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


    override fun getImmersionTitleBarId(): Int = R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * 图片列表
     */
    private var imageList = ArrayList<String>()

    private val netImagelist = ArrayList<String>()
    /**
     * Maps each picked image's position in the current batch to its upload result; it is cleared
     * at the start of every batch.
     */
    val imageAllList = HashMap<Int, String>()
    private var isAddImage = true
    /**
     * The grid has three columns with 8 dp gaps and no outer edge spacing; its add-image cell
     * opens the picker just as the imageAdd view does.
     */
    private fun initUploadPictures() {
        this.uploadPicturesAdapter = AXUploadNetworkImageAdapter(this, imageList)
        this.uploadPicturesAdapter?.addImageClick = {
            //添加图片
            getPhoto()
        }
        binding.imageAddAll.addItemDecoration(
            GridSpacingItemDecoration(
                3, 8.dp,
                false
            )
        )
        binding.imageAddAll.adapter = uploadPicturesAdapter
    }

    /**
     * 发布心情数据
     */
    private var cover = ""
    /**
     * Only non-empty text may be released. Images are uploaded when picked, so with or without
     * attachments the request goes straight to releaseAllMood. The loading indicator and
     * isCanRelease = false stay until a callback there clears them.
     */
    private fun releaseMood() {
        //防止多次点击
        val content = binding.editMood.text
        if (null != content && content.isNotEmpty()) {
            Loader.showLoading(this)
            isCanRelease = false
            if (uploadPicturesAdapter?.list.isNullOrEmpty()) {
                releaseAllMood()
            } else {
                releaseAllMood()
            }
        } else {
            "请写下你的心情".toast()
        }
    }

    private fun releaseAllMood() {
        val currentContent = this.binding.editMood.text.toString().trim()
        // The adapter's list of uploaded image URLs is serialized as a JSON array of strings and
        // sent as cover; for example, two URLs give a two-element array.
        cover = GsonUtils.toJson(uploadPicturesAdapter?.list)
        LogUtils.e("dao==>imageList==>$cover")
        // A null post uuid, topic or circle id is sent as an empty string, so new posts and posts
        // without a topic or circle share this one call.
        MainApplication.getInstance().getApiService().editMood(
            post?.uuid ?: "",
            currentContent,
            cover,
            topic?.uuid ?: "",
            circleId ?: "",
            status
        ).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPost>>() {
            override fun onExecuted(call: Call<AXResponse<AXPost>>) {
                Loader.stopLoading()
            }

            // Code 2000 is the full success path: loading stops, the button is re-enabled, a Umeng
            // event is counted and finish(post) closes the screen with the server's post.
            override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                Loader.stopLoading()
                this@AXEditMoodActivity.isCanRelease = true
                //umeng统计
                MobclickAgent.onEvent(this@AXEditMoodActivity, "result_releaseMoodSuccess")

                //跳转详情页
                finish(rsp.data)
            }

            // Code 2001 also closes the screen with the returned post, but without the analytics
            // event.
            override fun onRspCode2001(rsp: AXResponse<AXPost>) {
                Loader.stopLoading()
                this@AXEditMoodActivity.isCanRelease = true
                //跳转详情页
                finish(rsp.data)
            }


            // On failure the screen stays open and the button is re-enabled, so the user can
            // retry.
            override fun onFail(call: Call<AXResponse<AXPost>>, t: Throwable?) {
                super.onFail(call, t)
                Loader.stopLoading()
                isCanRelease = true
            }
        })
    }


    /**
     * 键盘显示
     */
    private fun displayKeyboard() {
        // Focus is requested first so the soft keyboard attaches to the mood field.
        binding.editMood.requestFocus()
        SoftKeyboardUtil.showSoftKeyboard(this, binding.editMood)
    }


    /**
     * Sent as the post's visibility: "private" when locked, empty otherwise.
     */
    private var status = ""//私密设置  private

    /**
     * 获取图片
     */
    private fun getPhoto() {
        // Needs both photo and camera permission. When they are granted, the gallery opens for
        // images only, capped at nine minus the images already attached: with 6 attached, the
        // picker allows 3. The result arrives in onActivityResult under request code 188. When
        // they are refused, PermissionDialog offers to request the permissions listed in
        // needGrantingPermissions again.
        PermissionManager.getInstance()
            .request(
                arrayOf(
                    PermissionGroup.PHOTO,
                    PermissionGroup.CAMERA
                ),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        PictureSelector.create(this@AXEditMoodActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(getPictureSelectorStyle())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(
                                9.minus(
                                    uploadPicturesAdapter?.list?.size
                                        ?: 0
                                )
                            ).forResult(188)
                    }

                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(
                            this@AXEditMoodActivity,
                            PermissionGroup.PHOTO,
                            true
                        ) {
                            PermissionManager.getInstance()
                                .startPermissionRequestActivity(needGrantingPermissions)
                        }.show()
                    }
                })
    }


    private fun getColorCompat(colorId: Int) :Int{
        return ContextCompat.getColor(this@AXEditMoodActivity,colorId)
    }

    /**
     * 获取theme style
     *
     * @return
     */
    private fun getPictureSelectorStyle(): PictureSelectorStyle {
        // 应用主题样式到选择器
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.selectMainStyle = getMainSelectStyle()
        selectorStyle.bottomBarStyle = getBottomNavBarStyle()
        return selectorStyle
    }

    /**
     * 设置主要选择样式
     *
     * @return
     */
    private fun getMainSelectStyle(): SelectMainStyle {

        // Selection shows numbered badges in both the grid and the preview, and every colour is
        // read from skin resources.
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_theme_color_1)//状态栏颜色
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = true
        selectMainStyle.selectBackground = com.renroria.lib_common_ui.R.drawable.ps_demo_blue_num_selector
        selectMainStyle.mainListBackgroundColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
        selectMainStyle.previewSelectBackground = com.renroria.lib_common_ui.R.drawable.ps_demo_preview_blue_num_selector
        selectMainStyle.selectNormalTextColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_normal_color_2)
        selectMainStyle.selectTextColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_theme_color_1)
        selectMainStyle.selectText = getString(R.string.ps_completed)
        return selectMainStyle
    }

    /**
     * 设置底部导航栏样式
     *
     * @return
     */
    private fun getBottomNavBarStyle(): BottomNavBarStyle {

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNormalTextColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_normal_color_3)
        bottomNavBarStyle.bottomPreviewSelectTextColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_theme_color_1)
        bottomNavBarStyle.bottomNarBarBackgroundColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
        bottomNavBarStyle.setBottomSelectNumResources(com.renroria.lib_common_ui.R.drawable.ps_demo_blue_num_selected)
        bottomNavBarStyle.bottomEditorTextColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_normal_color_1)
        bottomNavBarStyle.bottomOriginalTextColor = getColorCompat(com.renroria.lib_res.R.color.skin_content_normal_color_1)
        return bottomNavBarStyle
    }


    /**
     * Here post is the server's returned post, which shadows the field. Non-members first get an
     * ad: when the app config is missing, or its isShowSelfBuiltFirstHomeAd is not explicitly
     * false, FlowAdManager's dialog comes first and the express ad loads from its callback;
     * otherwise the express ad loads directly. The rest runs for everyone: the result intent, an
     * optional detail page, the refresh event and super.finish().
     */
    private fun finish(post: AXPost) {
        if (!AXUserManager.isMember()) {
            // 插屏（全屏）广告
            val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)

            //总开关决定广告是否为自建广告
            val isShowSelfBuiltFirstHomeAd = appConfig?.isShowSelfBuiltFirstHomeAd
            if (appConfig == null || isShowSelfBuiltFirstHomeAd != false) {
                FlowAdManager.showDialogAd(
                    this@AXEditMoodActivity,
                    "发布成功",
                ) {
                    loadExpressAd()
                }
            } else {
                loadExpressAd()
            }

        }

        Intent().apply {
            // The chosen topic's uuid is copied into the returned post before the post is put into
            // the result Intent for the caller.
            post.referTopicId = topic?.uuid
            putExtra("post", post)
            setResult(Activity.RESULT_OK, this)

        }
        //是否跳到二级页,根据跳转参数及优先级

        if (gotoDetailPage) {
            // Opened only when no topic, circle or post was passed in, since each of those sets
            // gotoDetailPage to false.
            ARouter.getInstance().build("/axe/moodDetail").withString("id", post.uuid)
                .navigation(this)
        }
        //刷新页面
        EventBus.getDefault().post(BaseMessageEvent("publish_mood", null))

        // This runs right after the ad request, so an ad that loads after this point finds the
        // activity finishing, and onLoaded falls back to a toast.
        super.finish()
    }

    private fun loadExpressAd() {
        // The ad width is 80% of the screen width, converted to dp: a 1080 px screen gives 864 px,
        // which at a density of 3 is 288 dp.
        val screenWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        AdManager.loadExpressListAd(
            this,
            ExpressListAdConfig(
                ConvertUtils.px2dp(screenWidth.toFloat()).toFloat(),
                0f,
            ),
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onError() {
                    ToastUtils.showLong("发布成功")
                }

                // Returns true only when the ad dialog was shown; if the activity is finishing or
                // destroyed, only the success toast appears.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    if (isFinishing || isDestroyed) {
                        ToastUtils.showLong("发布成功")
                        return false
                    }
                    AXSaveAdDialog(this@AXEditMoodActivity, "发布成功", ad).show()
                    return true
                }

            }
        )
    }

    //选择话题
    private fun selectTopic() {
        // The chosen topic returns in onActivityResult under REQUEST_CODE_TOPIC as a "topic"
        // Parcelable.
        ARouter.getInstance().build("/axe/choosePostSource").withString("type", "话题")
            .navigation(this, REQUEST_CODE_TOPIC)

    }

    /**
     * Dispatches on request code: crop results are compressed, topic and circle results update the
     * selection, and picker results under 188 or 909 go to analyticalSelectResults.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

//裁切
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (data != null) {
                val result = CropImage.getActivityResult(data)

                if (resultCode == RESULT_OK) {
                    // ignoreBy(100) makes Luban leave files under 100 KB uncompressed; of the
                    // listener callbacks, only a compression error gives feedback, as a toast.
                    val resultUri: Uri = result.getUri()
                    val fileStr = resultUri.path
                    //压缩
                    Luban.with(this)
                        .load(File(fileStr))
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(file: File) {

                            }

                            override fun onError(e: Throwable) {
                                ToastUtils.showShort("图片压缩失败")
                            }
                        }).launch()
                }
            }
        }


        //回调话题的
        if (requestCode == REQUEST_CODE_TOPIC && resultCode == RESULT_OK) {
            //umeng统计
            MobclickAgent.onEvent(this@AXEditMoodActivity, "result_moodChooseTopicSuccess")
            // setTopic runs after the new topic is stored, and may reset or replace the current
            // circle from that topic.
            topic = data?.getParcelableExtra("topic")
            setTopic()
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
        if (requestCode == REQUEST_CODE_CIRCLE && resultCode == RESULT_OK) {
            // A missing extra leaves circleId or circleName null; the title then shows the
            // placeholder and release sends an empty circle id.
            circleId = data?.getStringExtra("circleId")
            circleName = data?.getStringExtra("circleName")
            binding.circleTitle.text = circleName ?: "同步圈子"

            SoftKeyboardUtil.hideSoftKeyboard(this)
        }


        // Both request codes carry PictureSelector results and are handled the same way.
        if ((requestCode == 188 || requestCode == 909) && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainSelectorList(data)!!
            analyticalSelectResults(selectList)


        }

    }


    // 压缩图片, 路径无效时返回null
    suspend fun luBan(realPath: String?) = run {
        // A missing path or a nonexistent file gives null with a toast. These checks run on the
        // caller's dispatcher, which is the main thread when called from analyticalSelectResults.
        if (realPath == null) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return@run null
        }

        val imageFile = File(realPath)
        if (!imageFile.exists()) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return@run null
        }

        // Luban's get(path) compresses synchronously, so it runs on the IO dispatcher; the File it
        // returns is the function's result.
        withContext(Dispatchers.IO) {
            Luban.with(this@AXEditMoodActivity).load(imageFile)
                .ignoreBy(100)
                .get(realPath)
        }
    }

    /**
     * First fills in a missing width or height from the file, for both images and videos. Then it
     * uploads the batch in lifecycleScope, so the work is cancelled if the activity is destroyed.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media: LocalMedia in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtra: MediaExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtra.width
                    media.height = imageExtra.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtra: MediaExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtra.width
                    media.height = videoExtra.height
                }
            }
        }

        lifecycleScope.launch {
            // 每张图片并行处理: 先压缩, 再上传压缩后的图片
            val uploadDeferred = result.map { media ->
                async {
                    // luBan and uploadPicture each give null on failure, and a failed item records
                    // an empty string rather than dropping out, which keeps positions matched to
                    // the selection.
                    val file: File? = luBan(media.realPath)
                    val upResult: AXUploadResult? = uploadPicture(file)

                    upResult?.url ?: ""
                }
            }

            // 按选择顺序记录上传结果
            imageAllList.clear()
            // Awaiting in list order stores each result under its selection index, even when the
            // uploads finish out of order; mapIndexed is used only for this side effect.
            uploadDeferred.mapIndexed { position, deferred ->
                imageAllList[position] = deferred.await()
            }

            // 图片最多9张
            repeat(imageAllList.size) { position ->
                imageAllList[position]?.also { url ->
                    if ((uploadPicturesAdapter?.list?.size ?: 0) < 9) {
                        uploadPicturesAdapter?.list?.add(url)
                    }
                }
            }
            uploadPicturesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns the server's upload result for an existing file, or null after a toast when the file
     * is null or missing or the upload fails.
     */
    suspend fun uploadPicture(file: File?) = run {
        if (file == null) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return@run null
        }

        if (!file.exists()) {
            ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            return@run null
        }

        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)

        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val usage = RequestBody.create(
            MultipartBody.FORM,
            AXDefine.Companion.ImageUsage.ContributeImage.usage
        )

        val call = MainApplication.getInstance().getApiService().upload(body, usage)

        // Retrofit's await suspends until the response arrives and throws when the call fails;
        // that failure is reported with a toast and gives null. A cancelled upload (the screen
        // closed) is passed on, not reported.
        runCatching { call.await().data }.onFailure {
            if (it is CancellationException) throw it
            ToastUtils.showShort("图片上传失败")
        }.getOrNull()
    }

    /**
     * Shows the topic title or the "添加话题" placeholder. A topic whose circleId is null, zero or
     * below clears the circle; otherwise its circle object supplies the id and name. If circleId
     * is positive but circle is null, the previous circle stays.
     */
    private fun setTopic() {
        binding.topicTitle.text = topic?.title ?: "添加话题"
        topic?.also {
            LogUtils.e("dao==>it.circleId=-=>${it.circleId}")
            if (it.circleId == null || it.circleId!! <= 0) {
                circleId = ""
                circleName = ""
                binding.circleTitle.text = "同步圈子"
            } else {
                it.circle?.also {
                    circleId = it.uuid
                    circleName = it.name
                    binding.circleTitle.text = circleName ?: "同步圈子"
                }
            }

        }
    }

    private fun setCoverBitmap(bitmap: Bitmap?) {
        binding.imageAdd.setImageBitmap(bitmap)

    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {

    }

    /**
     * Stores the virtual navigation bar height reported by the keyboard height provider.
     */
    override fun onVirtualBottomHeight(height: Int) {
        mVirtualBottomHeight = height
    }

    companion object {
        /**
         * These codes tell topic and circle results apart in onActivityResult, so they must differ
         * from 188, 909 and the crop request code.
         */
        const val REQUEST_CODE_TOPIC = 1001
        const val REQUEST_CODE_CIRCLE = 1002
    }

}
