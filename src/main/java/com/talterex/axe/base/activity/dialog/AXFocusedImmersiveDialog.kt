/*
 * Shows a dismissable dialog with the app's AppRateDialog style, sized to part of the screen
 * width. Everything is set up in onCreate: the view binding is inflated, the content view and
 * window flags are applied, and then the single button's listener is wired.
 */
package com.talterex.axe.base.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogFocusedImmersiveBinding

class AXFocusedImmersiveDialog(
    val mContext: Context
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private var _binding: DialogFocusedImmersiveBinding? = null
    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogFocusedImmersiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The dialog takes 80% of the screen width, truncated to whole pixels; for example, 1080
        // px gives 864 px. Its height follows its content.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // This runs last so that binding is already set.
        initView()
    }

    private fun initView() {
        binding.btUnderstood.setOnClickListener {
            dismiss()
        }
    }
}
