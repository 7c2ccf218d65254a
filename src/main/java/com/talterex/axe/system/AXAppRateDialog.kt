/*
 * Presents an app-rating dialog with positive, negative and close controls; touching outside does
 * not dismiss it. The two buttons only forward to their listeners, which can be set through the
 * setters or the public properties. Listeners are read at click time, so they may be assigned
 * before or after show. Neither button dismisses the dialog itself; only the close icon does.
 */
package com.talterex.axe.system

import android.content.Context
import android.os.Bundle

import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogAppRateBinding

class AXAppRateDialog(context: Context) : LifeCycleDialog(context, R.style.AppRateDialog) {
    /**
     * Inflated in onCreate, so the views can be reached only after the dialog has been created.
     */
    private lateinit var binding: DialogAppRateBinding

    var onPositiveButtonClickListener: OnPositiveButtonClickListener? = null

    var onNegativeButtonClickListener: OnNegativeButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAppRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // A transparent window background means only the inflated layout's own background is
        // visible, not the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.btPositive.setOnClickListener {
            // A null listener makes the click do nothing, and the dialog stays open.
            onPositiveButtonClickListener?.onPositiveButtonClick()
        }
        binding.btNegative.setOnClickListener {
            onNegativeButtonClickListener?.onNegativeButtonClick()
        }
        binding.imvDismiss.setOnClickListener {
            dismiss()
        }
    }

    fun setOnNegativeListener(onNegativeButtonClickListener: OnNegativeButtonClickListener) {
        this.onNegativeButtonClickListener = onNegativeButtonClickListener
    }

    fun setOnPositiveListener(onPositiveButtonClickListener: OnPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener
    }

    interface OnPositiveButtonClickListener {
        fun onPositiveButtonClick()
    }

    interface OnNegativeButtonClickListener {
        fun onNegativeButtonClick()
    }
}
