/*
 * Looks up one payment row's icon, radio button and separator view once, when the holder is
 * created.
 */
package com.renroria.lib_share.pay

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_share.R

class PayPlatformViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The casts are to nullable types, so a layout without one of these ids leaves that field
     * null.
     */
    var imv_platform: ImageView? = itemView.findViewById(R.id.imv_platform) as ImageView?
    var radio_button: RadioButton? = itemView.findViewById(R.id.radioButton) as RadioButton?
    var line: View? = itemView.findViewById(R.id.line) as View?
}
