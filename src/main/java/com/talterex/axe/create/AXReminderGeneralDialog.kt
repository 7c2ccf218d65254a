/*
 * Shows a reminder dialog with a caller-supplied title and message, sized to 80% of the screen
 * width. onCreate inflates the layout, sizes the window and then calls initView, which fills in
 * the texts and wires the buttons. Each button runs its callback and then dismisses the dialog.
 * When isHaveMore is false, only the left button is shown.
 */
package com.talterex.axe.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogReminderGeneralBinding

class AXReminderGeneralDialog(
    val mContext: Context,
    private val isHaveMore: Boolean = true,
    private val titleString: String,
    private val infoString: String,
    private val leftText: String = "取消",
    private val rightText: String = "开通VIP",
    private val leftOnClick: (() -> Unit)? = null,
    private val reviewOnClick : () -> Unit) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before onCreate runs throws.
     */
    private lateinit var binding: DialogReminderGeneralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReminderGeneralBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Example: a screen 1080 pixels wide gives a dialog 864 pixels wide, and the height
        // follows the content.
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
            title.text = titleString
            info.text = infoString
            // With isHaveMore false, the right button and the divider are hidden, and the left
            // button shows its fixed fallback label instead of leftText.
            btUnderstood.visibility = if (isHaveMore) View.VISIBLE else View.GONE
            line.visibility = if (!isHaveMore) View.GONE else View.VISIBLE
            btManualReview.text = if (isHaveMore) leftText else "我知道了"
            btUnderstood.text = rightText


            // leftOnClick is optional. The dialog closes whether or not it is set.
            btManualReview.setOnClickListener {
                leftOnClick?.invoke()
                this@AXReminderGeneralDialog.dismiss()
            }

            // reviewOnClick is required, so this button always calls back before closing.
            btUnderstood.setOnClickListener() {
                reviewOnClick.invoke()
                this@AXReminderGeneralDialog.dismiss()
            }
        }
    }

}
