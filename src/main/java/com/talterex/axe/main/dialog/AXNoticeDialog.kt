/*
 * Shows a notice text in a dialog that sits over the screen without darkening what lies behind it.
 * onCreate inflates the binding and sizes the window, then calls initView, which needs the binding
 * because it sets the notice text and wires the close button.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogAxNoticeBinding

/**
 * 公告弹框
 *
 */
class AXNoticeDialog(var mContext: Context, val notice:String) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private var dialogWidth: Int = 0
    private lateinit var binding: DialogAxNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping outside the dialog cancels it, as does the close button wired in initView.
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The width is 80% of the screen width, truncated to whole pixels, so a 1080 px screen
        // gives 864. The height wraps the content.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // A dim amount of zero leaves the content behind the dialog undarkened.
        window?.setDimAmount(0f)
        initView()
    }

    private fun initView() {
        binding.tvHomeNotice.text = notice
        binding.homeNoticeClose.setOnClickListener {
            dismiss()
        }
    }

}
