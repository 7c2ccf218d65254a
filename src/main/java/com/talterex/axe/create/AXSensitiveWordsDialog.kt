/*
 * Shows a dialog with fixed content at 80% of the screen width, whose only caller hook is
 * reviewOnClick. onCreate inflates the layout and sizes the window, then initView wires three
 * controls. btManualReview runs the hook before dismissing, while btUnderstood and the close icon
 * only dismiss.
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
import com.talterex.axe.databinding.DialogSensitiveWordsBinding

class AXSensitiveWordsDialog(
    val mContext: Context,
    private val reviewOnClick: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private lateinit var binding: DialogSensitiveWordsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSensitiveWordsBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        // Touching outside the dialog dismisses it without running reviewOnClick.
        setCanceledOnTouchOutside(true)
        window?.apply {
            setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        //对于布局的宽高再次进行限定
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //可使状态栏半透明
        }
        initView()
    }

    /**
     * 初始化基础内容布局页面
     */
    private fun initView() {
        binding.apply {
            // This is the only control that calls back into the caller. It invokes the hook first
            // and then closes the dialog.
            btManualReview.setOnClickListener {
                reviewOnClick.invoke()
                this@AXSensitiveWordsDialog.dismiss()
            }

            btUnderstood.setOnClickListener() {
                this@AXSensitiveWordsDialog.dismiss()
            }

            imvClose.setOnClickListener {
                this@AXSensitiveWordsDialog.dismiss()
            }
        }
    }

}
