/*
 * Shows a centered dialog that is 80% of the screen wide and offers a premium membership upgrade
 * for AI read-aloud. The dialog shows the cover image and name of the voice in the given
 * AXAiListConfig. Its button closes the dialog and opens the membership page in the app's web view
 * route.
 */
package com.talterex.axe.sentence.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.databinding.DialogAiReadSvipBinding

class AXAIReadSVIPDialog(
    var mContext: Context,
    val aiListConfig: AXAiListConfig
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogAiReadSvipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAiReadSvipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // The width is the screen width times 0.8, truncated to an integer. On a
            // 1080-pixel-wide screen that gives 864, and the height wraps the content.
            val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            setLayout(width, FrameLayout.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        setupUI()
    }

    private fun setupUI() {
        LogUtils.e("dao==>(aiListConfig.bot_model?.tone_cover==>${aiListConfig.bot_model?.tone_cover}")
        // Both values come from the optional bot_model. When it is null, loadImage receives null
        // and the template puts the text null where the name would go.
        binding.imageBg.loadImage(aiListConfig.bot_model?.tone_cover, 1.23f)
        binding.tvInfo.text = "${aiListConfig.bot_model?.name}将用心为你提供美句朗读体验"

        binding.btnOpen.setOnClickListener {
            // The dialog is dismissed before navigating, so it is not still showing over the page
            // when the user comes back.
            dismiss()
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.example/vipCentreNew" + "?vipType=svip")
                .withString("n2scene", "aiReadAloud")
                .withString("title", "会员中心")
                .navigation()
        }
    }

}
