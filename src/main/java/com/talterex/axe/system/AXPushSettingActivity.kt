/*
 * Shows and edits the user's push notification preferences, one switch per category. On creation
 * it asks the API for the device's settings, caches the result in AppGlobal, then fills two
 * parallel lists (category values and their switches) and sets each switch from its value. Tapping
 * a switch sends all seven values to the server with the tapped one negated. Only after the
 * callback's onRspCode2000 runs does the local value flip, the AXSettings object and switch
 * update, and the object go back into AppGlobal. With no stored device push id, nothing is loaded
 * or sent.
 */
package com.talterex.axe.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSettings
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxPushSettingBinding

class AXPushSettingActivity : AXBaseActivity<ActivityAxPushSettingBinding>(), View.OnClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxPushSettingBinding {
        return ActivityAxPushSettingBinding::inflate
    }

    override fun getImmersionTitleBarId() = R.id.toolbar

    // 顶部状态栏颜色
    override fun getSkinImmersionStatusBarColor() = com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * Set by initPushSetting from the AppGlobal cache and changed in place by each successful
     * update, so it must be loaded before any switch can be tapped.
     */
    var setting: AXSettings? = null
    /**
     * One value per category, in the fixed order main, liked, response, followed, daily, user
     * feeds, system; -1 means off, other values mean on.
     */
    var pushSettings: ArrayList<Int> = ArrayList()
    /**
     * Must stay in the same order as pushSettings, because index i of one list drives index i of
     * the other here, in onClick and in updateSettings.
     */
    var swicths: ArrayList<Switch> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_pushSettingPage")
        binding.imvBack.setOnClickListener(this)
        // The switches get no click listeners until this request succeeds and initPushSetting
        // runs.
        getPushSetting()
    }

    private fun getPushSetting() {
        // The device push id is the key for both reading and writing settings, so both requests
        // are skipped when it is absent.
        var pushId = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID)
        var userId = AppGlobal.get<String>(GlobalKeys.APP_PLATFORM) ?: ""
        if (pushId != null) {
            MainApplication.getInstance().getApiService().getMySetting(pushId, userId)
                .enqueue(object :
                    AXRetrofitCallback<AXResponse<AXSettings>>() {
                    // Only this success path is handled, so on any other response the lists stay
                    // empty and the switches stay inert.
                    override fun onRspCode2000(rsp: AXResponse<AXSettings>) {
                        // The response is cached first because initPushSetting reads the settings
                        // back from AppGlobal rather than from rsp.
                        AppGlobal.put(GlobalKeys.PUSH_SETTING, rsp.data)
                        initPushSetting()
                    }
                })
        }
    }

    /**
     * Appends to both lists, so it relies on being called once per activity; the add order below
     * must match the onClick branches and the updateSettings when cases.
     */
    private fun initPushSetting() {
        setting = AppGlobal.get(GlobalKeys.PUSH_SETTING)
        pushSettings.add(setting!!.mainPushOpen)
        pushSettings.add(setting!!.likeEventPush)
        pushSettings.add(setting!!.respondEventPush)
        pushSettings.add(setting!!.followEventPush)
        pushSettings.add(setting!!.dailyRecommendPush)
        pushSettings.add(setting!!.friendFeedEventPush)
        pushSettings.add(setting!!.systemEventPush)
        swicths.add(binding.switchMain)
        swicths.add(binding.switchBeliked)
        swicths.add(binding.switchResponse)
        swicths.add(binding.switchBefollowed)
        swicths.add(binding.switchDaily)
        swicths.add(binding.switchUserFeeds)
        swicths.add(binding.switchSystemMsg)
        //主推送按钮是否打开
        var setTing =
            if (pushSettings[0] == null || pushSettings[0] != -1) true else false
        // When the main switch is off, the whole group of per-category switches is hidden.
        if (setTing) {
            binding.layoutPushSettings.visibility = View.VISIBLE
        } else {
            binding.layoutPushSettings.visibility = View.GONE
        }
        // -1 表示关闭，其余值表示打开
        for (i in 0 until pushSettings.size) {
            var setTingSub =
                if (pushSettings[i] == null || (pushSettings[i] != -1)) true else false
            swicths[i].isChecked = setTingSub
            // Listeners are attached only now, so no click can reach onClick before both lists
            // hold all seven entries.
            swicths[i].setOnClickListener(this)
        }
    }

    /**
     * Each switch branch resends the full set of seven values, with only the tapped category
     * negated; since -1 means off, negating toggles it, e.g. 1 becomes -1 (off) and -1 becomes 1
     * (on).
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.switchMain -> {
                // The first argument is the list index that updateSettings flips again once the
                // server accepts the change.
                updateSettings(
                    0,
                    -pushSettings[0]!!,
                    pushSettings[1]!!,
                    pushSettings[2]!!,
                    pushSettings[3]!!,
                    pushSettings[4]!!,
                    pushSettings[5]!!,
                    pushSettings[6]!!
                )
            }
            binding.switchBeliked -> {
                updateSettings(
                    1,
                    pushSettings[0]!!,
                    -pushSettings[1]!!,
                    pushSettings[2]!!,
                    pushSettings[3]!!,
                    pushSettings[4]!!,
                    pushSettings[5]!!,
                    pushSettings[6]!!
                )

            }

            binding.switchResponse -> {
                updateSettings(
                    2,
                    pushSettings[0]!!,
                    pushSettings[1]!!,
                    -pushSettings[2]!!,
                    pushSettings[3]!!,
                    pushSettings[4]!!,
                    pushSettings[5]!!,
                    pushSettings[6]!!
                )
            }

            binding.switchBefollowed -> {
                updateSettings(
                    3,
                    pushSettings[0]!!,
                    pushSettings[1]!!,
                    pushSettings[2]!!,
                    -pushSettings[3]!!,
                    pushSettings[4]!!,
                    pushSettings[5]!!,
                    pushSettings[6]!!
                )
            }

            binding.switchDaily -> {
                updateSettings(
                    4,
                    pushSettings[0]!!,
                    pushSettings[1]!!,
                    pushSettings[2]!!,
                    pushSettings[3]!!,
                    -pushSettings[4]!!,
                    pushSettings[5]!!,
                    pushSettings[6]!!
                )
            }

            binding.switchUserFeeds -> {
                updateSettings(
                    5,
                    pushSettings[0]!!,
                    pushSettings[1]!!,
                    pushSettings[2]!!,
                    pushSettings[3]!!,
                    pushSettings[4]!!,
                    -pushSettings[5]!!,
                    pushSettings[6]!!
                )
            }

            binding.switchSystemMsg -> {
                updateSettings(
                    6,
                    pushSettings[0]!!,
                    pushSettings[1]!!,
                    pushSettings[2]!!,
                    pushSettings[3]!!,
                    pushSettings[4]!!,
                    pushSettings[5]!!,
                    -pushSettings[6]!!
                )
            }

            // The back arrow shares this listener and simply closes the page.
            binding.imvBack -> {
                finish()
            }
        }

    }

    /**
     * index picks the entry to flip locally after success; the other seven arguments are exactly
     * what is sent to the server.
     */
    private fun updateSettings(
        index: Int,
        mainPushOpen: Int,
        likeEventPush: Int,
        respondEventPush: Int,
        followEventPush: Int,
        dailyRecommendPush: Int,
        friendFeedEventPush: Int,
        systemEventPush: Int
    ) {
        // Read again on each call, so an update silently does nothing if the push id is missing.
        val pushId: String? = AppGlobal.get(GlobalKeys.DEVICE_PUSH_ID)
        if (pushId != null) {
            MainApplication.getInstance().getApiService().updateMySettings(
                pushId,
                mainPushOpen,
                likeEventPush,
                respondEventPush,
                followEventPush,
                dailyRecommendPush,
                friendFeedEventPush,
                systemEventPush
            ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // The local value flips only once the server has accepted the change, matching
                    // the negated value that was sent: with likeEventPush at 1, the request
                    // carries -1 and this line then sets pushSettings[1] to -1.
                    pushSettings[index] = 0 - pushSettings[index]!!
                    when (index) {
                        0 -> {
                            // The setting object is kept in step with the list so that the cache
                            // written below reflects the new value.
                            setting!!.mainPushOpen = pushSettings[0]
                            var setTing =
                                if (pushSettings[0] != -1) true else false
                            if (setTing) {
                                // The analytics event fires only when the main push is turned on.
                                MobclickAgent.onEvent(this@AXPushSettingActivity, "openMainPush")
                                binding.layoutPushSettings.visibility = View.VISIBLE
                                // The switch is set explicitly from the stored value, so what it
                                // shows follows the server-confirmed state.
                                swicths[0].isChecked = true
                            } else {
                                binding.layoutPushSettings.visibility = View.GONE
                                swicths[0].isChecked = false
                            }
                        }
                        1 -> {
                            setting!!.likeEventPush = pushSettings[1]
                            swicths[1].isChecked = if (pushSettings[1] != -1) true else false
                        }
                        2 -> {
                            setting!!.respondEventPush = pushSettings[2]
                            swicths[2].isChecked = if (pushSettings[2] != -1) true else false
                        }
                        3 -> {
                            setting!!.followEventPush = pushSettings[3]
                            swicths[3].isChecked = if (pushSettings[3] != -1) true else false
                        }
                        4 -> {
                            setting!!.dailyRecommendPush = pushSettings[4]
                            swicths[4].isChecked = if (pushSettings[4] != -1) true else false

                        }
                        5 -> {
                            setting!!.friendFeedEventPush = pushSettings[5]
                            swicths[5].isChecked = if (pushSettings[5] != -1) true else false
                        }
                        6 -> {
                            setting!!.systemEventPush = pushSettings[6]
                            swicths[6].isChecked = if (pushSettings[6] != -1) true else false
                        }
                    }
                    // The in-place changes to setting are written back to AppGlobal under
                    // PUSH_SETTING, the same key that getPushSetting fills.
                    AppGlobal.put(GlobalKeys.PUSH_SETTING, setting)
                }
            })
        }
    }

}
