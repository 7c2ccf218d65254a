/*
 * A dialog that shows the fixed dialog_cancellation_account layout and closes when know_the is
 * tapped or the user touches outside it. onCreate inflates the binding, sets it as the content and
 * sizes the window. It calls initView last, so binding is already set when the click listener is
 * attached.
 */
package com.talterex.axe.auth.bindAccount.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogCancellationAccountBinding

class AXCancellationAccountDialog(val mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogCancellationAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCancellationAccountBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The width is 80% of the screen, truncated, so a 1080 px screen gives 864 px. The height
        // wraps the content.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        // findViewById returns null if the layout has no know_the view, hence the safe call.
        val know_the = binding.root.findViewById<View>(R.id.know_the)
        know_the?.setOnClickListener {
            dismiss()
        }

    }
}
