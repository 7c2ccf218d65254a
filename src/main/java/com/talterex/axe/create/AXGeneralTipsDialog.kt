/*
 * A tips dialog whose only control is a close button. onCreate inflates the binding, makes the
 * window fullscreen with a translucent status bar, sizes it to 80% of the screen width with
 * wrapped height, and lets a touch outside cancel it.
 */
package com.talterex.axe.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogGeneralTipsBinding

class AXGeneralTipsDialog(val mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogGeneralTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGeneralTipsBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        // Touching outside the dialog cancels it, as the close button does.
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // With a 1080-pixel screen width, 1080 * 0.8 gives 864 pixels; toInt truncates any
        // fraction.
        val dialogW = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogW, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Added after setFlags so the status bar stays translucent over the fullscreen window.
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
    }
}
