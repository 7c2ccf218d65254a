/*
 * Shows the guide layout as a dialog styled with AppRateDialog, in a full-screen,
 * translucent-status window set to 80% of the screen width with wrapped height. It closes on a tap
 * outside or on its close button.
 */
package com.talterex.axe.desktopWidget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogAxWidgetGuidePageBinding

class AXWidgetGuidePageDialog(mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Keeps the constructor context, which onCreate uses to get the LayoutInflater.
     */
    var mContext: Context
    private lateinit var binding: DialogAxWidgetGuidePageBinding

    init {
        this.mContext = mContext
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is first set here, so initView must run after this line or it
        // throws.
        binding = DialogAxWidgetGuidePageBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // For example, a 1080 px wide screen gives 864 px. The result is truncated toward zero by
        // toInt.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()


    }


    private fun initView() {
        // Only the close button is wired here, and it simply dismisses the dialog.
        binding.close.setOnClickListener {
            // 关闭
            dismiss()
        }

    }
}
