/*
 * Shows an SVIP upsell dialog at 85% of the screen width with a scale animation, whose title and
 * description depend on isSave. Tapping the member area closes the dialog and routes to the SVIP
 * member centre web page with this dialog's scene tag. The close icon or a tap outside only
 * dismisses it.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogAxWritingTipsSvipBinding

/**
 * 文笔提升-SVIP无水印弹窗
 */
class AXWritingTipsSvipDialog(
    var mContext: Context,
    var isSave: Boolean = true
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private var dialogWidth = 0
    private lateinit var binding: DialogAxWritingTipsSvipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogAxWritingTipsSvipBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Unlike the ad popup, a tap outside the window cancels this dialog.
        setCanceledOnTouchOutside(true)

        // A 1080 px wide screen gives 918 px; the height set below wraps the content.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.85).toInt()

        //充满屏幕
        window?.also {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.setWindowAnimations(R.style.DialogScaleAnim)
        }

        initView()
    }

    private fun initView() {
        // isSave, true by default, picks the wording about saving without a watermark; false picks
        // the wording about viewing all entries.
        if(isSave) {
            binding.tvTitle.text = "开通 SVIP 无水印保存【文笔提升】"
            binding.tvDesc.text = "精心设计的版式+精选的文笔金句+无水印纯净效果，SVIP用户专享的视觉体验，让美好不留遗憾。"
        } else {
            binding.tvTitle.text = "升级SVIP查看全部文笔提升"
            binding.tvDesc.text = "「句子控素材」独家收录海量高级句式模板、可直接套用的运用示例\n每日金句积累，文笔快速提升！"
        }

        binding.memberLayout.setOnClickListener {
            // The dialog is dismissed before routing, so it is already gone when the web page
            // opens.
            dismiss()
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://apph5.vendor.example/vipCentreNew?vipType=svip")
                .withString("n2scene","writingTipsSvipNoWatermarkDialog")
                .withString("title", "会员中心")
                .navigation()
        }

        // The typeface is applied after the texts above are set, and both text views get the same
        // one.
        binding.tvTitle.inTypeFaceSong()
        binding.tvDesc.inTypeFaceSong()

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
