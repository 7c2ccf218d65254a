/*
 * Settings screen that shows whether push notifications are on and whether the app is exempt from
 * battery optimization. onCreate wires the back button, sends taps on the notice row to
 * PushManager's permission request, and asks PowerManager once for the exemption state to set the
 * switch. Checking the switch opens the system exemption request only while the app is still not
 * exempt. The push status label is filled in onCreate and filled again in onResume, so it shows
 * the current state after the user comes back from the permission screen.
 */
package com.talterex.axe.desktopWidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import com.blankj.utilcode.util.AppUtils
import com.renroria.lib_push.PushManager
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.databinding.ActivityWidgetThemeSettingBinding

/**
 * 设定中心
 */
class AXWidgetThemeSettingActivity : AXBaseActivity<ActivityWidgetThemeSettingBinding>() {

    //是否已忽略电池优化
    private var hasIgnored = false
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityWidgetThemeSettingBinding =
        ActivityWidgetThemeSettingBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar;
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.noticeLayout.setOnClickListener {
            PushManager.requestPermissionNoCheck(this)
        }
        //判断是否忽略电池优化
        val powerManager =
            getSystemService(Context.POWER_SERVICE) as PowerManager;
        // Read once at creation; onResume does not read it again, so the switch keeps whatever
        // state the user last gave it.
        hasIgnored = powerManager.isIgnoringBatteryOptimizations(
            AppUtils.getAppPackageName()
        );
        binding.ignoreBatteryOptimization.isChecked = hasIgnored
        // Once the app is exempt, the switch shows on and cannot be clicked, because the listener
        // below only acts on turning it on.
        binding.ignoreBatteryOptimization.isClickable = !hasIgnored

        // Turning the switch off does nothing. Turning it on checks PowerManager again rather than
        // hasIgnored, so a stale value cannot block or repeat the request.
        binding.ignoreBatteryOptimization.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //仍未忽略电池优化时跳转系统设置申请
                if (!powerManager.isIgnoringBatteryOptimizations(AppUtils.getAppPackageName())) {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The request action needs a "package:" URI naming this app's package, taken
                    // from AppUtils.
                    intent.data =
                        Uri.parse("package:" + AppUtils.getAppPackageName());
                    startActivity(intent);
                }
            }
        }
        if (UserPermissionUtils.checkPushSwitchStatus(this)) {
            binding.noticeStatsTv.text = "已开启"
        } else {
            binding.noticeStatsTv.text = "未开启"
        }
    }

    override fun onResume() {
        super.onResume()
        // Same check as in onCreate, run each time the screen returns to the front, for example
        // after the permission screen opened from noticeLayout closes.
        if (UserPermissionUtils.checkPushSwitchStatus(this)) {
            binding.noticeStatsTv.text = "已开启"
        } else {
            binding.noticeStatsTv.text = "未开启"
        }
    }

}
