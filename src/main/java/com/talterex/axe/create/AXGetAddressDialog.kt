/*
 * An address prompt with three buttons that all dismiss it, only one of which runs the caller's
 * callback. The layout matches AXGeneralTipsDialog: fullscreen, translucent status bar, 80% of the
 * screen width, and cancelable by an outside touch. The binding exists only after onCreate, so the
 * button listeners are attached there.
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
import com.talterex.axe.databinding.DialogGetAddressBinding

/**
 * reviewOnClick is supplied by the caller and runs only when the manual-review button is pressed.
 */
class AXGetAddressDialog(
    val mContext: Context,
    private val reviewOnClick: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogGetAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGetAddressBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // For example, a 720-pixel-wide screen gives a 576-pixel dialog width.
        val dialogW = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogW, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        // The callback runs before dismiss, so it still executes while the dialog is showing.
        binding.btManualReview.setOnClickListener {
            reviewOnClick()
            dismiss()
        }

        // Understood and close only dismiss the dialog, without calling reviewOnClick.
        binding.btUnderstood.setOnClickListener {
            dismiss()
        }

        binding.imvClose.setOnClickListener {
            dismiss()
        }
    }
}
