/*
 * Shows a dialog with a circular progress bar, a loading label and a cancel button that closes it
 * and then calls onCancel. onCreate inflates the binding, sizes the window and then fills the
 * label and cancel handler, so setProgress must only be called after the dialog is created,
 * because binding is lateinit until then.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogProgressCircleBinding

/**
 * Description: 圆形进度条
 */
class AXCircleProgressDialog(
    mContext: Context,
    var loadingText: String,
    var onCancel: () -> Unit,
    var cancelOnTouchOutside: Boolean = false
) : LifeCycleDialog(mContext, R.style.CircleProgressDialog) {

    private var dialogWidth = 0
    private lateinit var binding: DialogProgressCircleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogProgressCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setCanceledOnTouchOutside(cancelOnTouchOutside)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Width is 80% of the screen, e.g. a 1080 px screen gives an 864 px dialog.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.80).toInt()
        window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    private fun setupUI() {
        binding.tvLoading.text = loadingText
        binding.rbCancel.setOnClickListener {
            // Dismisses before calling onCancel, so the callback runs with the dialog already
            // closing.
            dismiss()
            onCancel()
        }
    }

    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
        // Any value of 100 or more closes the dialog; later calls still set the bar on the
        // dismissed dialog.
        if (progress >= 100) {
            dismiss()
        }
    }
}
