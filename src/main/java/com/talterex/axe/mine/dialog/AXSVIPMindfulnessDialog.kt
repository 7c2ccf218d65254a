/*
 * Shows the daily mindfulness SVIP offer dialog at 85% of screen width; either the close icon or
 * an outside tap closes it. onCreate inflates the binding and sizes the window, then setupUI wires
 * the two buttons. Tapping the member area logs an analytics event, routes to the in-app web view
 * for the member centre and then dismisses the dialog.
 */
package com.talterex.axe.mine.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogSvipMindfulnessBinding

/**
 * @description: 每日正念开通SVIP弹窗
 */
class AXSVIPMindfulnessDialog(var mContext: Context) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogSvipMindfulnessBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSvipMindfulnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // 85% of screen width, so 1080 px gives 918 px; the height wraps the content.
        val mWidth = (ScreenUtils.getScreenWidth() * 0.85).toInt()
        window?.setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupUI()

    }


    private fun setupUI() {

        binding.imvClose.setOnClickListener { dismiss() }

        binding.memberLayout.setOnClickListener {

            MobclickAgent.onEvent(context, "grp_member", "每日正念点击开通SVIP")

            // The route extras give the web view the page to load, a scene tag for this entry
            // point and the page title.
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.vendor.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "dailyMindfulness")
                .withString("title", "会员中心")
                .navigation()

            // Dismisses as soon as navigation is requested, whatever the user then does on the
            // member page.
            this.dismiss()
        }


    }
}
