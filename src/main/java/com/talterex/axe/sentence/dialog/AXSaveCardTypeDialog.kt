/*
 * Shows a full-screen translucent dialog anchored to the bottom with two card-type options. A tap
 * on the scrim just closes it. A tap on either option closes it and then passes the fixed key
 * "classic" or "social" to the caller's callback.
 */
package com.talterex.axe.sentence.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class AXSaveCardTypeDialog(
    context: Context,
    private val onSelect: (String) -> Unit
) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.talterex.axe.R.layout.dialog_ax_save_card_type)

        // The window is stretched to the full screen so the scrim covers the whole area outside
        // the panel and can catch taps there.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)

        findViewById<View>(com.talterex.axe.R.id.scrim).setOnClickListener { dismiss() }
        // This no-op listener makes the panel clickable, so taps inside it are consumed and do not
        // dismiss the dialog.
        findViewById<View>(com.talterex.axe.R.id.panel).setOnClickListener { /* consume */ }

        findViewById<View>(com.talterex.axe.R.id.option_classic).setOnClickListener {
            // The dialog is dismissed before the callback runs, so the selection is reported only
            // after the sheet has started closing.
            dismiss()
            onSelect("classic")
        }
        findViewById<View>(com.talterex.axe.R.id.option_social).setOnClickListener {
            dismiss()
            onSelect("social")
        }
    }
}
