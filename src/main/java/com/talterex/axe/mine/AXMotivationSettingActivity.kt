/*
 * Shows and edits the settings of the motivation feature: whether it appears when the app opens
 * and only on the first daily display, hiding the nickname, the share watermark, the chosen
 * categories, push messages and the nickname itself. Local on/off flags live in AppGlobal behind
 * properties that read through getGlobal, while categories, push state and nickname come from the
 * server in loadData. initView fills the controls from these values and installs click handlers
 * that send users who are neither members nor on the mindfulness trial to an upgrade dialog. An
 * EventBus registration, held from onCreate to onDestroy, reruns initView and loadData on a stats
 * update.
 */
package com.talterex.axe.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.mmkv
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.MindfulnessSettingBean
import com.talterex.axe.databinding.AxActivityMotivationSettingBinding
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.mine.dialog.AXMindfulnessProbationDialog
import com.talterex.axe.mine.dialog.AXSVIPMindfulnessDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class AXMotivationSettingActivity : AXBaseActivity<AxActivityMotivationSettingBinding>() {
    /**
     * Hands the base class the generated binding's inflate function rather than an inflated
     * binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> AxActivityMotivationSettingBinding {
        return AxActivityMotivationSettingBinding::inflate
    }

    /**
     * Comma-joined category names, set from the server in loadData and from the category dialog;
     * while still empty, splitting it yields one empty entry, so no category is pre-checked.
     */
    internal var improveType = ""

    /**
     * Not a stored field: every read goes through getGlobal and falls back to "" when nothing is
     * found, and every write goes to AppGlobal.
     */
    var incentiveNickname: String
        get() = getGlobal<String>(GlobalKeys.INCENTIVE_NICKNAME) ?: ""
        set(incentiveNickname) = AppGlobal.put(GlobalKeys.INCENTIVE_NICKNAME, incentiveNickname)

    //获取开启启动APP时时是否显示激励
    //0不显示激励    1显示激励
    private var whetherToActivateScreenOpening: Int
        get() = getGlobal<Int>(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.WHETHER_TO_ACTIVATE_SCREEN_OPENING, value)

    /**
     * Inverted against its switch: the switch shows on when this is 0, and a tap stores 1 when the
     * switch ends up off.
     */
    private var incentiveShareWatermark: Int
        get() = getGlobal<Int>(GlobalKeys.INCENTIVE_SHARE_WATERMARK) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.INCENTIVE_SHARE_WATERMARK, value)

    /**
     * Defaults to 10000 when unset; the checkbox writes 1 when checked and 10000 otherwise, and
     * only 1 counts as checked.
     */
    private var screenOpeningFirstPresentation: Int
        get() = getGlobal<Int>(GlobalKeys.SCREEN_OPENING_FIRST_PRESENTATION) ?: 10000
        set(value) = AppGlobal.put(GlobalKeys.SCREEN_OPENING_FIRST_PRESENTATION, value)

    /**
     * 1 while the hide-nickname checkbox is checked, 0 otherwise.
     */
    private var incentiveHideNickname: Int
        get() = getGlobal<Int>(GlobalKeys.INCENTIVE_HIDE_NICKNAME) ?: 0
        set(value) = AppGlobal.put(GlobalKeys.INCENTIVE_HIDE_NICKNAME, value)

    // Looks the value up in memory, then in MMKV, then in the registered data source;
    // on any failure the key is removed
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        val global = AppGlobal
        global.checkHasInit()
        // A value already in memory skips both later steps, since each is guarded by data == null.
        var data = global.mStore.getData<Any>(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                // Because T is reified, the TypeToken carries the real type, e.g. Int for the
                // launch flag; the decoded value is cached in memory so the next read stops at the
                // first step.
                val stored = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                global.mStore.addData(key.name, stored as Any)
                data = stored
            }
            if (data == null && global.mDataSource.containsKey(key.name)) {
                // Data-source entries are treated as zero-argument functions that produce the
                // value on demand.
                val source = global.mDataSource[key.name] as Function0<*>?
                val value = source?.invoke()
                if (value != null) {
                    // The produced value is stored back through AppGlobal.put before being
                    // returned.
                    AppGlobal.put(key, value)
                    data = value as T
                }
            }
        } catch (e: Exception) {
            // A failure while decoding or casting also skips the data-source step, so data stays
            // null and the property's default applies.
            global.remove(key)
        }
        return data as T?
    }


    /**
     * Only the "stats_update_event" type triggers a refresh; rerunning initView replaces the
     * existing listeners rather than adding more.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "stats_update_event") {
            initView()
            loadData()
        }
    }

    override fun getImmersionTitleBarId() = R.id.toolbar

    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * initView runs before loadData, so the locally stored flags show at once and the server
     * fields fill in when the response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_motivation_setting")
        EventBus.getDefault().register(this)
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it EventBus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fetches the server-side settings; called on start, on stats events and after categories are
     * saved.
     */
    internal fun loadData() {
        MainApplication.instance.apiService.mindfulnessGetSetting().enqueue(object :
            AXRetrofitCallback<AXResponse<MindfulnessSettingBean>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<MindfulnessSettingBean>) {
                improveType = rsp.data.improve_type

                // A null name is stored as "", which also clears any previously stored nickname.
                incentiveNickname = rsp.data.name ?: ""
                // The safe call means this view is nullable in the binding, so the update is
                // skipped where it is absent.
                binding.tvStressSource?.text = improveType
                // A null enabled_push counts as "0"; only "1" turns the switch on.
                binding.messagePushSwitch.isChecked = (rsp.data.enabled_push ?: "0") == "1"
            }
        })
    }

    private fun initView() {

        // Trial users always get the first-display option checked and saved as 1 and see the trial
        // badge; everyone else sees the VIP badge and the stored choice.
        if (AXUserManager.isMindfulnessTrial()) {
            binding.ckFirstDisplay.isChecked = true
            binding.ckFirstDisplay.isShow(false)
            screenOpeningFirstPresentation = 1
            binding.imvMember.setImageResource(com.renroria.lib_res.R.drawable.icon_mindfulness_use)
            binding.messagePushVip.setImageResource(com.renroria.lib_res.R.drawable.icon_mindfulness_use)
            binding.classificationVip.setImageResource(com.renroria.lib_res.R.drawable.icon_mindfulness_use)
        } else {
            binding.ckFirstDisplay.isShow(true)

            binding.imvMember.setImageResource(com.renroria.lib_res.R.drawable.icon_collection_vip)
            binding.messagePushVip.setImageResource(com.renroria.lib_res.R.drawable.icon_collection_vip)
            binding.classificationVip.setImageResource(com.renroria.lib_res.R.drawable.icon_collection_vip)
            binding.ckFirstDisplay.isChecked = screenOpeningFirstPresentation == 1
        }

        // Runs on every initView, so the launch flag is reset to 0 once a user is neither member
        // nor on trial.
        if (!AXUserManager.isMember() && !AXUserManager.isMindfulnessTrial()) {
            whetherToActivateScreenOpening = 0
        }
        binding.switchLaunchPresentation.isChecked = whetherToActivateScreenOpening == 1
        binding.ckHideNickname.isChecked = incentiveHideNickname == 1
        binding.shareWatermarkSwitch.isChecked = incentiveShareWatermark == 0
        // These visibility rules override the show/hide calls in the branch above; e.g. a trial
        // user who is not a member, with the launch flag at 1, sees the layout and the daily-only
        // label but not the checkbox.
        binding.ckFirstDisplay.isShow(
            whetherToActivateScreenOpening == 1 && AXUserManager.isMember()
        )
        binding.firstDailyDisplayOnly.isShow(
            whetherToActivateScreenOpening == 1 && (AXUserManager.isMember() || AXUserManager.isMindfulnessTrial())
        )
        binding.ckFirstDisplayLayout.isShow(
            if (whetherToActivateScreenOpening == 1) true else false
        )
        binding.nickNameTv.text = incentiveNickname

        binding.imvBack.setOnClickListener {
            finish()
        }

        // Persists every state change, including those made in code by the click handlers below.
        binding.ckFirstDisplay.setOnCheckedChangeListener { _, isChecked ->
            screenOpeningFirstPresentation = if (isChecked) 1 else 10000
        }
        // The checkbox has already toggled itself when this runs, so flipping it back cancels the
        // tap: trial users cannot change it, and other non-members get the upgrade dialog while
        // the listener above ends on the original value.
        binding.ckFirstDisplay.setOnClickListener {
            if (AXUserManager.isMindfulnessTrial()) {
                binding.ckFirstDisplay.isChecked = !binding.ckFirstDisplay.isChecked
                return@setOnClickListener
            }
            if (!AXUserManager.isMember()) {
                AXSVIPMindfulnessDialog(this).show()
                binding.ckFirstDisplay.isChecked = !binding.ckFirstDisplay.isChecked
            }
        }
        // Taps on the surrounding row do nothing for trial users, toggle the checkbox for members
        // and show the upgrade dialog otherwise.
        binding.ckFirstDisplayLayout.setOnClickListener {
            if (AXUserManager.isMindfulnessTrial()) {
                return@setOnClickListener
            }
            if (AXUserManager.isMember()) {
                binding.ckFirstDisplay.isChecked = !binding.ckFirstDisplay.isChecked
            } else {
                AXSVIPMindfulnessDialog(this).show()
            }
        }
        binding.ckHideNickname.setOnCheckedChangeListener { _, isChecked ->
            incentiveHideNickname = if (isChecked) 1 else 0
        }
        // Tapping the label toggles the checkbox, whose listener persists the result.
        binding.tvHideNickname.setOnClickListener {
            binding.ckHideNickname.isChecked = !binding.ckHideNickname.isChecked
        }
        // Users without access get the probation dialog when they qualify for it, otherwise the
        // upgrade dialog, and nothing is toggled.
        binding.launchPresentationLayout.setOnClickListener {
            if (!AXUserManager.isMember() && !AXUserManager.isMindfulnessTrial()) {
                if (AXUserManager.isNeedShowMindfulnessDialog()) {
                    AXMindfulnessProbationDialog(this).show()
                } else {
                    AXSVIPMindfulnessDialog(this).show()
                }
                return@setOnClickListener
            }
            binding.switchLaunchPresentation.isChecked =
                !binding.switchLaunchPresentation.isChecked
            whetherToActivateScreenOpening =
                if (binding.switchLaunchPresentation.isChecked) 1 else 0

            MobclickAgent.onEvent(
                this,
                "open_motivation_setting",
                "开屏=>" + whetherToActivateScreenOpening
            )

            // Recomputes the same three visibility rules as initView from the new flag.
            binding.ckFirstDisplay.isShow(
                whetherToActivateScreenOpening == 1 && AXUserManager.isMember()
            )
            binding.firstDailyDisplayOnly.isShow(
                whetherToActivateScreenOpening == 1 && (AXUserManager.isMember() || AXUserManager.isMindfulnessTrial())
            )
            binding.ckFirstDisplayLayout.isShow(whetherToActivateScreenOpening == 1)
        }
        binding.shareWatermarkLayout.setOnClickListener {
            binding.shareWatermarkSwitch.isChecked = !binding.shareWatermarkSwitch.isChecked
            // Example: turning the switch on stores 0, turning it off stores 1.
            incentiveShareWatermark = if (!binding.shareWatermarkSwitch.isChecked) 1 else 0
            MobclickAgent.onEvent(
                this,
                "open_motivation_setting",
                "分享水印=>" + incentiveShareWatermark
            )
        }

        // Opens a multi-choice dialog of the server's categories with the current ones
        // pre-checked; only members and trial users reach it.
        binding.classificationLayout.setOnClickListener {
            MobclickAgent.onEvent(
                this,
                "open_motivation_setting",
                "点击分类"
            )
            if (!AXUserManager.isMember() && !AXUserManager.isMindfulnessTrial()) {
                if (AXUserManager.isNeedShowMindfulnessDialog()) {
                    AXMindfulnessProbationDialog(this).show()
                } else {
                    AXSVIPMindfulnessDialog(this).show()
                }
                return@setOnClickListener
            }
            MainApplication.instance.apiService.mindfulnessGetImproveType()
                .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<String>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                        val items = rsp.data.toTypedArray()
                        val checkIndex = ArrayList<Int>()
                        val improveTye = improveType
                        val split = improveTye.split(",")
                        // Example: improveType "a,c" against items [a, b, c] gives checkIndex [0,
                        // 2]; repeated item names are all checked.
                        split.forEach { item ->
                            items.forEachIndexed { index, s ->
                                if (item == s) {
                                    checkIndex.add(index)
                                }
                            }
                        }
                        val builder = QMUIDialog.MultiCheckableDialogBuilder(this@AXMotivationSettingActivity)
                            .setCheckedItems(checkIndex.toIntArray())
                            .addItems(items) { _, _ -> }
                        builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                        // At least one category must be checked; the names are joined in the order
                        // of checkedItemIndexes, so indexes [0, 2] give "a,c".
                        builder.addAction("确定") { dialog, _ ->
                            if (builder.checkedItemIndexes.isEmpty()) {
                                ToastUtils.showShort("最少需要选择一个分类")
                                return@addAction
                            }
                            val stringBuilder = StringBuilder()
                            for (i in 0 until builder.checkedItemIndexes.size) {
                                stringBuilder.append(items[builder.checkedItemIndexes[i]])
                                if (i < builder.checkedItemIndexes.size - 1) {
                                    stringBuilder.append(",")
                                }
                            }
                            // Updated locally before the request; loadData re-reads the server
                            // value only after it succeeds.
                            improveType = stringBuilder.toString()

                            MainApplication.instance.apiService.mindfulnessImproveType(
                                improveType
                            ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>(
                                binding.root
                            ) {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    loadData()
                                }
                            })
                            // Dismissed right after enqueuing, without waiting for the response.
                            dialog.dismiss()
                        }
                        builder.create().show()
                    }
                })
        }

        binding.messagePushLayout.setOnClickListener {
            if (!AXUserManager.isMember() && !AXUserManager.isMindfulnessTrial()) {

                if (AXUserManager.isNeedShowMindfulnessDialog()) {
                    AXMindfulnessProbationDialog(this).show()
                } else {
                    AXSVIPMindfulnessDialog(this).show()
                }
            } else {
                // Requests the opposite of the switch's current state; the switch itself flips
                // only after the server reports success.
                MainApplication.instance.apiService.mindfulnessEnabledPush(
                    if (binding.messagePushSwitch.isChecked) "0" else "1"
                )
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(binding.root) {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            binding.messagePushSwitch.isChecked = !binding.messagePushSwitch.isChecked
                        }
                    })
            }
            // Logged for every user, including those shown a dialog; it reads the switch before
            // the async response and so reports the requested state.
            MobclickAgent.onEvent(
                this,
                "open_motivation_setting",
                "点击推送==>" + if (!binding.messagePushSwitch.isChecked) "1" else "0"
            )

        }
        binding.nickNameLayout.setOnClickListener {
            MobclickAgent.onEvent(
                this,
                "open_motivation_setting",
                "修改昵称"
            )
            // Opens an edit dialog prefilled with the current nickname.
            val builder = QMUIDialog.EditTextDialogBuilder(this)
            val defaultText = incentiveNickname
            builder.setTitle("修改").setDefaultText(defaultText)
                .setPlaceholder("请输入昵称").setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(
                    "取消"
                ) { dialog, _ -> dialog.dismiss() }.addAction(
                    "确定"
                ) { dialog, _ ->
                    val s = builder.editText.text.toString()
                    if (s.isEmpty()) {
                        ToastUtils.showShort("请输入昵称")
                        return@addAction
                    }
                    // The limit counts UTF-16 chars, so characters outside the basic plane count
                    // as two.
                    if (s.length > 10) {
                        ToastUtils.showShort("昵称不能超过10个字符")
                        return@addAction
                    }

                    MainApplication.instance.apiService.mindfulnessModifyNickname(s)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>(binding.root) {
                            // The nickname is stored and shown only after the server accepts it,
                            // and the dialog stays open until then.
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                incentiveNickname = s
                                binding.nickNameTv.text = incentiveNickname
                                dialog.dismiss()
                            }
                        })
                }
                .show()
        }
    }
}
