/*
 * Shows a prompt dialog set up like the guide dialog: full-screen window flags, translucent
 * status, and 80% of the screen width with wrapped height. It has two buttons. The manual-review
 * button runs the caller's reviewOnClick and then dismisses; the understood button and a tap
 * outside dismiss without running it.
 */
package com.talterex.axe.desktopWidget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogWidgetPromptBinding

class AXWidgetPromptDialog(val mContext: Context,private val reviewOnClick: (()-> Unit)) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogWidgetPromptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set before initView reads its buttons.
        binding = DialogWidgetPromptBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // For example, a 720 px wide screen gives a 576 px dialog.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        initView()
    }

    private fun initView() {
        // 手动回顾
        binding.btManualReview.setOnClickListener {
            // The callback runs before dismiss, so it sees the dialog still showing. This button
            // is the only path that invokes it.
            reviewOnClick.invoke()
            dismiss()
        }
        // 知道了
        binding.btUnderstood.setOnClickListener {
            // Closes without calling reviewOnClick.
            dismiss()
        }

    }


}
