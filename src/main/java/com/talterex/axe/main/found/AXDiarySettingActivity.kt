/*
 * Lets the user change three diary settings, posting to the square, turning comments off and a
 * privacy password, each stored in a server-side config. The switches are set only by loadData,
 * which reads that config; a tap on a row sends the opposite of the switch's current state and, on
 * success, calls loadData again so the switch shows what the server stored. Turning comments off
 * is offered only to members, and everyone else is sent to the member centre page. The password
 * screen reports success through EventBus, so the activity stays registered from onCreate to
 * onDestroy and reloads when that event arrives.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXDiaryConfigBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityDiarySettingBinding
import com.talterex.axe.event.BaseMessageEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXDiarySettingActivity :
    AXBaseActivity<AxActivityDiarySettingBinding>() {
    override fun getBindingInflater(): (layoutInflater: LayoutInflater) -> AxActivityDiarySettingBinding =
        {
            AxActivityDiarySettingBinding.inflate(it)
        }

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 注册 eventbus
        EventBus.getDefault().register(this)

        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.constraintLayoutPostedToSquare.setOnClickListener {
            // For example, a checked switch sends "0"; once the server answers with code 2000,
            // loadData reads enable_public back and the switch turns off.
            MainApplication.instance.apiService.updateUserConfigPostedToSquare(
                if (binding.switchPostedToSquare.isChecked) "0" else "1"
            ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    toast("设置成功")
                    loadData()
                }
            })
        }
        binding.constraintLayoutCommentsOff.setOnClickListener {
            // Non-members send no request at all; the row opens the member centre web page
            // instead.
            if (AXUserManager.isMember()) {
                MainApplication.instance.apiService.updateUserConfigCommentsOff(
                    if (binding.switchCommentsOff.isChecked) "0" else "1"
                ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        toast("设置成功")
                        loadData()
                    }
                })
            } else {
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "diarySetting")
                    .withString("title", "会员中心")
                    .navigation()
            }
        }
        binding.constraintLayoutPrivacyPassword.setOnClickListener {
            // Switching the password off sends an empty password with "0"; switching it on goes to
            // the password screen, whose success event triggers loadData here.
            if (binding.switchPrivacyPassword.isChecked) {
                MainApplication.instance.apiService.updateUserPasswordConfig(
                    "", "0"
                ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        toast("设置成功")
                        loadData()
                    }
                })
            } else {
                ARouter.getInstance().build("/axe/diaryPrivacyPassword").navigation()
            }
        }

        loadData()
    }

    fun loadData() {
        MainApplication.instance.apiService.getDiaryConfig()
            .enqueue(object : AXRetrofitCallback<AXResponse<AXDiaryConfigBean>>() {
                override fun onRspCode2000(rsp: AXResponse<AXDiaryConfigBean>) {
                    // Each flag is on only when the server sends exactly "1"; any other value
                    // leaves its switch off.
                    binding.switchPostedToSquare.isChecked =
                        rsp.data.enable_public == "1"
                    binding.switchPrivacyPassword.isChecked =
                        rsp.data.enable_password == "1"
                    binding.switchCommentsOff.isChecked =
                        rsp.data.disable_comment == "1"
                }
            })
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "diary_password_set_successfully" -> {
                loadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册 eventbus
        EventBus.getDefault().unregister(this)
    }
}
