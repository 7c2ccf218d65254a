/*
 * Shows a dialog about ads with three actions: close it, open the member web page behind a login
 * check, or open a page on why ads appear. onCreate sizes the window first and then wires the
 * buttons through setupUI.
 */
package com.talterex.axe.ads

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.databinding.DialogRemoveAdBinding
import com.talterex.axe.extension.setOnClickListener

class AXRemoveAdDialog(var mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogRemoveAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupUI runs, because every listener is attached through
        // it.
        binding =
            DialogRemoveAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        window?.let { win ->
            win.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // The dialog is 80% of the screen width, e.g. 1080 px gives 864 px, and its height
            // follows the content.
            val windowWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            win.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        setupUI()
    }

    private fun setupUI() {
        binding.tvCancel.setOnClickListener { this@AXRemoveAdDialog.dismiss() }

        // A LoginInterceptor is passed to the click extension along with this block. When the
        // block runs, it opens the web route with url, n2scene and title, and then dismisses the
        // dialog.
        binding.tvMember.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "whyIsThereAnAdvertisingPopUpWindow")
                .withString("title", "会员中心").navigation()
            dismiss()
        }

        // Unlike the member button, this one leaves the dialog open after the page is opened.
        binding.tvReason.setOnClickListener() {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/why-ads.html").withString("title", "为什么会有广告?")
                .navigation()
        }
    }
}
