/*
 * Shows a dialog with one remote image and a close button. Tapping the image runs the caller's
 * itemClick callback and then closes the dialog. onCreate inflates the binding and sizes the
 * window before it calls initView, which needs binding to be set.
 */
package com.talterex.axe.main.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogAiFriendBinding

/**
 * @des AI 好友弹窗，点击图片回调 itemClick
 *
 */
class AXAiFriendDialog(
    var mContext: Context,
    private var itemClick: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogAiFriendBinding
    private var dialogWidth = 0

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAiFriendBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The width is 80% of the screen width, truncated toward zero. For example, a 1080-pixel
        // screen gives 864.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()
    }


    private fun initView() {

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        binding.image.loadImage("https://static.app.example/images/image-240423181416-O903.png")
        binding.image.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            itemClick.invoke()
            dismiss()
        }
    }
}
