/*
 * Builds the screen for writing a new diary entry or editing an existing one, then sends it with
 * `releaseDiary` or `updateDiary`. At start it fills the editor from the injected diary, or else
 * from a draft held in `AppGlobal`. The weather, activity, city, mood, date, privacy and cover
 * pickers each write one field of the activity, and `releaseDiaryAll` reads those fields when it
 * builds the request. A picked image is compressed and uploaded in a coroutine, and only the
 * returned URL goes into `cover`. The overridden `finish` compares the editor with the stored
 * draft and may ask to save it; `finish(AXDiaryBean)` clears the draft instead.
 */
package com.talterex.axe.release

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDay
import com.renroria.lib_base.utils.kts.getMonth
import com.renroria.lib_base.utils.kts.getYear
import com.renroria.lib_base.utils.kts.isInvisibleShow
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.isThisYearNoHour
import com.renroria.lib_base.utils.kts.isTodayNoHour
import com.renroria.lib_base.utils.kts.setOnThrottleClickListener
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.GlideEngine
import com.renroria.lib_image_loader.ImageLoader
import com.theartofdev.edmodo.cropper.CropImage
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.dialog.AXSelectDiaryCalendarDialog
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.getPictureSelectorStyle
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryConfigBean
import com.talterex.axe.bean.AXDiaryExpressionBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.constants.DataType
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxReleaseDiaryBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.main.dialog.AXAiLimitDialog
import com.talterex.axe.main.dialog.AXDiarySelectActivityDialog
import com.talterex.axe.main.dialog.AXDiarySelectCityDialog
import com.talterex.axe.main.dialog.AXDiarySelectWeatherDialog
import com.talterex.axe.main.dialog.AXNewAiFriendDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.main.found.dialog.AXManageLimitTipDialog
import com.talterex.axe.release.dialog.AXDiaryRecommendDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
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

//日记
class AXReleaseDiaryActivity : AXBaseActivity<ActivityAxReleaseDiaryBinding>(),
    AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Request code for the mood picker; `onActivityResult` reads the chosen `diaryExpression`
     * extra when a result comes back under this code.
     */
    companion object {
        const val REQUEST_CODE_EXPRESSION = 1001
        const val REQUEST_CODE_CIRCLE = 1002
    }

    /**
     * Marked for ARouter injection under the key "diary". When it is non-null, `onCreate` takes
     * the edit path and fills the form from it.
     */
    @Autowired(name = "diary")
    @JvmField
    var diary: AXDiaryBean? = null

    @Autowired(name = "diaryExpression")
    @JvmField
    var diaryExpression: AXDiaryExpressionBean? = null

    /**
     * Set from the diary config in `loadConfigured`. It stays false until that call succeeds, so
     * until then the privacy row shows the reminder dialog and not the public/private sheet.
     */
    private var switchPostedToSquare = false

    /**
     * Set to false by `releaseDiary` while a request is in flight, and set back to true by the
     * success, quota and failure callbacks, so the submit button does nothing in between.
     */
    var isCanRelease = true
    /**
     * Remote URL of the cover image, filled in by the upload coroutine in
     * `analyticalSelectResults`. It is cleared by the close button and sent as-is with the diary.
     */
    private var cover = ""

    /**
     * Chooses between `updateDiary` and `releaseDiary` in `releaseDiaryAll`, and between the
     * detail navigation and the edit event in `finish(AXDiaryBean)`.
     */
    @Autowired(name = "isEdit")
    @JvmField
    var isEdit: Boolean? = false

    /**
     * Holds either "公开" or "私密". Only `setDiaryPermissions` writes it, and requests and drafts map
     * "私密" to "private" and anything else to "init".
     */
    private var status = "公开"
    /**
     * Local path of the last picked image, which `luBan` compresses before upload.
     */
    private var coverPath = ""
    /**
     * String flag, "1" or "0", that is sent to `releaseDiary`. It is kept in step with
     * `binding.aiSwitch` by `onCreate`, `loadData`, `updateConfig` and `updateOpenConfig`.
     */
    private var isUseAiFriend = "0"

    /**
     * Weather, comma-joined activities and city chosen in the dialogs or restored by `setUpState`.
     * Empty means unset.
     */
    var weather = ""
    var activities = ""
    var city = ""

    /**
     * Diary date in "yyyy-MM-dd" form. `onCreate` defaults it to today when it is empty, and
     * `setUpDateText` parses it with that pattern.
     */
    @JvmField
    var date: String? = ""

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar_diary
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxReleaseDiaryBinding {
        return ActivityAxReleaseDiaryBinding::inflate
    }

    /**
     * Attached to the editor, and detached around each programmatic `setText` during restore and
     * then attached again.
     */
    internal val contentTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Not stored in the activity: every read and write goes through `AppGlobal` under
     * `DIARY_DRAFT_DATA`, so the draft outlives this screen.
     */
    var diaryDraftData: AXDiaryBean?
        get() = AppGlobal.get<AXDiaryBean>(GlobalKeys.DIARY_DRAFT_DATA)
        set(value) {
            AppGlobal.put(GlobalKeys.DIARY_DRAFT_DATA, value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imvBack.setOnClickListener { finish() }
        binding.imageDiarySelect.setOnClickListener { getPhoto() }
        binding.imageAdd.setOnClickListener { getPhoto() }
        // The watcher is attached before any restore so the detach/attach pairs below always have
        // it in place.
        binding.editDiary.addTextChangedListener(contentTextWatcher)

        // 选择心情
        binding.linearLayoutMoodDiary.setOnClickListener {
            // Both mood rows open the same route with the current expression and expect a result
            // under `REQUEST_CODE_EXPRESSION`.
            ARouter.getInstance().build("/axe/releaseDiary")
                .withParcelable("diaryExpression", diaryExpression)
                .navigation(this, REQUEST_CODE_EXPRESSION)
        }
        binding.constraintLayoutPaidMood.setOnClickListener {
            ARouter.getInstance().build("/axe/releaseDiary")
                .withParcelable("diaryExpression", diaryExpression)
                .navigation(this, REQUEST_CODE_EXPRESSION)
        }

        // 智能推荐
        binding.btnIntelligentRecommendation.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // Passes the mood name, or a single space when no mood is set. The chosen text
            // replaces the whole editor and the cursor moves to its end.
            AXDiaryRecommendDialog(this, diaryExpression?.name ?: " ") { content ->
                binding.editDiary.setText(content)
                binding.editDiary.setSelection(content.length)
            }.show()
        }
        // 天气
        binding.btnWeather.setOnClickListener {
            // Each of the three pickers gets the current value and the diary date. Its callback
            // stores the choice and calls `setPositive(false)`, which is the same state
            // `setUpState` uses for a filled button.
            AXDiarySelectWeatherDialog(weather, date) { weather ->
                this@AXReleaseDiaryActivity.weather = weather
                binding.btnWeather.text = weather
                binding.btnWeather.setPositive(false)
            }.show(supportFragmentManager, "dialog")
        }
        // 活动
        binding.btnActivities.setOnClickListener {
            AXDiarySelectActivityDialog(activities, date) { activity ->
                this@AXReleaseDiaryActivity.activities = activity
                // Activities are stored comma-joined but shown with slashes, e.g. "a,b" is stored
                // and "a/b" is displayed.
                binding.btnActivities.text = activity.replace(",", "/")
                binding.btnActivities.setPositive(false)
            }.show(supportFragmentManager, "activityDialog")
        }
        // 城市
        binding.btnCity.setOnClickListener {
            AXDiarySelectCityDialog(city, date) { city ->
                this@AXReleaseDiaryActivity.city = city
                binding.btnCity.text = city
                binding.btnCity.setPositive(false)
            }.show(supportFragmentManager, "cityDialog")
        }
        // 隐私设置
        binding.privateLockLayout.setOnClickListener {
            // The public/private sheet is offered only when the config enabled square publishing.
            // Otherwise a reminder explains where to turn it on, and `status` stays unchanged.
            if (switchPostedToSquare) {
                val popupMenu = ArrayList<String>()
                popupMenu.add(getString(R.string.disclosure))
                popupMenu.add(getString(R.string.visible_only_to_oneself))
                AXActionSheetTextDialog(this@AXReleaseDiaryActivity, DataType.Post).addItems(popupMenu)
                    .setOnItemClickListener(this@AXReleaseDiaryActivity)
                    .build()
                    .show()
            } else {
                AXReminderGeneralDialog(
                    this@AXReleaseDiaryActivity,
                    false,
                    "未授权",
                    "您需要在【日记->我的->设置->公开至广场】打开，才可以公开至广场哦"
                ) {}.show()
            }
        }
        // 查看日记发布规则
        binding.tvTips.setOnClickListener {
            // Opens the publishing rules page in the in-app webview route.
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLHournalPublishingRules)
                .withString("title", "日记发布小贴士")
                .navigation()
        }

        // AI朋友
        if (AXUserManager.loginUser?.ai_comment_data?.run { remainCount > 0 } == true) {
            // Starting AI state comes from the cached user's remaining AI comment count;
            // `loadData` later also requires at least one config to be open.
            isUseAiFriend = "1"
            binding.aiSwitch.isChecked = true
            binding.tvAiLimit.isShow(false)
        } else {
            isUseAiFriend = "0"
            binding.aiSwitch.isChecked = false
            // The limit hint shows only when no AI count remains and the user is not a super
            // member.
            binding.tvAiLimit.isShow(!AXUserManager.isSuperMember())
        }

        // Tapping the AI row does not flip the switch directly; `updateConfig` flips it only after
        // the server accepts the change.
        binding.linearLayoutAi.setOnClickListener {
            updateConfig()
        }

        // AI好友规则弹窗
        binding.imvRuleAi.setOnClickListener {
            // After the AI rule dialog's callback, `updateOpenConfig` turns every config on and
            // forces the switch on once the server succeeds.
            AXNewAiFriendDialog(this@AXReleaseDiaryActivity, true) {
                updateOpenConfig()
            }
                .show()
        }

        // 删除
        binding.imageDiarySelectClose.setOnClickListener {
            // Clearing the cover also clears the local path, so a draft or request made afterwards
            // carries no image.
            cover = ""
            coverPath = ""
            binding.imageAdd.isShow(true)
            binding.imageDiarySelect.isShow(false)
            binding.imageDiarySelectClose.isShow(false)
        }

        // 提交
        binding.releaseDiaryBtn.setOnThrottleClickListener {
            // The throttled click plus `isCanRelease` keeps a second submit from starting while
            // one request is still pending.
            if (isCanRelease) {
                releaseDiary()
            }
        }

        // 设置当前星期
        val settingCalendar = Calendar.getInstance()
        // `DAY_OF_WEEK` runs from 1 (Sunday) to 7 (Saturday), so index 0 of the array is an unused
        // empty string. For example, a Wednesday gives 4, which is "星期三".
        val weekDay = settingCalendar[Calendar.DAY_OF_WEEK]
        val months = SimpleDateFormat("MM月", Locale.getDefault())
        val dayOfWeeks =
            arrayOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // These labels show today first; `setUpDateText` overwrites them when a date is preset or
        // restored.
        binding.tvWeek.text = dayOfWeeks[weekDay]
        binding.tvDays.text = SimpleDateFormat("dd", Locale.getDefault()).format(settingCalendar.time)
        binding.tvMonths.text = months.format(settingCalendar.time)

        // 日期选择
        if (date.isNullOrEmpty()) {
            // Default date is today in the same "yyyy-MM-dd" pattern that `setUpDateText` and the
            // calendar dialog use.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            date = sdf.format(settingCalendar.time)
        } else {
            setUpDateText()
        }
        binding.constraintLayoutSelectDate.setOnClickListener {
            // The calendar opens only when `date` is non-null. Its callback replaces `date` and
            // refreshes the header labels.
            date?.run {
                AXSelectDiaryCalendarDialog(this@AXReleaseDiaryActivity, this) { selectedDate ->
                    date = selectedDate
                    setUpDateText()
                }.show()
            }
        }

        // Started before the diary or draft is restored. The callback keeps a private `status` it
        // finds, as its own comment explains.
        loadConfigured()

        // Shows the expression passed in through routing. The edit and draft branches below may
        // replace it and show it again.
        if (diaryExpression != null) {
            setDiaryExpression()
        }

        binding.imageAdd.isShow(true)

        // Edit mode is chosen by `diary` being present, while the request type is chosen
        // separately by `isEdit`.
        if (diary != null) {
            // 编辑日记
            binding.tvTitle.text = "编辑日记"

            // The edited diary's own expression replaces any routed one.
            diaryExpression = diary?.expression
            binding.editDiary.removeTextChangedListener(contentTextWatcher)
            binding.editDiary.setText(diary?.content)
            binding.editDiary.setSelection(diary?.content?.length ?: 0)
            binding.editDiary.addTextChangedListener(contentTextWatcher)
            // The AI row is hidden in edit mode; the `updateDiary` call in `releaseDiaryAll`
            // carries no AI flag.
            binding.linearLayoutAi.isShow(false)

            setDiaryExpression()
            setDiaryPermissions(diary?.status == "private")
            // Built from the year, month and day parts of `createdAt` with dashes, for
            // `setUpDateText` to parse as "yyyy-MM-dd".
            date = "${diary?.createdAt?.getYear()}-${diary?.createdAt?.getMonth()}-${diary?.createdAt?.getDay()}"
            setUpDateText()
            diary?.let { setUpState(it) }

            // The existing cover URL is kept as `cover`, so an unchanged image is sent back on
            // update without a new upload.
            cover = diary?.cover ?: ""
            diary?.cover.let {
                if (!it.isNullOrEmpty()) {
                    binding.imageAdd.isShow(false)

                    binding.imageDiarySelect.loadImage(it, imageUrlConverter = AXSDImageConverter)
                    binding.imageDiarySelect.enableImageViewer()

                    binding.imageDiarySelect.isShow(true)
                    binding.imageDiarySelectClose.isShow(true)
                }
            }
        } else {
            // 发布日记
            binding.tvTitle.text = "发布日记"

            // The `?:` runs only when no draft exists at all, because both branches of the block
            // end in `Unit`, which is not null.
            diaryDraftData?.run {
                // A draft with empty content and empty cover, which is what `clearDraftRecords`
                // writes, counts as no draft.
                if (content.isNullOrEmpty() && cover.isNullOrEmpty()) {
                    loadDefaultDiary()
                } else {
                    // Restores expression, text, privacy, date, cover and the weather, activity
                    // and city fields from the saved draft, in the same order the edit path uses.
                    diaryExpression = diaryDraftData?.expression
                    binding.editDiary.removeTextChangedListener(contentTextWatcher)
                    binding.editDiary.setText(diaryDraftData?.content)
                    binding.editDiary.setSelection(diaryDraftData?.content?.length ?: 0)
                    binding.editDiary.addTextChangedListener(contentTextWatcher)
                    setDiaryExpression()

                    setDiaryPermissions(diaryDraftData?.status == "private")
                    this@AXReleaseDiaryActivity.date = diaryDraftData?.date
                    setUpDateText()

                    this@AXReleaseDiaryActivity.cover = diaryDraftData?.cover ?: ""
                    diaryDraftData?.cover.let {
                        if (!it.isNullOrEmpty()) {
                            binding.imageAdd.isShow(false)

                            binding.imageDiarySelect.loadImage(it, imageUrlConverter = AXSDImageConverter)
                            binding.imageDiarySelect.enableImageViewer()

                            binding.imageDiarySelect.isShow(true)
                            binding.imageDiarySelectClose.isShow(true)
                        }
                    }
                    // `this` is the draft bean here, because the code is inside its `run` block.
                    setUpState(this)
                }
            } ?: loadDefaultDiary()
        }

        // Runs last, after the AI switch has been given its starting state above.
        loadData()
    }

    /**
     * Fetches the AI comment configs and keeps them in `updateAiList`, then sets the switch again
     * from remaining count plus whether any config is open.
     */
    private fun loadData() {
        val call: Call<AXResponse<ArrayList<AXAiListConfig>>> = MainApplication.instance.apiService.getAICommentConfig()
        call.enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXAiListConfig>>>(contentView) {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXAiListConfig>>) {
                // False both for an empty or null list and for a list where no entry has
                // `open_ai_comment` set.
                val hasOpenConfig =
                    !rsp.data.isNullOrEmpty() && rsp.data.any { it.open_ai_comment }
                updateAiList = rsp.data
                if (AXUserManager.loginUser?.ai_comment_data?.run { remainCount > 0 } == true && hasOpenConfig) {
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
     * Until `loadData` succeeds this list is empty, so an update sends an empty JSON array.
     */
    private var updateAiList = ArrayList<AXAiListConfig>()

    /**
     * Asks the server to flip the AI setting. The switch and `isUseAiFriend` change only in the
     * success callback.
     */
    private fun updateConfig() {
        // With no logged-in user, no AI data or a zero remaining count, the limit dialog shows and
        // nothing is sent.
        val isAble = AXUserManager.loginUser?.run { ai_comment_data?.run { remainCount > 0 } ?: false } ?: false
        if (!isAble) {
            AXAiLimitDialog(this@AXReleaseDiaryActivity) {
            }.show()
        } else {
            for (config in updateAiList) {
                // Every config gets the opposite of the current state. For example,
                // `isUseAiFriend` "0" sets each flag to true, and on success the switch turns on
                // and the value becomes "1".
                config.open_ai_comment = isUseAiFriend == "0"
            }
            val call: Call<AXResponse<Any>> = MainApplication.instance.apiService.updateAICommentConfig(
                Gson().toJson(updateAiList)
            )
            call.enqueue(object : AXRetrofitCallback<AXResponse<Any>>(contentView) {
                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    super.onExecuted(call)
                }

                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // The switch is toggled from its current checked state, not read from the
                    // server reply.
                    binding.aiSwitch.isChecked = !binding.aiSwitch.isChecked
                    if (binding.aiSwitch.isChecked) {
                        isUseAiFriend = "1"
                    } else {
                        isUseAiFriend = "0"
                    }
                }
            })
        }
    }

    /**
     * Sends the configs with flags equal to the current AI state, and forces the switch on and
     * `isUseAiFriend` to "1" once the server succeeds.
     */
    fun updateOpenConfig() {
        for (config in updateAiList) {
            config.open_ai_comment = isUseAiFriend != "0"
        }
        val call: Call<AXResponse<Any>> = MainApplication.instance.apiService.updateAICommentConfig(
            Gson().toJson(updateAiList)
        )
        call.enqueue(object : AXRetrofitCallback<AXResponse<Any>>(contentView) {
            override fun onExecuted(call: Call<AXResponse<Any>>) {
                super.onExecuted(call)
            }

            override fun onRspCode2000(rsp: AXResponse<Any>) {
                binding.aiSwitch.isChecked = true
                isUseAiFriend = "1"
            }
        })
    }

    /**
     * Fills the week, day and month labels from `date` and picks the editor hint by whether `date`
     * is today.
     */
    fun setUpDateText() {
        // 设置当前星期
        val dayOfWeeks =
            arrayOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // A date in the current year shows only "MM月"; any other year shows "yyyy年MM月".
        val mFormat = if (date?.isThisYearNoHour() == true) SimpleDateFormat("MM月", Locale.getDefault())
       else SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        // Parses with the default locale. The `let` guards a null parse result, leaving the labels
        // as they were.
        SimpleDateFormat("yyyy-MM-dd").parse(date).run {
            this?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                val week = calendar.get(Calendar.DAY_OF_WEEK)
                binding.tvWeek.text = dayOfWeeks[week]
                binding.tvDays.text = SimpleDateFormat("dd", Locale.getDefault()).format(calendar.time)
                binding.tvMonths.text = mFormat.format(calendar.time)
            }
        }

        // Today gets a present-tense hint; any other date gets the "那天" (that day) wording.
        if (date?.isTodayNoHour() == true) {
            binding.editDiary.hint = "发生了什么事，详细描述一下你的心情吧！"
        } else {
            binding.editDiary.hint = "那天发生了什么事，详细描述一下你的心情吧！"
        }
    }

    /**
     * Does nothing when no expression is set.
     */
    private fun setDiaryExpression() {
        diaryExpression?.run {
            binding.tvKnowWhatToWrite?.isShow(this.has_recommend_content)
            binding.btnIntelligentRecommendation?.isShow(this.has_recommend_content)
            binding.imageMoodDiary?.loadImage(this.cover)
            binding.tvMoodDiary?.text = this.name

            binding.imagePaidMood?.loadImage(this.cover)
            binding.tvPaidMood?.text = this.name

            // A paid mood shows the paid row; otherwise the normal row is shown. Both rows carry
            // the same cover and name.
            binding.constraintLayoutPaidMood.isShow(this.isPaid())
            binding.linearLayoutMoodDiary.isInvisibleShow(!this.isPaid())
        }
    }

    /**
     * Copies weather, events and position into the fields, and shows each button as a placeholder
     * label when its field is empty.
     */
    private fun setUpState(diaryNew: AXDiaryBean) {
        weather = diaryNew.weather ?: ""
        // A null event list leaves `activities` as it was. A list of one empty string, which a
        // draft saved with no activities holds, joins to "" and so shows the "活动" placeholder.
        diaryNew.events?.run {
            activities = this.joinToString(",")
        }
        city = diaryNew.position ?: ""

        if (weather.isEmpty()) {
            binding.btnWeather.text = "天气"
            binding.btnWeather.setPositive(true)
        } else {
            binding.btnWeather.text = weather
            binding.btnWeather.setPositive(false)
        }

        if (activities.isEmpty()) {
            binding.btnActivities.text = "活动"
            binding.btnActivities.setPositive(true)
        } else {
            binding.btnActivities.text = activities.replace(",", "/")
            binding.btnActivities.setPositive(false)
        }

        if (city.isEmpty()) {
            binding.btnCity.text = "城市"
            binding.btnCity.setPositive(true)
        } else {
            binding.btnCity.text = city
            binding.btnCity.setPositive(false)
        }
    }

    /**
     * Keeps `status` and the lock label and icon in step; every privacy change goes through here.
     */
    private fun setDiaryPermissions(isPrivate: Boolean) {
        if (!isPrivate) {
            status = "公开"
            binding.lockTv?.text = "公开可见"
            binding.lockImage.setImageResource(com.renroria.lib_res.R.drawable.icon_diary_lock_open)
        } else {
            status = "私密"
            binding.lockTv?.text = "仅自己可见"
            binding.lockImage.setImageResource(com.renroria.lib_res.R.drawable.icon_diary_lock)
        }
    }

    /**
     * Loads the diary config that decides whether square publishing, and so public visibility, is
     * allowed.
     */
    private fun loadConfigured() {
        MainApplication.instance.apiService.getDiaryConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXDiaryConfigBean>>() {
                override fun onRspCode2000(rsp: AXResponse<AXDiaryConfigBean>) {
                    // Square publishing counts as enabled only when `enable_public` is "1".
                    // Visibility then defaults to public when enabled and private otherwise. A
                    // private visibility restored from the edited diary or draft is kept.
                    switchPostedToSquare = rsp.data.enable_public == "1"
                    setDiaryPermissions(!switchPostedToSquare || status == "私密")
                }
            })
    }

    /**
     * Routes the back key's down event through the overridden `finish`, so the draft prompt also
     * runs on back. `event!!` assumes the key event is present.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (KeyEvent.ACTION_DOWN == event!!.action) {
                    finish()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 发布
     */
    private fun releaseDiary() {
        // An empty editor stops here with a toast, and no loader or flag change happens.
        if (binding.editDiary.text.isNullOrEmpty()) {
            "还没有写日记哦".toast()
            return
        }
        Loader.showLoading(this)
        // Cleared before the request so repeated taps are ignored until a callback sets it back.
        isCanRelease = false
        releaseDiaryAll()
    }

    /**
     * 提交
     */
    private fun releaseDiaryAll() {
        // Content is trimmed before sending, while the empty check above tested the untrimmed
        // text.
        val content = binding.editDiary.text.toString().trim()
        // The update call sends the diary uuid, or "" when there is none. Unlike `releaseDiary`,
        // it carries no `isUseAiFriend`.
        if (isEdit == true) {
            MainApplication.instance.apiService.updateDiary(
                diary?.uuid ?: "",
                content,
                cover,
                if ("私密" == status) "private" else "init",
                diaryExpression?.uuid ?: "",
                date ?: "",
                weather,
                activities,
                city
            ).enqueue(object : AXRetrofitCallback<AXResponse<AXDiaryBean>>() {
                override fun onExecuted(call: Call<AXResponse<AXDiaryBean>>) {
                    Loader.stopLoading()
                }

                // On success the activity closes through `finish(AXDiaryBean)`, which posts an
                // event and clears the draft.
                override fun onRspCode2000(rsp: AXResponse<AXDiaryBean>) {
                    Loader.stopLoading()
                    isCanRelease = true
                    MobclickAgent.onEvent(this@AXReleaseDiaryActivity, "result_releaseMoodSuccess")
                    finish(rsp.data)
                }

                // On failure the loader stops and submitting is enabled again; the text stays so
                // the user can retry.
                override fun onFail(call: Call<AXResponse<AXDiaryBean>>, t: Throwable?) {
                    super.onFail(call, t)
                    Loader.stopLoading()
                    isCanRelease = true
                }
            })
        } else {
            // New diaries also send the AI flag. A missing expression or date is sent as "".
            MainApplication.instance.apiService.releaseDiary(
                content,
                cover,
                if ("私密" == status) "private" else "init",
                diaryExpression?.uuid ?: "",
                date ?: "",
                isUseAiFriend,
                weather,
                activities,
                city
            ).enqueue(object : AXRetrofitCallback<AXResponse<AXDiaryBean>>() {
                override fun onExecuted(call: Call<AXResponse<AXDiaryBean>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXDiaryBean>) {
                    Loader.stopLoading()
                    AXUserManager.getStats()
                    isCanRelease = true
                    MobclickAgent.onEvent(this@AXReleaseDiaryActivity, "result_releaseMoodSuccess")
                    finish(rsp.data)
                }

                // Code 40017 shows the diary quota dialog with the cached user's used and maximum
                // counts, each falling back to 0.
                override fun onRspCode40017(rsp: AXResponse<AXDiaryBean>) {
                    Loader.stopLoading()
                    isCanRelease = true
                    AXUserManager.loginUser?.apply {
                        AXManageLimitTipDialog(
                            this@AXReleaseDiaryActivity,
                            "${member_quota_limit?.use_diary_cnt ?: 0}",
                            "${member_quota_limit?.max_diary_cnt ?: 0}",
                            "journal"
                        ).show()
                    }
                }

                override fun onFail(call: Call<AXResponse<AXDiaryBean>>, t: Throwable?) {
                    super.onFail(call, t)
                    Loader.stopLoading()
                    isCanRelease = true
                }
            })
        }
    }

    // 请求权限
    private fun getPhoto() {
        // Asks for photo and camera permission groups together before opening the picker.
        PermissionManager.instance
            .request(
                arrayOf(PermissionGroup.PHOTO, PermissionGroup.CAMERA),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        // Opens a single-image gallery under request code 188, which
                        // `onActivityResult` passes to `analyticalSelectResults`.
                        PictureSelector.create(this@AXReleaseDiaryActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(getPictureSelectorStyle())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .forResult(188)
                    }

                    override fun noAuthorization(needGrantingPermissions: java.util.ArrayList<String>) {
                        // On denial, the dialog's review button asks again for only the
                        // permissions that are still needed.
                        PermissionDialog(this@AXReleaseDiaryActivity, PermissionGroup.PHOTO, true, reviewOnClick = {
                            PermissionUtils.permission(*needGrantingPermissions.toTypedArray()).request()
                        }).show()
                    }
                })
    }

    /**
     * Closes after a successful send and skips the draft prompt in the overridden `finish` by
     * calling `super.finish()` directly.
     */
    private fun finish(diary: AXDiaryBean) {
        // Only a non-edit send opens the new diary's detail page; `isEdit` null counts as neither
        // branch's test for false, so it takes the edit-event path.
        if (isEdit == false) {
            ARouter.getInstance().build("/axe/diaryDetail").withString("id", diary.uuid)
                .navigation(this)
            EventBus.getDefault().post(BaseMessageEvent("publish_diary", null))
        } else {
            EventBus.getDefault().post(BaseMessageEvent("edit_diary", null))
        }
        // Clearing the draft here means the next new diary starts empty.
        clearDraftRecords()
        super.finish()
    }

    /**
     * Offers to save a draft when the editor text, cover URL or expression differs from the stored
     * draft (the expression is compared with `equals`) and the editor is not empty.
     */
    override fun finish() {
        val content = diaryDraftData?.content ?: ""
        val cover = diaryDraftData?.cover ?: ""
        val expression = diaryDraftData?.expression
        if (content != binding.editDiary.text.toString() ||
            cover != this.cover ||
            expression != diaryExpression
        ) {
            // An empty editor skips the prompt even when the cover or mood changed, and falls
            // through to close without touching the draft.
            if (binding.editDiary.text.toString().isNotEmpty()) {
                AXReminderGeneralDialog(
                    this,
                    true,
                    "存草稿",
                    "您有内容未提交，是否存草稿？",
                    "不保存",
                    "保存草稿",
                    {
                        // "不保存" drops the draft by writing the blank bean, then closes.
                        clearDraftRecords()
                        super.finish()
                    },
                    {
                        // "保存草稿" stores the current form. `split(",")` on empty activities gives a
                        // list holding one empty string.
                        diaryDraftData = AXDiaryBean(
                            0, 0,
                            binding.editDiary.text.toString(), this.cover, if ("私密" == status) "private" else "init", "",
                            "", null, diaryExpression, false, "",
                            date = date, position = city, weather = weather, events = ArrayList(activities.split(","))
                        )
                        "保存成功".toast()
                        super.finish()
                    }
                ).show()
                // Returns without closing; one of the two dialog buttons closes the screen.
                return
            }
        }
        super.finish()
    }

    /**
     * Writes a blank bean rather than null, with empty content and cover, which the restore branch
     * in `onCreate` treats as no draft.
     */
    private fun clearDraftRecords() {
        diaryDraftData = AXDiaryBean(
            0, 0,
            "", "", "init","",
            "", null, null, false, ""
        )
    }

    private fun loadDefaultDiary() {
    }

    /**
     * Handles crop, mood and picker results. The second `when` runs independently of the first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                if (data != null) {
                    val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                    if (resultCode == RESULT_OK) {
                        val resultUri: Uri = result.uri
                        val tempFile: File = File(resultUri.path)
                        Luban.with(this).load(tempFile)
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File?) {
                                }

                                override fun onError(e: Throwable?) {
                                }
                            })
                            .launch()
                    }
                }
            }
            REQUEST_CODE_EXPRESSION -> {
                if (resultCode == RESULT_OK) {
                    // A missing extra sets the expression to null, which `setDiaryExpression` then
                    // skips.
                    diaryExpression = data?.getParcelableExtra<AXDiaryExpressionBean>("diaryExpression")
                    setDiaryExpression()
                }
            }
        }
        when (requestCode) {
            188, 909 -> {
                if (resultCode == RESULT_OK) {
                    // `!!` assumes the picker always returns a list with a RESULT_OK result.
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data)!!)
                }
            }
        }
    }

    /**
     * 鲁班压缩
     */
    suspend fun luBan(realPath: String?): File? {
        // Returns null with a toast when the path is null or the file is missing.
        realPath?.run {
            val file = File(this)
            if (!file.exists()) {
                ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
                return null
            }
            // Compression runs on the IO dispatcher. Luban leaves files under 100 KB uncompressed,
            // as set by `ignoreBy(100)`.
            val finalFile = withContext(Dispatchers.IO) {
                Luban.with(binding.root.context).load(file)
                    .ignoreBy(100)
                    .get(realPath)
            }
            return finalFile
        } ?: ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
        return null
    }

    /**
     * 分析选中的图片并进行展示
     *
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Fills in zero width or height from the image or video file itself before display.
        for (selectorMedia in result) {
            if (selectorMedia.width == 0 || selectorMedia.height == 0) {
                if (com.luck.picture.lib.config.PictureMimeType.isHasImage(
                        selectorMedia.mimeType
                    )
                ) {
                    val imageExtraInfo = com.luck.picture.lib.utils.MediaUtils.getImageSize(
                        binding.root.context,
                        selectorMedia.path
                    )
                    selectorMedia.width = imageExtraInfo.width
                    selectorMedia.height = imageExtraInfo.height
                } else if (com.luck.picture.lib.config.PictureMimeType.isHasVideo(
                        selectorMedia.mimeType
                    )
                ) {
                    val videoExtraInfo = com.luck.picture.lib.utils.MediaUtils.getVideoSize(
                        binding.root.context,
                        selectorMedia.path
                    )
                    selectorMedia.width = videoExtraInfo.width
                    selectorMedia.height = videoExtraInfo.height
                }
            }
        }
        // Only the first selected item is used; an empty list changes nothing.
        result.takeIf { it.size > 0 }?.run {
            val selectorMedia = this[0]
            val path = selectorMedia.availablePath
            // `realPath` is the file that is compressed and uploaded, while `availablePath` is
            // only used for the preview.
            coverPath = selectorMedia.realPath

            // A content URI that was neither cropped nor compressed is loaded as a `Uri`; any
            // other path is loaded as a string.
            Glide.with(binding.root)
                .asDrawable()
                .load(
                    if (com.luck.picture.lib.config.PictureMimeType.isContent(path) && !selectorMedia.isCut && !selectorMedia.isCompressed)
                        Uri.parse(
                            path
                        )
                    else path
                )
                .centerCrop()
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .apply(ImageLoader.options)
                .into(binding.imageDiarySelect)

            binding.imageAdd.isShow(false)

            binding.imageDiarySelect.enableImageViewer()

            binding.imageDiarySelect.isShow(true)
            binding.imageDiarySelectClose.isShow(true)

            // The preview shows at once, but `cover` is set only when compression and upload
            // finish. Any exception sets it to "", and a send before then uses the previous value.
            GlobalScope.launch(Dispatchers.Main) {
                cover = try {
                    uploadPicture(luBan(coverPath))?.url ?: ""
                } catch (e: Exception) {
                    ""
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private suspend fun uploadPicture(pictureFile: File?): AXUploadResult? {
        // Returns null with a toast for a null or missing file.
        pictureFile?.run {
            if (!this.exists()) {
                ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
            } else {
                val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), this)
                val photo = MultipartBody.Part.createFormData("file", this.name, requestBody)
                val type =
                    RequestBody.create(MultipartBody.FORM, AXDefine.Companion.ImageUsage.ContributeImage.usage)
                val call = MainApplication.instance.apiService.upload(photo, type)
                // `await` suspends until the response arrives and throws on an HTTP error, which
                // the caller's catch turns into an empty cover.
                val rsp = call.await()
                return rsp.data
            }
        } ?: ToastUtils.showShort("图片路径出现问题, 请更换图片重试")
        return null
    }

    /**
     * Matches the tapped title against the two sheet strings; any other title changes nothing.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        if (title == getString(R.string.disclosure)) {
            setDiaryPermissions(false)
        } else if (title == getString(R.string.visible_only_to_oneself)) {
            setDiaryPermissions(true)
        }
    }
}
