/*
 * Shows a rate-the-app dialog from app_rate_dialog and passes its two button clicks to
 * caller-supplied listeners, while the dismiss icon closes it directly. Listeners can be set
 * through the public properties or the setter methods, before or after show, since each click
 * reads the current property value.
 */
package com.talterex.axe.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.talterex.axe.R

class AXAppRateDialog(context: Context) : Dialog(context, R.style.AppRateDialog) {
    var onPositiveButtonClickListener: OnPositiveButtonClickListener? = null
    var onNegativeButtonClickListener: OnNegativeButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_rate_dialog)
        // Touches outside do not close it; only the dismiss icon, the back key or a listener
        // calling dismiss do.
        setCanceledOnTouchOutside(false)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val bt_positive = findViewById<View>(R.id.bt_positive) as Button
        bt_positive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no listener set the click does nothing, and the dialog stays open either
                // way, since this handler does not dismiss it.
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener!!.onPositiveButtonClick()
                }
            }
        })
        val bt_negative = findViewById<View>(R.id.bt_negative) as Button
        bt_negative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onNegativeButtonClickListener != null) {
                    onNegativeButtonClickListener!!.onNegativeButtonClick()
                }
            }
        })
        val imv_dismiss = findViewById<View>(R.id.imv_dismiss) as ImageView
        imv_dismiss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    fun setOnPositiveListener(onPositiveButtonClickListener: OnPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener
    }

    fun setOnNegativeListener(onNegativeButtonClickListener: OnNegativeButtonClickListener) {
        this.onNegativeButtonClickListener = onNegativeButtonClickListener
    }

    interface OnPositiveButtonClickListener {
        fun onPositiveButtonClick()
    }

    interface OnNegativeButtonClickListener {
        fun onNegativeButtonClick()
    }
}
