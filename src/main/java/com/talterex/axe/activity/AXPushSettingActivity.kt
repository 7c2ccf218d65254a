/*
 * Shows five push-notification switches and keeps them in step with the server and with the shared
 * APPConstants.settings object. On create it takes the settings from APPConstants.settings or, if
 * those are not set yet, fetches them by device id, and then initView pairs five setting values
 * with five switches by index. A click sends all five values to the server with the clicked one's
 * sign flipped. Only after the server reports success are the local list and the shared settings
 * object updated and a SETTINGS_UPDATE event posted. A value of -1 means off and any other value
 * means on.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Switch

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSettings
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_ax_push_setting.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for the back button and all five switches.
 */
class AXPushSettingActivity : AppCompatActivity(), View.OnClickListener {

    // 0: 主推送开关 1：喜爱 2：回复 3：关注 4：每日推荐
    var pushSettings: ArrayList<Int> = ArrayList()

    /**
     * Holds the switches in the same index order as pushSettings and is filled in initView.
     */
    var swicths = ArrayList<Switch>()
    /**
     * Points at the same object as APPConstants.settings, so edits made through it in
     * updateSettings also change the shared copy.
     */
    var setting: AXSettings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_push_setting)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        imv_back.setOnClickListener(this)
        getMySetting()
    }

    private fun getMySetting() {
        // Cached settings are reused and no request is made.
        if (APPConstants.settings == null) {
            // Without device info no request is sent, initView never runs and the switches get no
            // listeners.
            if (APPConstants.deviceInfo != null) {
                MainApplication.instance.apiService.getMySetting(APPConstants.deviceInfo!!.device_id, "axe").enqueue(object : Callback<AXResponse<AXSettings>> {
                    override fun onFailure(call: Call<AXResponse<AXSettings>>, t: Throwable) {
                        Log.e("getMySetting",t.toString())
                    }
                    override fun onResponse(call: Call<AXResponse<AXSettings>>, response: Response<AXResponse<AXSettings>>) {
                        // Responses other than HTTP 200 are ignored.
                        if (response.code() == 200) {
                            val res = response.body()!!
                            if (res.success) {
                                APPConstants.settings = res.data
                                // Lets other subscribers pick up the freshly fetched settings
                                // before the screen fills in.
                                EventBus.getDefault().post(BaseMessageEvent(EventUtil.SETTINGS_UPDATE, APPConstants.settings))
                                initView()

                            } else {
                                ToastUtil.toastShort(res.message)
                            }

                        }
                    }
                })
            }
        } else {
            initView()
        }
    }

    private fun initView() {

        // Both callers run this only after APPConstants.settings has been set, which the !! relies
        // on.
        setting = APPConstants.settings!!
        pushSettings.add(setting!!.mainPushOpen)
        pushSettings.add(setting!!.likeEventPush)
        pushSettings.add(setting!!.respondEventPush)
        pushSettings.add(setting!!.followEventPush)
        pushSettings.add(setting!!.dailyRecommendPush)

        swicths.add(switch_main)
        swicths.add(switch_beliked)
        swicths.add(switch_response)
        swicths.add(switch_befollowed)
        swicths.add(switch_daily)

        // When the main switch is off, the group of per-type switches is hidden.
        if (pushSettings[0] != -1) {
            layout_push_settings.visibility = View.VISIBLE
        } else {
            layout_push_settings.visibility = View.GONE
        }
        for (i in pushSettings.indices) {
            // For example, stored values [1, -1, 1, 1, -1] check switches 0, 2 and 3.
            swicths[i].isChecked = pushSettings[i] != -1
            swicths[i].setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        if (view === switch_main) {
            // Each branch sends the current values with only the clicked entry negated. For
            // example, main value 1 is sent as -1 to request off.
            updateSettings(0, -pushSettings[0], pushSettings[1], pushSettings[2], pushSettings[3], pushSettings[4])

        } else if (view === switch_beliked) {
            updateSettings(1, pushSettings[0], -pushSettings[1], pushSettings[2], pushSettings[3], pushSettings[4])
        } else if (view === switch_response) {
            updateSettings(2, pushSettings[0], pushSettings[1], -pushSettings[2], pushSettings[3], pushSettings[4])
        } else if (view === switch_befollowed) {
            updateSettings(3, pushSettings[0], pushSettings[1], pushSettings[2], -pushSettings[3], pushSettings[4])
        } else if (view === switch_daily) {
            updateSettings(4, pushSettings[0], pushSettings[1], pushSettings[2], pushSettings[3], -pushSettings[4])
        } else if (view === imv_back) {
            finish()
        }

    }

    // 更新设置
    private fun updateSettings(settingIndex: Int, mainValue: Int, likeValue: Int, responseValue: Int, followValue: Int, daily: Int) {
        if (APPConstants.deviceInfo != null) {
            MainApplication.instance.apiService.updateMySettings(APPConstants.deviceInfo!!.device_id, mainValue, likeValue, responseValue, followValue, daily).enqueue(object : Callback<AXResponse<Any>> {

                override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                    if (response.code() == 200) {
                        val res = response.body()!!
                        if (res.success) {
                            // Flips the stored value the same way the request did, but only once
                            // the server has accepted it, so the list follows the server.
                            pushSettings[settingIndex] = 0 - pushSettings[settingIndex]

                            when (settingIndex) {
                                0 -> {
                                    // Each branch copies the new value into the shared settings
                                    // object and sets the matching switch to match it.
                                    setting!!.mainPushOpen = pushSettings[0]
                                    if (pushSettings[0] != -1) {
                                        // The analytics event is recorded only when main push
                                        // turns on.
                                        MobclickAgent.onEvent(this@AXPushSettingActivity, "openMainPush")
                                        layout_push_settings.visibility = View.VISIBLE
                                        swicths[0].isChecked = true
                                    } else {
                                        layout_push_settings.visibility = View.GONE
                                        swicths[0].isChecked = false
                                    }
                                }
                                1 -> {
                                    setting!!.likeEventPush = pushSettings[1]
                                    swicths[1].isChecked = pushSettings[1] != -1
                                }
                                2 -> {
                                    setting!!.respondEventPush = pushSettings[2]
                                    swicths[2].isChecked = pushSettings[2] != -1
                                }
                                3 -> {
                                    setting!!.followEventPush = pushSettings[3]
                                    swicths[3].isChecked = pushSettings[3] != -1
                                }
                                4 -> {
                                    setting!!.dailyRecommendPush = pushSettings[4]
                                    swicths[4].isChecked = pushSettings[4] != -1
                                }
                            }

                            // Posts the whole updated settings object so other subscribers see the
                            // change.
                            EventBus.getDefault().post(BaseMessageEvent(EventUtil.SETTINGS_UPDATE, setting))
                        } else {
                            ToastUtil.toastShort(res.message)

                        }

                    }
                }

                override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    // The switch toggled itself when clicked, so this puts it back to match the
                    // unchanged stored value.
                    swicths[settingIndex].isChecked = pushSettings[settingIndex] != -1
                    ToastUtil.toastShort(t.toString())
                }
            })
        }
    }
}
