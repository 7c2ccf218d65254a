/*
 * Lets the user compose and publish a short excerpt of at most 140 characters, or edit an existing
 * post, with an optional cover image, tags, author, works, topic and collections. onCreate seeds
 * the screen state from the public fields (post, topic, collection, tag, draft) and renders it
 * through initContentView and setTags. The next-step button calls releasePost, which sends
 * editPost or releasePost and on success leaves through finish(AXPost) or finishEdit. Picked
 * images become either a cover (written to JPEG, compressed with Luban, uploaded, URL kept in
 * cover) or OCR input. isUseAiFriend and updateAiList hold the AI comment switch state, and
 * leaving through finish() offers to store the current fields as a local draft.
 */
package com.talterex.axe.release

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.alibaba.android.arouter.launcher.ARouter
import com.canhub.cropper.CropImageOptions
import com.google.gson.Gson
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setOnThrottleClickListener
import com.renroria.lib_base.utils.kts.setVisible
import com.renroria.lib_base.utils.kts.toast
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.collection.dialog.CollectionAlbumSelectDialog
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.create.AXGeneralTipsDialog
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.data.database.AXDatabase
import com.talterex.axe.data.database.AXReleasePostDraft
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxReleasePostNewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.AXNewAiFriendDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.release.adapter.AXReleaseTagAdapter
import com.talterex.axe.release.dialog.AXReleaseSelectTagDialog
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 发布新摘录 页面
 */
class AXNewReleasePostActivity :
    AXBaseActivity<ActivityAxReleasePostNewBinding>(), View.OnClickListener {

    /**
     * getPhotoType is read when the picker delivers a bitmap, not when the picker opens. onClick
     * must therefore set it before getPhoto, or a cover pick could be sent to OCR.
     */
    private val imagePickerCallback = object : AXImagePickerManager.ImagePickerCallback {
        override fun onImageSelected(bitmap: Bitmap) {
            when (getPhotoType) {
                TYPE_COVER -> {
                    // 处理封面图片
                    val tempFile = File(cacheDir, "temp_cover_${System.currentTimeMillis()}.jpg")
                    try {
                        val fos = FileOutputStream(tempFile)
                        // The bitmap is written once as a quality-90 JPEG so that Luban receives a
                        // file. Luban then compresses it asynchronously and compressListener
                        // uploads the result.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.close()

                        Luban.with(this@AXNewReleasePostActivity)
                            .load(tempFile)
                            .ignoreBy(100) // 忽略小于100kb的图片
                            .setCompressListener(compressListener(tempFile))
                            .launch()
                    } catch (e: Exception) {
                        // Any exception while writing or compressing ends here, and the temp file
                        // is removed, because no upload will follow.
                        ToastUtils.showShort("图片处理失败")
                        tempFile.delete()
                    }
                }
                TYPE_OCR -> {
                    // 处理OCR
                    val resizedBitmap = FileUtils.imageScale(bitmap, 800f)
                    ocrPicture(resizedBitmap)
                }
            }
        }

        override fun onError(message: String) {
            // Picker errors are only shown as a toast. getPhotoType and the current cover stay as
            // they were.
            ToastUtils.showShort(message)
        }
    }

    /**
     * The base activity calls this function reference to inflate the view binding.
     */
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAxReleasePostNewBinding {
        return ActivityAxReleasePostNewBinding::inflate
    }

    /**
     * Created in onCreate, so before that it is null and the safe call in getPhoto does nothing.
     */
    private var imagePickerHandler: AXImagePickerManager.ImagePickerHandler? = null
    @JvmField
    var post: AXPost? = null // 传入的post
    @JvmField
    var topic: AXTopic? = null // 传入的topic
    @JvmField
    var collection: AXPostCollection? = null // 传入的collections
    @JvmField
    var tag: String? = null // 传入的tag
    /**
     * Chooses the editPost request over releasePost in releasePost.
     */
    @JvmField
    var isEdit: Boolean = false // 是否是编辑页面
    /**
     * Sent as 1 or 0. restoreDraft replaces it only when the draft holds a non-null value.
     */
    @JvmField
    var isContribute: Boolean = false // 是否是投稿
    /**
     * When set, it is restored in onCreate, decides insert versus update in finish(), and is
     * deleted from the database after a successful publish.
     */
    @JvmField
    var draft: AXReleasePostDraft? = null // 传入的draft

    /**
     * Kept in step with the text field by contentTextWatcher. releasePost overwrites it with the
     * trimmed text.
     */
    var content: String = "" //正文
    /**
     * Holds the uploaded or existing cover URL. An empty string means no cover; it is sent as ""
     * and stored in a draft as null.
     */
    var cover: String = "" // 封面
    var author: AXPostSource? = null // 作者
    var works: AXPostSource? = null // 出处
    var selectedCollections = arrayListOf<AXPostCollection>() // 专辑
    var selectedTags = arrayListOf<String>() // 标签

    private var selectTagAdapter: AXReleaseTagAdapter? = null

    /**
     * onKeyDown goes back to step one only while this is 2, and otherwise leaves the screen.
     */
    var curStep = 1//当前发布摘录步骤

    /**
     * When true, finish(AXPost) opens the detail route with the new post's uuid before closing.
     */
    var gotoDetailPage = true // 是否在发布摘录完成后跳转到详情页面

    /**
     * Set only in onCreate when a draft was passed in. It makes finish() return RESULT_OK after
     * the user saves.
     */
    var launchedByDraft = false // 是否是草稿中入口选择更进一步回到该页面的，返回时刷新草稿内容

    /**
     * onActivityResult tests every request code separately, so the codes must stay distinct. Value
     * 0 reads the "content" extra.
     */
    var REQUEST_CODE_CONTENT = 0
        private set
    val REQUEST_CODE_DRAFT = 1
    val REQUEST_CODE_AUTHOR = 2
    val REQUEST_CODE_WORKS = 3
    val REQUEST_CODE_TOPIC = 4
    val REQUEST_CODE_COLLECTION = 5
    val REQUEST_CODE_TAG = 6

    /**
     * Compared by value in the picker callback. getPhotoType starts as TYPE_OCR until onClick
     * changes it.
     */
    var TYPE_COVER = "type_cover"
    val TYPE_OCR = "type_ocr"
    var getPhotoType = TYPE_OCR
    /**
     * Works as a resubmission guard. releasePost clears it before sending, and it becomes true
     * again on code 2000, code 2001 or onFail. While it is false, the next-step button does
     * nothing.
     */
    var isCanRelease = true
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(
            this,
            "open_releaseSentencePage"
        )
        // Enables keyboard handling on the immersion bar so the input area can stay visible when
        // the soft keyboard opens.
        immersionBar.keyboardEnable(true).init()

        // Must run before any getPhoto call. The handler gets free-aspect crop options that allow
        // rotation but not flipping.
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(
            this,
            imagePickerCallback,
            createCropOptions()
        )

        // When entered with a topic or a collection, the user stays on the calling screen instead
        // of being taken to the new post's detail page.
        if (topic != null) {
            gotoDetailPage = false
        }
        if (collection != null) {
            gotoDetailPage = false
            // The non-null check just above guards the !!.
            selectedCollections.add(collection!!)
        }
        // The watcher is attached before initContentView calls setText. Content set in code, from
        // a post, a draft or a result, therefore also passes the 140-character limit and updates
        // the counter.
        binding.tvContent.addTextChangedListener(contentTextWatcher)

        initContentView()
        initListener()
        // The draft replaces every field, including post, so the post block below skips its own
        // prefill when a draft exists.
        draft?.let {
            restoreDraft(it)
            launchedByDraft = true
        }
        // This runs after the draft is restored, so the routed tag is appended to the draft's
        // tags. The adapter does not exist yet here, so the list only reaches it at the setTags
        // call below.
        tag?.let {
            selectedTags.add(it)
            setTags()
        }

        selectTagAdapter = AXReleaseTagAdapter()
        binding.recyclerViewTag.adapter = selectTagAdapter
        // Pushes the tags gathered so far from the tag field and the draft into the new adapter.
        setTags()

        // An edited post hides the AI row and, unless a draft was restored, supplies content,
        // cover, tags, author and works.
        post?.let {
            binding.linearLayoutAi.isShow(false)//要去掉所有的AI
            if (draft == null) {
                // Tags from the post are appended after any routed tag, and initContentView then
                // re-renders every field from these values.
                content = post?.content ?: ""
                cover = post?.cover ?: ""
                post?.relatedTags?.forEach {
                    selectedTags.add(it.name)
                }
                author = post?.referAuthor
                works = post?.referWorks

                initContentView()
                setTags()
            }
        }

        // Binds the next and previous buttons and sets curStep to 1, with no slide animation on
        // first display.
        showStepOne(false)

        // 显示提示
        showPromptDialog()

        //AI
        val axUser = AXUserManager.getLoginUser()
        val aiData = axUser?.ai_comment_data
        // This first guess uses only the cached user. The switch is on when the remaining AI count
        // is positive. Otherwise it is off, and the limit hint shows for non-super members.
        // loadData later recomputes the switch with the server config.
        if (axUser != null && aiData != null && aiData.remainCount > 0) {
            isUseAiFriend = "1"
            binding.aiSwitch.isChecked = true
            binding.tvAiLimit.isShow(false)
        } else {
            isUseAiFriend = "0"
            binding.aiSwitch.isChecked = false
            binding.tvAiLimit.isShow(!AXUserManager.isSuperMember())
        }
        // The dialog receives an action object holding this activity, which it uses for its
        // button.
        binding.imvRuleAi.setOnClickListener {
            AXNewAiFriendDialog(
                this,
                true,
                AXNewReleasePostActivityAiRuleAction(this)
            ).show()
        }

        // The asynchronous config request may change the switch set just above once it returns.
        loadData()
    }

    /**
     * Property initializers run while the activity is built, before onCreate, so this object
     * exists when onCreate attaches it even though it is declared later.
     */
    private val contentTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Changing the Editable here fires this method again. The nested call sees text within
        // limits, updates the counter and content, and then the outer call goes on. Example:
        // pasting 150 characters cuts the text to 140, shows the toast and leaves "140/140".
        override fun afterTextChanged(s: Editable?) {
            // 限制140字
            s?.let { editable ->
                var lengthText = editable.toString()
                // The length counts UTF-16 chars, so a character outside the basic plane counts as
                // two toward 140.
                if (lengthText.length > 140) {
                    lengthText = lengthText.substring(0, 140)
                    editable.replace(0, editable.length, lengthText)
                    "最多140字".toast()
                }

                // 处理连续换行
                if (lengthText.endsWith("\n\n\n")) {
                    // Only one char is removed, so the text ends with at most two newlines. Typing
                    // a third Enter after "abc\n\n" leaves "abc\n\n".
                    editable.delete(lengthText.length - 1, lengthText.length)
                }

                // 更新字数统计
                val nowLength = editable.length
                // Read after both edits, so the counter shows the final length.
                binding.tvCharCount.text = "$nowLength/140"
                // Stores the untrimmed text, which is what finish() compares against the draft.
                content = editable.toString()
            }
        }
    }

    private fun showStepOne(animate: Boolean = true) {
        curStep = 1
        // RELATIVE_TO_SELF -1.0 starts the layout one full width to the left, and it slides to its
        // normal place over 500 ms.
        val slideInAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )

        val slideOutAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        slideInAnimation.duration = 500
        slideOutAnimation.duration = 500

        if (animate) {
            binding.layoutStepOne.startAnimation(slideInAnimation)
        }

        // The throttled listener blocks rapid taps. Whitespace-only text passes this check, but
        // releasePost trims it and rejects it with the same toast.
        binding.btNextStep.setOnThrottleClickListener {
            if (binding.tvContent.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入您要发布的句子")
            } else {
                if (isCanRelease) {
                    releasePost()
                }
            }
        }

        // Opens the draft list. A draft chosen there comes back under REQUEST_CODE_DRAFT and
        // replaces the current fields.
        binding.btPreviousStep.setOnClickListener {
            ARouter.getInstance().build("/axe/releasePostDraft")
                .withBoolean("launchByReleasePost", true)
                .navigation(this, REQUEST_CODE_DRAFT)
        }
    }

    /**
     * Stays empty until loadData succeeds. updateConfig and updateOpenConfig change these objects
     * in place and send the whole list.
     */
    private var updateAiList = arrayListOf<AXAiListConfig>()
    private fun loadData() {
        // 获取AI列表
        MainApplication.getInstance().apiService.getAICommentConfig()
            .enqueue(object :
                AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>(contentView) {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                    // The flag is true only when the server returned at least one config and any
                    // of them has open_ai_comment set.
                    var flag =
                        !rsp.data.isNullOrEmpty() && rsp.data.any { it.open_ai_comment }
                    updateAiList = rsp.data

                    //AI
                    val axUser = AXUserManager.getLoginUser()
                    val aiData = axUser?.ai_comment_data
                    // Here the switch is on only when the user has quota left and the server
                    // config is open, so a closed server config overrides the local guess made in
                    // onCreate.
                    if (axUser != null && aiData != null && aiData.remainCount > 0 && flag) {
                        isUseAiFriend = "1"
                        binding.aiSwitch.isChecked = true
                    } else {
                        isUseAiFriend = "0"
                        binding.aiSwitch.isChecked = false
                    }
                }
            })
    }

    /**
     * Runs on a tap of the AI row. With quota left, every config is set to the opposite of the
     * current switch and sent. The switch flips only after code 2000. Example: the switch is on,
     * so false is sent, and on success the switch turns off and isUseAiFriend becomes "0".
     */
    private fun updateConfig() {
        val axUser = AXUserManager.getLoginUser()
        val aiData = axUser?.ai_comment_data
        if (axUser != null && aiData != null && aiData.remainCount > 0) {
            for (config in updateAiList) {
                config.open_ai_comment = !binding.aiSwitch.isChecked
            }

            MainApplication.getInstance().apiService.updateAICommentConfig(
                Gson().toJson(
                    updateAiList
                )
            )
                .enqueue(object :
                    AXRetrofitCallback<AXResponse<Any>>(contentView) {

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        super.onExecuted(call)
                    }

                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // Flips from the switch state at response time, which matches the value
                        // sent as long as nothing else changed the switch meanwhile.
                        binding.aiSwitch.isChecked = !binding.aiSwitch.isChecked

                        if (binding.aiSwitch.isChecked) {
                            isUseAiFriend = "1"
                        } else {
                            isUseAiFriend = "0"
                        }
                    }
                })

        } else {
            // Without quota, non-super members get the AI friend dialog and super members get no
            // response to the tap.
            if (!AXUserManager.isSuperMember()) {
                AXNewAiFriendDialog(
                    this, itemClick = AXNewReleasePostActivityAiFriendDialogNoop
                ).show()
            }
        }
    }

    /**
     * Sets every config to open and sends the list. On success the switch is on, as the configs
     * are.
     */
    internal fun updateOpenConfig() {
        for (config in updateAiList) {
            config.open_ai_comment = true
        }

        MainApplication.getInstance().apiService.updateAICommentConfig(
            Gson().toJson(
                updateAiList
            )
        )
            .enqueue(object :
                AXRetrofitCallback<AXResponse<Any>>(contentView) {

                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    super.onExecuted(call)
                }

                // Unlike updateConfig, this sets the switch on outright instead of toggling it.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    binding.aiSwitch.isChecked = true
                    isUseAiFriend = "1"
                }
            })
    }

    /**
     * The code here assigns only "0" or "1". The value goes to releasePost and is not sent by
     * editPost.
     */
    private var isUseAiFriend: String = "0" //是否使用AI好友，0否，1是，2不是也不否

    /**
     * Every one of these views goes to onClick, which picks the action by view identity.
     */
    private fun initListener() {
        binding.imvAddPicture.setOnClickListener(this)
        binding.layoutAddPicture.setOnClickListener(this)
        binding.imvDeletePicture.setOnClickListener(this)
        binding.tvOcr.setOnClickListener(this)
        binding.layoutTag.setOnClickListener(this)
        binding.tvAuthor.setOnClickListener(this)
        binding.tvWorks.setOnClickListener(this)
        binding.layoutTopic.setOnClickListener(this)
        binding.layoutCollection.setOnClickListener(this)
        binding.imvBack.setOnClickListener(this)
        binding.linearLayoutAi.setOnClickListener(this)
    }

    /**
     * Re-renders every field from the current state. It is called for the initial state, for a
     * post prefill and for each draft restore.
     */
    private fun initContentView() {
        setContent()
        setTopic()
        setCover()
        setAuthor()
        setWorks()
        setTags()
        setCollection()
    }

    private fun setContent() {
        binding.tvContent.setText(content)
    }

    /**
     * Keeps a ";"-separated tag history in shared preferences, with the selected tags first in
     * their chosen order and no duplicates, capped at 15. Example: history "a;b;" with selection
     * [b, c] is processed as c, then b, giving [b, c, a] and the saved string "b;c;a;".
     */
    private fun saveTags() {
        val tagHistory = mutableListOf<String>()
        tagHistory.addAll(
            AXSharedHelper.read("RELEASE_POST_TAG_HISTORY", this)
                .split(";")
        )
        // Each saved entry ends with ";", so split yields a trailing empty element. remove drops
        // only the first "" found.
        tagHistory.remove("")
        selectedTags.reversed().forEach {
            if (it != "") {
                tagHistory.remove(it)
                tagHistory.add(0, it)
            }
        }
        val builder = StringBuilder()
        // Histories of up to 15 entries are written whole. Longer ones keep the first 15, which
        // are the newest.
        if (tagHistory.size <= 15) {
            tagHistory.forEach {
                builder.append("$it;")
            }
        } else {
            for (i in 0 until 15) {
                val tagContent = tagHistory[i] + ";"
                builder.append(tagContent)
            }
        }
        AXSharedHelper.save("RELEASE_POST_TAG_HISTORY", builder.toString(), this)
    }

    //开始选择照片
    private fun getPhoto() {
        // Asks for the photo and camera groups together. The picker opens only when both are
        // granted; otherwise the dialog receives the permissions still missing.
        PermissionManager.getInstance()
            .request(
                arrayOf(PermissionGroup.PHOTO, PermissionGroup.CAMERA),
                object : RequestPermissionsCallback() {

                    override fun onGranted() {
                        imagePickerHandler?.startPickImage()
                    }

                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(
                            this@AXNewReleasePostActivity, PermissionGroup.PHOTO,
                            true,
                            reviewOnClick = AXNewReleasePostActivityPermissionRequestAction(needGrantingPermissions)
                        ).show()
                    }
                })
    }

    private fun createCropOptions(): CropImageOptions {
        return AXImagePickerManager.CropOptionsBuilder()
            .setFixAspectRatio(false)
            .setAllowFlipping(false)
            .setAllowRotation(true)
            .build()
    }

    override fun onClick(v: View?) {
        when (v) {
            // Goes through the overridden finish(), so the save-draft prompt can appear.
            binding.imvBack -> {
                finish()
            }
            binding.imvAddPicture, binding.layoutAddPicture -> {
                // Both the image and its placeholder layout start a cover pick.
                getPhotoType = TYPE_COVER
                getPhoto()
            }
            binding.imvDeletePicture -> {
                removeCover()
            }
            binding.tvOcr -> {
                getPhotoType = TYPE_OCR
                getPhoto()
            }
            binding.linearLayoutAi -> {
                // Tapping the AI row calls updateConfig.
                updateConfig()
            }
            binding.layoutTag -> {
                selectTag()
            }
            binding.tvAuthor -> {
                selectAuthor()
            }
            binding.tvWorks -> {
                selectWorks()
            }
            binding.layoutTopic -> {
                selectTopic()
            }
            binding.layoutCollection -> {
                selectCollection()
            }

        }
    }

    private fun selectTag() {
        // The dialog starts from the current tags and its callback replaces the whole list.
        val dialog = AXReleaseSelectTagDialog(selectedTags) {
            this.selectedTags = it
            setTags()
        }
        dialog.show(this.supportFragmentManager, "dialog")
    }

    private fun setTags() {
        // The adapter is null until onCreate creates it, so earlier calls leave the list unshown.
        selectTagAdapter?.setList(selectedTags)
        if (selectedTags.isNotEmpty()) {
            var str = ""
            selectedTags.forEach { it ->
                str += it
                str += "，"
            }
            str.removeSuffix("，")
        }
    }

    private fun selectTopic() {
        ARouter.getInstance().build("/axe/choosePostSource")
            .withString("type", "话题")
            .navigation(this, REQUEST_CODE_TOPIC)
    }

    private fun setTopic() {
        binding.tvTopic.setText(topic?.title)
        // Only a non-empty title swaps the icon to a delete icon and binds removal. Otherwise the
        // icon and its listener are left unchanged.
        if (!topic?.title.isNullOrEmpty()) {
            binding.imvAddTopic.setImageResource(com.renroria.lib_res.R.drawable.icon_delete_circle_new)
            binding.imvAddTopic.setOnClickListener {
                removeTopic()
            }
        }
    }

    private fun removeTopic() {
        topic = null
        binding.tvTopic.setText("")
        // After removal, the icon's click leads to topic selection again.
        binding.imvAddTopic.setOnClickListener {
            selectTopic()
        }
    }

    private fun selectAuthor() {
        ARouter.getInstance().build("/axe/choosePostSource")
            .withString("type", "作者")
            .navigation(this, REQUEST_CODE_AUTHOR)
    }

    private fun setAuthor() {
        // Shows the placeholder when no author is set, and the same holds for works below.
        binding.tvAuthor.text = author?.name ?: "添加作者"
    }

    private fun removeAuthor() {
        author = null
        binding.tvAuthor.text = ""
    }

    private fun selectWorks() {
        ARouter.getInstance().build("/axe/choosePostSource")
            .withString("type", "出处")
            .navigation(this, REQUEST_CODE_WORKS)
    }

    private fun setWorks() {
        binding.tvWorks.text = works?.name ?: "添加出处"
    }

    private fun removeWorks() {
        works = null
        binding.tvWorks.text = ""
    }

    private fun setCover() {
        // A non-empty URL is loaded and the add placeholder hidden. The empty branch only shows
        // the placeholder again.
        if (cover.isNotEmpty()) {
            binding.imvAddPicture.loadImage(cover)
            binding.imvDeletePicture.visibility = View.VISIBLE
            binding.layoutAddPicture.setVisible(false)
        } else {
            binding.layoutAddPicture.setVisible(true)
        }
    }

    private fun setCoverBitmap(bitmap: Bitmap) {
        // Shows the compressed local file that was just uploaded, so the preview does not wait for
        // the URL to load.
        binding.imvAddPicture.setImageBitmap(bitmap)
        binding.imvDeletePicture.visibility = View.VISIBLE
        binding.layoutAddPicture.setVisible(false)
    }

    private fun removeCover() {
        binding.layoutAddPicture.setVisible(true)
        binding.imvDeletePicture.visibility = View.GONE
        // With cover empty, release sends "" and a saved draft stores no cover.
        cover = ""
    }

    private fun selectCollection() {
        collectionAlbumDialogSelect()
    }

    private fun collectionAlbumDialogSelect() {
        // The dialog's callback replaces selectedCollections with the list it returns.
        val dialog = CollectionAlbumSelectDialog(selectedCollections) {
            selectedCollections = it
            setCollection()
        }
        dialog.show(this.supportFragmentManager, "dialog")
    }

    private fun setCollection() {

        if (selectedCollections.isEmpty()) {
            binding.tvCollection.text = ""
        } else {
            var str = ""
            selectedCollections.forEach { it ->
                str += it.name
                str += "，"
            }
            // Names are joined with a full-width comma and the trailing one is removed. For
            // example, [A, B] gives "A，B".
            str = str.removeSuffix("，")

            binding.tvCollection.text = str
        }
    }

    //图片压缩回调
    private fun compressListener(file: File) = object : OnCompressListener {
        override fun onStart() {
            //开始压缩
        }

        override fun onSuccess(file: File) {
            //压缩成功，返回一个file。可直接上传
            uploadPicture(file)
        }

        override fun onError(e: Throwable?) {
            //压缩出错
            ToastUtils.showShort("图片处理失败")
            // deleteOnExit only schedules deletion for when the process exits, so the temp file
            // stays in cacheDir until then.
            file.deleteOnExit()
        }
    }

    //上传
    internal fun uploadPicture(pictureFile: File?) {
        if (pictureFile == null) {
            return
        }
        // Sends the file as multipart part "file" with the ContributeImage usage value as a second
        // form field.
        val photo = pictureFile.asRequestBody("image/*".toMediaTypeOrNull())

        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            pictureFile.name,
            photo
        )
        val usage = AXDefine.Companion.ImageUsage.ContributeImage.usage
        val usageBody = usage.toRequestBody(MultipartBody.FORM)
        // The loader is stopped in onExecuted, which runs for every outcome.
        Loader.showLoading(this)
        MainApplication.getInstance().apiService.upload(multipartBody, usageBody)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
                override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXUploadResult>) {
                    // The cover URL changes only on code 2000, so a failed upload keeps the
                    // earlier cover.
                    cover = rsp.data.url
                    val bitmap = BitmapFactory.decodeFile(pictureFile.path)
                    setCoverBitmap(bitmap)
                }
            })
    }


    //ocr识别
    private fun ocrPicture(bmp: Bitmap) {
        // The loader is not stopped in this method. The token callback gets the scaled bitmap and
        // this activity, and the OCR work continues there.
        Loader.showLoading(this)
        // 初始化OCR参数
        val ocrGrantType = AppGlobal.get<String>(GlobalKeys.OCR_GRANT_TYPE)
        val ocrClientId = AppGlobal.get<String>(GlobalKeys.OCR_CLIENT_ID)
        val ocrClientSecret = AppGlobal.get<String>(GlobalKeys.OCR_CLIENT_SECRET)

        MainApplication.getInstance().ocrApiService.getAuth(
            ocrGrantType,
            ocrClientId,
            ocrClientSecret
        )
            .enqueue(AXNewReleasePostActivityOcrTokenCallback(bmp, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The keyboard is hidden for every result, whatever its code.
        SoftKeyboardUtil.hideSoftKeyboard(this)

        if (requestCode == REQUEST_CODE_CONTENT && resultCode == Activity.RESULT_OK) {
            // setContent goes through the text watcher, so returned content is also limited to 140
            // characters.
            content = data?.getStringExtra("content") ?: ""
            setContent()
        }

        if (requestCode == REQUEST_CODE_AUTHOR && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseAuthorSuccess")
            author = data?.getParcelableExtra("author")
            setAuthor()
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }

        if (requestCode == REQUEST_CODE_WORKS && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseWorkSuccess")
            works = data?.getParcelableExtra("works")
            setWorks()
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
        if (requestCode == REQUEST_CODE_TOPIC && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseTopicSuccess")
            topic = data?.getParcelableExtra("topic")
            setTopic()
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
        if (requestCode == REQUEST_CODE_COLLECTION && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseCollectionSuccess")
            // A missing extra clears the collections, because the list is replaced, not merged.
            selectedCollections = data?.getParcelableArrayListExtra("selectedCollections") ?: arrayListOf()
            setCollection()
        }

        if (requestCode == REQUEST_CODE_TAG && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "result_chooseTagSuccess")
            selectedTags = data?.getStringArrayListExtra("selectedTags") ?: arrayListOf()
            setTags()
        }

        if (requestCode == REQUEST_CODE_DRAFT && resultCode == Activity.RESULT_OK) {
            // Unlike onCreate, this path leaves launchedByDraft unchanged.
            draft = data?.getParcelableExtra("draft")
            draft?.let {
                restoreDraft(it)
            }
        }

        // Checked regardless of request code: any screen finishing with result 1002 triggers the
        // tips dialog.
        if (resultCode == 1002) {
            AXGeneralTipsDialog(this).show()
        }
    }

    /**
     * Joins tags with "," and collection uuids with ",", sending "" for absent values. Example:
     * tags [a, b] become "a,b", and no collections gives "".
     */
    private fun releasePost() {
        // The trimmed text is stored back, so a draft made after this sees the trimmed text.
        content = binding.tvContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您要发布的句子")
            return
        }

        var tagStr = ""
        selectedTags.forEach { it ->
            tagStr += it
            tagStr += ","
        }
        tagStr = tagStr.removeSuffix(",")

        var collectionStr = ""
        selectedCollections.forEach { it ->
            collectionStr += it.uuid
            collectionStr += ","
        }
        collectionStr = collectionStr.removeSuffix(",")

        Loader.showLoading(this)
        // Cleared before sending. Every response path below restores it; code 2000 and 2001 do so
        // before leaving.
        isCanRelease = false
        if (isEdit) {
            MainApplication.getInstance().apiService.editPost(
                post?.uuid ?: "", content, cover,
                if (isContribute) 1 else 0, tagStr, author?.uuid ?: "",
                works?.uuid ?: "",
                collectionStr, topic?.uuid ?: ""
            ).enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>() {

                override fun onExecuted(call: Call<AXResponse<AXPost>>) {
                    Loader.stopLoading()
                }

                // With no original post, the screen leaves through finish(AXPost), which
                // navigates, deletes the draft and refreshes stats. With a post, the edited result
                // goes back as "EDIT_POST" and finishEdit only posts the event and closes.
                override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                    isCanRelease = true
                    if (post == null) {
                        MobclickAgent.onEvent(
                            this@AXNewReleasePostActivity,
                            "result_releasePostSuccess"
                        )
                        if (isContribute) {
                            MobclickAgent.onEvent(this@AXNewReleasePostActivity, "do_contribute_sentence")
                        }
                        finish(rsp.data)
                    } else {
                        val intent = Intent()
                        intent.putExtra("EDIT_POST", rsp.data)
                        setResult(Activity.RESULT_OK, intent)
                        finishEdit(rsp.data)
                    }
                }

                // Code 2001 also ends the screen with the returned post but sends no analytics
                // event.
                override fun onRspCode2001(rsp: AXResponse<AXPost>) {
                    isCanRelease = true
                    finish(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<AXPost>>, t: Throwable?) {
                    // The base failure handling runs first, then the button is enabled again so
                    // the user can retry.
                    super.onFail(call, t)
                    isCanRelease = true
                }
            })
        } else {

            MainApplication.getInstance().apiService.releasePost(
                post?.uuid ?: "", content, cover,
                if (isContribute) 1 else 0, tagStr, author?.uuid ?: "",
                works?.uuid ?: "",
                collectionStr, topic?.uuid ?: "", isUseAiFriend
            )
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPost>>() {

                    override fun onExecuted(call: Call<AXResponse<AXPost>>) {
                        Loader.stopLoading()
                    }

                    override fun onRspCode2000(rsp: AXResponse<AXPost>) {
                        isCanRelease = true
                        if (post == null) {
                            MobclickAgent.onEvent(
                                this@AXNewReleasePostActivity,
                                "result_releasePostSuccess"
                            )
                            if (isContribute) {
                                MobclickAgent.onEvent(this@AXNewReleasePostActivity, "do_contribute_sentence")
                            }
                            finish(rsp.data)
                        } else {
                            val intent = Intent()
                            intent.putExtra("EDIT_POST", rsp.data)
                            setResult(Activity.RESULT_OK, intent)
                            finish(rsp.data)
                        }
                        // The tag history is updated only after code 2000 on the release path, not
                        // on edit or code 2001.
                        saveTags()
                    }

                    override fun onRspCode2001(rsp: AXResponse<AXPost>) {
                        isCanRelease = true
                        finish(rsp.data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPost>>, t: Throwable?) {
                        super.onFail(call, t)
                        isCanRelease = true
                    }
                })
        }
    }

    /**
     * Leaves after a successful publish. It calls super.finish() so the overridden finish() and
     * its draft prompt are skipped, because the work is already saved on the server.
     */
    private fun finish(post: AXPost) {
        val intent = Intent()
        // The returned post is tagged with the chosen topic's uuid before it is put into the
        // result intent.
        post.referTopicId = topic?.uuid
        intent.putExtra("post", post)
        setResult(Activity.RESULT_OK, intent)
        if (gotoDetailPage) {
            ARouter.getInstance().build("/axe/detail")
                .withString("id", post.uuid)
                .navigation(this)
        }
        if (draft != null) {
            // The draft row is removed through the DAO on the calling thread, so a published draft
            // no longer appears in the list.
            AXDatabase.getInstance().releasePostDraftDao().delete(draft!!)
        }

        //更新用户统计数据
        AXUserManager.getStats()


        //发布摘录成功
        EventBus.getDefault().post(
            BaseMessageEvent("successfully_posted_sentence", null)
        )

        super.finish()
    }

    /**
     * Used after an edit. It also skips the draft prompt via super.finish(), and the caller has
     * already set the result intent.
     */
    private fun finishEdit(post: AXPost) {
        //发布摘录成功
        EventBus.getDefault().post(
            BaseMessageEvent("successfully_posted_sentence", null)
        )
        super.finish()
    }

    private fun restoreDraft(draft: AXReleasePostDraft) {
        // Every field is overwritten. Null strings become "" and null lists become empty lists, so
        // the rest of the screen never sees null there.
        content = draft.content ?: ""
        post = draft.post
        cover = draft.cover ?: ""
        selectedCollections = draft.selectedCollections ?: arrayListOf()
        selectedTags = draft.selectedTags ?: arrayListOf()
        author = draft.author
        works = draft.works
        topic = draft.topic
        // A null isContribute in the draft keeps the current value.
        isContribute = draft.isContribute ?: isContribute
        initContentView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN of the back key is consumed, and the !! expects the framework to
            // pass a non-null event for it.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (curStep == 2) {
                    showStepOne()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Builds a snapshot of the current fields as a draft. It closes directly when the snapshot is
     * empty or equal to the stored draft, and otherwise asks whether to save.
     */
    override fun finish() {
        val currentDraft = AXReleasePostDraft()
        val dao = AXDatabase.getInstance().releasePostDraftDao()
        // If the stored row was deleted meanwhile, draft is cleared so that saving inserts a new
        // row instead of updating a missing one.
        if (dao.getDraft(draft?.id ?: -1) == null) {
            draft = null
        }
        // Reuses the stored draft's id so update targets the same row, and uses 0 when no draft is
        // stored.
        currentDraft.id = draft?.id ?: 0
        currentDraft.post = post
        // Empty strings and lists are stored as null, the same form restoreDraft turns back into
        // empty values.
        currentDraft.cover = if (cover.isNotEmpty()) cover else null
        currentDraft.content = if (content.isNotEmpty()) content else null
        currentDraft.selectedCollections = (
            if (selectedCollections.isNotEmpty()) {
                selectedCollections
            } else null
        )
        currentDraft.selectedTags = (
            if (selectedTags.isNotEmpty()) {
                selectedTags
            } else null
        )
        currentDraft.author = author
        currentDraft.works = works
        currentDraft.topic = topic
        currentDraft.date = Date()


        if (currentDraft.isNotEmpty()) {
            // No prompt appears when nothing changed since the stored draft.
            if (draft?.isEqualTo(currentDraft) == true) {
                super.finish()
                return
            }

            // Either button closes the screen. Cancelling the dialog without a button leaves the
            // screen open with its state intact.
            AlertDialog.Builder(this)
                .setMessage("是否保存到草稿，保存后可在【我的草稿】中查看")
                .setPositiveButton("保存") { _, _ ->
                    MobclickAgent.onEvent(
                        this,
                        "do_save_draft"
                    )
                    if (draft == null) {
                        // No stored draft means a new row is inserted; otherwise the existing row
                        // with the same id is updated.
                        AXDatabase.getInstance().releasePostDraftDao().insert(currentDraft)
                    } else {
                        AXDatabase.getInstance().releasePostDraftDao().update(currentDraft)
                    }
                    if (launchedByDraft) {
                        setResult(Activity.RESULT_OK)
                    }
                    super.finish()
                }
                .setNegativeButton("不保存") { _, _ ->
                    super.finish()
                }
                .create()
                .show()
        } else {
            super.finish()
        }
    }

    private fun showPromptDialog() {
        // The rules dialog appears only while the stored count is 0, so it shows once until that
        // value is reset.
        if (mShowReleasePostPrompt == 0) {
            AXReminderGeneralDialog(
                this,
                false,
                titleString = "摘录发布规则",
                infoString = """1、为了保证句子的准确性，我们可能会修改你的句子内容和配图。

2、请不要将来源写到正文中，规范的句子格式更容易被推荐和分享。

3、为防止连续刷屏，摘录页面24小时内仅会展示最近两条摘录。

4、发布劣质内容会导致内容限流，发布违规内容会导致永久封号。""",
                reviewOnClick = AXNewReleasePostActivityPromptReviewNoop
            ).show()
            // The increment goes through the setter, so the new count is written to AppGlobal.
            mShowReleasePostPrompt++
        }
    }

    // 发布规则提示已展示的次数
    private var mShowReleasePostPrompt: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SHOW_RELEASE_POST_PROMPT) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.SHOW_RELEASE_POST_PROMPT, value)
        }
}
